package com.syberex.client.business.andservice.util;

import android.util.Log;

public class Logger {
    private static final String TAG = "AndServer";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
