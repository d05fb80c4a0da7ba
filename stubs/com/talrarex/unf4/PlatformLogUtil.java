/*
 * Stand-in for the MW3 (UNF4) middleware's log helper of XBH boards: writes to the Android log.
 */
package com.talrarex.unf4;

import android.util.Log;

public class PlatformLogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
