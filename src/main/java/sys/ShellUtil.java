package sys;

import android.content.Context;
import android.os.SystemProperties;
import android.util.Log;

/**
 * System properties and shell commands for the board helpers in device.platform.
 */
public class ShellUtil {
    private static final String TAG = "ShellUtil";

    public static void setProperty(String key, String value) {
        SystemProperties.set(key, value);
    }

    /**
     * Restarts the display service (init's ctl.restart), which applies a new persist.sys.displayrot.
     */
    public static void restartDisplay(Context context) {
        setProperty("ctl.restart", "surfaceflinger");
    }

    /**
     * Runs the command in a shell and waits for it; true when it exits with 0.
     */
    public static boolean execute(String command) {
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"sh", "-c", command});
            return process.waitFor() == 0;
        } catch (Exception e) {
            Log.e(TAG, "execute " + command + ": " + e.getMessage());
            return false;
        }
    }
}
