package com.calleto.lib_common.utils;

/** Switchable debug log of the common library. */
public class LogUtils {
    private static boolean logEnable = true;

    public static void setLogEnable(boolean enable) {
        logEnable = enable;
    }
}
