package app.netmonitor;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Environment;
import android.util.Log;

import com.syberex.client.common.cache.LayoutCache;

import java.util.HashMap;
import java.util.Map;

import app.config.AppConfig2;
import app.http.HttpHelper;

/**
 * Storage paths and the platform server's endpoints (on AppConfig2.baseUrl; initUrls() follows a
 * change of it), with the device-state reports sent to it.
 */
public class ApiConstants {

    private static final String TAG = "ApiConstants";

    public static final String STORAGE_ROOT = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String BASE_PATH = STORAGE_ROOT + "/YbTouch/";
    public static final String RESOURCE_DIR = "resource/";
    public static final String CACHE_PATH = BASE_PATH + "cache/image/";
    /** Appended to the external-storage root. */
    public static final String PLAY_LOG_PATH = "/YbTouch/playlog/";
    public static final String LAYOUT_ROOT = BASE_PATH;
    public static final String LAYOUT_FILE = "layout/";

    /** App-config key: a power-off log is pending. */
    public static final String POWER_LOG_KEY = "power_log";

    public static String SET_PASSWORD;
    public static String GET_OUTDOOR_CONFIG;
    public static String SET_OUTDOOR_CONFIG;
    public static String TEMPERATURE_UPLOAD_URL;
    public static String GET_ACTIVATION_CODE_URL;
    public static String REPORT_STATE_URL;
    public static String REMOVE_LAYOUT_URL;
    public static String RESET_DEVICE_URL;
    public static String UPLOAD_PLAY_LOG_URL;
    /** Endpoints ApiCallManager rate-limits: layout, resources, touch programme. */
    public static String firstLimitedUrl;
    public static String secondLimitedUrl;
    public static String thirdLimitedUrl;

    /** Whether the SD card may be used; the server turns it off with sd_path "1". */
    public static boolean sdCardEnabled = true;

    /** The board's first camera, previewing off screen for the face detection; null when closed. */
    public static Camera camera;

    static {
        initUrls();
    }

    public static void setSdCardEnabled(boolean enabled) {
        sdCardEnabled = enabled;
    }

    /** Opens the board's first camera and starts its preview off screen, once; null when none opens. */
    public static Camera startCamera() {
        if (camera != null || Camera.getNumberOfCameras() == 0) return camera;
        try {
            camera = Camera.open(0);
            camera.setPreviewTexture(new SurfaceTexture(0));
            camera.startPreview();
        } catch (Exception e) {
            Log.e(TAG, "camera not opened: " + e);
            if (camera != null) camera.release();
            camera = null;
        }
        return camera;
    }

    public static void initUrls() {
        String base = AppConfig2.baseUrl;
        SET_PASSWORD = base + "/api/device/setPassword.html";
        GET_OUTDOOR_CONFIG = base + "/api/device/getOutdoorConfig.html";
        SET_OUTDOOR_CONFIG = base + "/api/device/setOutdoorConfig.html";
        TEMPERATURE_UPLOAD_URL = base + "/api/device/uploadTemperature.html";
        GET_ACTIVATION_CODE_URL = base + "/api/device/getActivationCode.html";
        REPORT_STATE_URL = base + "/api/device/reportState.html";
        REMOVE_LAYOUT_URL = base + "/api/fastpublish/removeLayout.html";
        RESET_DEVICE_URL = base + "/device/service/reductiondevice.html";
        UPLOAD_PLAY_LOG_URL = base + "/api/device/uploadPlayLog.html";
        firstLimitedUrl = base + "/device/service/getlayout.html";
        secondLimitedUrl = base + "/device/service/getresource.html";
        thirdLimitedUrl = base + "/api/touch/getAlneLor.html";
    }

    /** Tells the server whether this device has a layout to play ("1") or none ("0"). */
    public static void reportState() {
        Map<String, String> params = deviceParams();
        params.put("state", LayoutCache.getLayoutCacheAsString().isEmpty() ? "0" : "1");
        post(REPORT_STATE_URL, params);
    }

    /** Drops the layout the server published to this device. */
    public static void resetState() {
        post(REMOVE_LAYOUT_URL, deviceParams());
    }

    /** Factory reset: the server forgets this device's state. */
    public static void reset() {
        post(RESET_DEVICE_URL, deviceParams());
    }

    /** All queued downloads are done: the new state is reported. */
    public static void onDownloadComplete() {
        reportState();
    }

    private static Map<String, String> deviceParams() {
        Map<String, String> params = new HashMap<>();
        params.put("deviceNo", LayoutCache.getDeviceNo());
        return params;
    }

    private static void post(final String url, Map<String, String> params) {
        HttpHelper.getInstance().postForm(url, params, new HttpHelper.StringCallback() {
            @Override
            public void onSuccess(String text) {
                Log.d(TAG, url + " -> " + text);
            }

            @Override
            public void onError(Throwable error) {
                Log.e(TAG, url + " failed: " + error);
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
