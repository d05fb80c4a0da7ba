package logutil;

import android.util.Log;

import java.io.File;

public class Logger2 {

    public static boolean enabled = true;

    /**
     * When enabled is false, messages go neither to logcat nor to the file log.
     */
    public static void debug(String objectName, String info) {
        if (enabled) {
            Log.d(objectName, info);
            FileLogger.getInstance().log(objectName, info);
        }
    }

    public static void info(String objectName, String info) {
        if (enabled) {
            Log.i(objectName, info);
            FileLogger.getInstance().log(objectName, info);
        }
    }

    public static void error(String objectName, String info) {
        if (enabled) {
            Log.e(objectName, info);
            FileLogger.getInstance().log(objectName, info);
        }
    }

    public static void printException(Throwable cause) {
        if (enabled) {
            cause.printStackTrace();
            FileLogger.getInstance().logException("System.out", cause);
        }
    }

    /**
     * mkdir creates only the last path segment, so path + "/YbTouch" must already exist. Otherwise
     * the log dir is still set to a directory that was not created.
     */
    public static void initLogDir(String path) {
        if ((new File(path + "/YbTouch/log/")).exists()) {
            FileLogger.getInstance().setLogDir(path + "/YbTouch/log/");
        } else {
            File file = new File(path + "/YbTouch/log/");
            file.mkdir();
            FileLogger.getInstance().setLogDir(path + "/YbTouch/log/");
        }

    }
}
