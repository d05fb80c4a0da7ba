/*
 * Stand-in for the Baidu Map SDK's com.baidu.mapapi.SDKInitializer (native SDK, not served by any
 * registry): initialize keeps the application context the map classes work with.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context context;

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext();
    }

    /** The context given to initialize, or null before it. */
    public static Context getContext() {
        return context;
    }
}
