package com.dramevik.android.tvapi.util;

import android.util.Log;

/**
 * Log lines of the TV middleware API, written to the Android log under the caller's tag.
 */
public class TvMwLogTool {
    private TvMwLogTool() {
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
