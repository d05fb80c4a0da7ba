package app.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.syberex.client.common.cache.LayoutCache;
import com.syberex.client.common.timer.layout.TimerReceiver;
import com.syberex.client.heartbeat.APP;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import app.base.ActivityHolder;
import app.config.AppConfig2;
import app.http.HttpHelper;
import app.netmonitor.ApiConstants;
import hdmi.chip.ChipVendor;
import hdmi.util.DeviceModel;

/**
 * Start-up steps of the main screen: server address, device number and serial, the layout from
 * the server, USB storage, timed screen on/off, restart, and which HDMI-in the board has.
 */
public class StorageUtil {

    private static final String TAG = "StorageUtil";

    private static final Runnable RESTART = new Runnable() {
        @Override
        public void run() {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                return;
            }
            AppUtils.relaunchApp(true);
        }
    };

    /** Restarts the app 3 s after it is started. */
    public static Thread restartThread = new Thread(RESTART);

    /** At each start-up: a restartThread that has already been started is replaced by a fresh one. */
    public static void resetState() {
        if (restartThread.getState() != Thread.State.NEW) {
            restartThread = new Thread(RESTART);
        }
    }

    /** The "982" boards, which offer no density setting (ShowsFragment), are kept at 160 dpi. */
    public static boolean needDensityCheck() {
        return Build.MODEL.contains("982");
    }

    /** Face detection is on ("face_detect" = "1") and the board has a camera. */
    public static boolean needCamera() {
        return "1".equals(LayoutCache.getFaceDetect()) && CameraUtils.getCameraType() != -1;
    }

    /** Points the server base at the machine set with AppConfig2.setMachineIp ("ip" and port). */
    public static void applyMachineIp() {
        if (TextUtils.isEmpty(AppConfig2.machineIp)) return;
        String base = "http://" + AppConfig2.machineIp;
        if (!TextUtils.isEmpty(AppConfig2.doorIp)) {
            base += ":" + AppConfig2.doorIp;
        }
        AppConfig2.baseUrl = base;
        ApiConstants.initUrls();
    }

    public static boolean isDeviceNoInit(Context context) {
        return !TextUtils.isEmpty(LayoutCache.getDeviceNo());
    }

    /** Asks the server for this device's serial number and caches it. */
    public static void initSerialNumber() {
        Map<String, String> params = new HashMap<>();
        params.put("deviceNo", LayoutCache.getDeviceNo());
        HttpHelper.getInstance().postForm(AppConfig2.baseUrl + "/api/device/getSerialNumber.html", params, new HttpHelper.StringCallback() {
            @Override
            public void onSuccess(String text) {
                String serial = dataOf(text);
                if (!TextUtils.isEmpty(serial)) {
                    LayoutCache.putSerNumber(serial);
                }
            }

            @Override
            public void onError(Throwable error) {
                Log.e(TAG, "serial number: " + error);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /** The board with the BSD system service. */
    public static boolean hasBsdService() {
        return DeviceInfo2.getDeviceType() == 20;
    }

    /** Fetches this device's layout from the server; a new one is cached and shown. */
    public static void requestLayout() {
        String url = ApiConstants.firstLimitedUrl;
        final ApiCallManager calls = ApiCallManager.getInstance(APP.getAppInstance());
        if (!calls.shouldCall(url)) return;
        calls.recordCall(url);
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", LayoutCache.getDeviceNo());
        HttpHelper.getInstance().postForm(url, params, new HttpHelper.StringCallback() {
            @Override
            public void onSuccess(String text) {
                String layout = dataOf(text);
                if (layout.startsWith("[") && !layout.equals(LayoutCache.getLayoutCacheAsString())) {
                    LayoutCache.putLayoutCache(layout);
                    TimerReceiver.refreshLayout();
                }
            }

            @Override
            public void onError(Throwable error) {
                Log.e(TAG, "layout request: " + error);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /** The "data" of a server reply {code, data}, or the reply itself when it is no such object. */
    private static String dataOf(String reply) {
        if (reply == null) return "";
        String text = reply.trim();
        try {
            JSONObject json = new JSONObject(text);
            return json.has("data") ? json.get("data").toString() : "";
        } catch (Exception e) {
            return text;
        }
    }

    /** Deletes the files of the imported layout. */
    public static void clearLayoutFiles() {
        FileUtil.deleteRecursively(new File(ApiConstants.LAYOUT_ROOT + ApiConstants.LAYOUT_FILE));
    }

    /** Root of the mounted USB stick, "" when none is mounted. */
    public static String getUsbPath() {
        String path = PrefsStore.getString(APP.getAppInstance(), "outer_path", "");
        if (TextUtils.isEmpty(path) || !new File(path).isDirectory()) return "";
        return path;
    }

    /** Reads the stream to its end as UTF-8 and closes it; null when it can't be read. */
    public static String readStream(InputStream in) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** A non-cancelable progress dialog on the top activity; null when no activity is shown. */
    public static ProgressDialog showProgressDialog(String title, String msg) {
        Activity activity = ActivityHolder.getActivity();
        if (activity == null || activity.isFinishing()) return null;
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setCancelable(false);
        return dialog;
    }

    public static void handleTimerOn() {
        DeviceModelManager.getInstance().applyDeviceModel(APP.getAppInstance(), "1");
    }

    public static void handleTimerOff() {
        DeviceModelManager.getInstance().applyDeviceModel(APP.getAppInstance(), "0");
    }

    /** Back may leave the app only while no menu password is set. */
    public static boolean canExit() {
        return TextUtils.isEmpty(PrefsStore.getString(APP.getAppInstance(), "menu_pwd", ""));
    }

    /** XBH boards: HDMI-in through their input provider. */
    public static boolean isHdmiInSource() {
        int type = DeviceInfo2.getDeviceType();
        return type == 4 || type == 41;
    }

    /** MStar boards: HDMI-in shown by the TV input source. */
    public static boolean isHdmiMode() {
        return DeviceInfo2.getDeviceType() == 6;
    }

    /** Chips with a TV-input HDMI (TvView). */
    public static boolean isHdmiMLogic() {
        String model = DeviceModel.getModel();
        return model.contains(ChipVendor.getPrimaryModelKey()) || model.contains(ChipVendor.getSecondaryModelKey());
    }
}
