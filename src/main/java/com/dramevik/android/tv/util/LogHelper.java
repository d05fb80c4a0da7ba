package com.dramevik.android.tv.util;

import android.util.Log;

/**
 * Log lines of the TV service client. The module name is put in front of the tag.
 */
public class LogHelper {
    private LogHelper() {
    }

    public static void debug(String module, String tag, String msg) {
        Log.d(module + tag, msg);
    }

    public static void warning(String module, String tag, String msg) {
        Log.w(module + tag, msg);
    }

    public static void error(String module, String tag, String msg) {
        Log.e(module + tag, msg);
    }
}
