package app.log;

import android.util.Log;

/**
 * Formatted warnings to logcat.
 */
public final class Logger {
    private static final String TAG = "Logger";

    public static void warn(String format, Object... args) {
        Log.w(TAG, String.format(format, args));
    }
}
