package app.log;

import android.util.Log;

public class Logger {

    public static void warn(String format, Object... args) {
        Log.w("Logger", String.format(format, args));
    }
}
