package app.util;

import android.text.TextUtils;
import android.util.Log;

import com.calleto.lib_common.api.FileConstants;
import com.calleto.lib_common.utils.push.DownTouchJsLibCompleteEvent;
import com.calleto.lib_common.utils.push.DownTouchResCompleteEvent;
import com.syberex.client.business.andservice.bean.FileDean;
import com.syberex.client.common.cache.LayoutCache;
import com.syberex.client.common.timer.layout.TimerReceiver;
import com.syberex.client.dao.daoUtils.ResDataDaoUtil;
import com.syberex.client.heartbeat.APP;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.netmonitor.ApiConstants;
import app.netmonitor.FileDeleter;
import device.control.DeviceManager;
import entity.ResData;
import usbcopy.UsbDeviceManager;

/**
 * The ads and touch-programme state of the device: the rotation index, the downloaded media and
 * web libraries, and the board the app runs on. An instance is one player's resource list.
 */
public class AdsStore {

    private static final String TAG = "AdsStore";

    /** Powers the device off 3 s after it is started. */
    public static Thread powerOffThread = new Thread(new Runnable() {
        @Override
        public void run() {
            if (sleep3s()) DeviceManager.getInstance(APP.getAppInstance()).shutdown();
        }
    });

    /** Reboots the device 3 s after it is started. */
    public static Thread rebootThread = new Thread(new Runnable() {
        @Override
        public void run() {
            if (sleep3s()) DeviceManager.getInstance(APP.getAppInstance()).reboot();
        }
    });

    private final List<Object> resources = new ArrayList<>();

    public void clear() {
        resources.clear();
    }

    private static boolean sleep3s() {
        try {
            Thread.sleep(3000);
            return true;
        } catch (InterruptedException e) {
            return false;
        }
    }

    /** The ads rotation starts again from its first item. */
    public static void reset(Object unused) {
        PrefsStore.putInt2(APP.getAppInstance(), "advert_index", 0);
    }

    /** The layout changed: it is shown again from its first ad. */
    public static void reload() {
        reset(null);
        TimerReceiver.refreshLayout();
    }

    /** Drops the pending ads layout and the rotation state. */
    public static void clearAds() {
        LayoutCache.putAdsInfoTemp("");
        reset(null);
    }

    /** Deletes the downloaded media and the image cache. */
    public static void clearAdsCache() {
        FileUtil.deleteRecursively(new File(ApiConstants.BASE_PATH + ApiConstants.RESOURCE_DIR));
        FileUtil.deleteRecursively(new File(ApiConstants.CACHE_PATH));
    }

    /** Factory reset of the ads state and files. */
    public static void clearAll() {
        clearAds();
        clearAdsCache();
        StorageUtil.clearLayoutFiles();
    }

    /**
     * Downloads, on a background thread, every resource of the programme that is not on disk yet,
     * marks each one downloaded in the database, then posts DownTouchResCompleteEvent.
     */
    public static void downloadResources(final List<ResData> resources, final String programName) {
        final List<ResData> list = new ArrayList<>(resources);
        ThreadHelper.getInstance().runInBackground(new Runnable() {
            @Override
            public void run() {
                ResDataDaoUtil dao = ResDataDaoUtil.getInstence(APP.getAppInstance());
                for (ResData res : list) {
                    if (TextUtils.isEmpty(res.getFileUrl()) || TextUtils.isEmpty(res.getFilePath())) continue;
                    File target = new File(res.getFilePath());
                    if (target.getParentFile() != null) target.getParentFile().mkdirs();
                    if (target.exists() || FileDeleter.download(res.getFileUrl(), target)) {
                        res.setStatus(1);
                        dao.insertOrReplace(res);
                    }
                }
                Log.d(TAG, "resources of " + programName + " done");
                EventBus.getDefault().post(new DownTouchResCompleteEvent());
            }
        });
    }

    /**
     * Downloads the web JS libraries into the lib cache on a background thread; when all arrived
     * the version is kept. Posts DownTouchJsLibCompleteEvent at the end.
     */
    public static void saveJsLibs(final List<String> urls, final String version) {
        final List<String> list = new ArrayList<>(urls);
        ThreadHelper.getInstance().runInBackground(new Runnable() {
            @Override
            public void run() {
                File dir = new File(FileConstants.LIB_CACHE_PATH);
                dir.mkdirs();
                boolean all = true;
                for (String url : list) {
                    File target = new File(dir, url.substring(url.lastIndexOf('/') + 1));
                    all &= FileDeleter.download(url, target);
                }
                if (all) {
                    LayoutCache.setJsVersion(version);
                }
                EventBus.getDefault().post(new DownTouchJsLibCompleteEvent());
            }
        });
    }

    public static Object getJsonValue(JSONObject json, String key, Object def) {
        Object value = json.opt(key);
        return value != null ? value : def;
    }

    /** A stick was mounted: the USB manager follows the root just stored under "outer_path". */
    public static void refreshPaths() {
        UsbDeviceManager.getInstance().setUsbPath(StorageUtil.getUsbPath());
    }

    /** The storage changed: the fast-publish player re-reads its folder. */
    public static void refreshStorage() {
        EventBus.getDefault().post(new FileDean("usb"));
    }

    /** Whether an imported layout lies on local storage. */
    public static boolean hasLocalLayout() {
        String[] files = new File(ApiConstants.LAYOUT_ROOT + ApiConstants.LAYOUT_FILE).list();
        return files != null && files.length > 0;
    }

    public static boolean isSmdtBoard() {
        return DeviceInfo2.getDeviceType() == 0;
    }

    public static boolean isFenvinorBoard() {
        return DeviceInfo2.getDeviceType() == 19;
    }

    /** The YS boards, driven through device.control.DeviceManager. */
    public static boolean usesDeviceManager() {
        int type = DeviceInfo2.getDeviceType();
        return type == 3 || type == 31;
    }
}
