package com.calleto.lib_common.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

/** The application context and debug flag, set once at start by BaseAppDeletage. */
public class ConstantUtils {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Context getAPPContext() {
        return application;
    }

    public static boolean isAppDebug() {
        return application != null && (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
