package screenshot;

import android.util.Log;

import com.blankj.utilcode.util.ShellUtils;
import com.syberex.client.heartbeat.APP;

import java.io.File;

import app.netmonitor.ApiConstants;
import app.util.AdsStore;
import cn.fenvinor.toolkit.FenvinorTech;

/**
 * Saves a picture of the whole screen as "screenshot/<millis>.png" under the app's storage folder:
 * through the board on Fenvinor boards, with the system's screencap (root) elsewhere.
 */
public class ScreenshotHelper {

    private static ScreenshotHelper instance;

    public static synchronized ScreenshotHelper getInstance() {
        if (instance == null) {
            instance = new ScreenshotHelper();
        }
        return instance;
    }

    /** Blocks until the picture is written; returns its path, null when it failed. */
    public String shootScreen() {
        File dir = new File(ApiConstants.BASE_PATH + "screenshot");
        dir.mkdirs();
        String path = new File(dir, System.currentTimeMillis() + ".png").getPath();
        boolean ok;
        if (AdsStore.isFenvinorBoard()) {
            ok = new FenvinorTech(APP.getAppInstance()).screenCapture(path);
        } else {
            ok = ShellUtils.execCmd("screencap -p " + path, true).result == 0;
        }
        Log.d("ScreenshotHelper", "screenshot " + path + (ok ? " saved" : " failed"));
        return ok ? path : null;
    }
}
