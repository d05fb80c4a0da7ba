/*
 * Replacement for OkSocket's SLog (OkSocket is not served by a registry).
 */
package log;

import android.util.Log;

public class LogUtil {
    public static void error(String msg) {
        Log.e("OkSocket", msg);
    }
}
