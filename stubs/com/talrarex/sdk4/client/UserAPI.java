/*
 * Stand-in for the XBH SDK4 client (com.talrarex.sdk4.client.UserAPI): holds which middleware the
 * board runs. A board with the MW3 (UNF4) middleware answers true to isSupprotMW3; the host sets
 * it with setSupportMW3 (false by default: the AIDL platform).
 */
package com.talrarex.sdk4.client;

import android.content.Context;

public class UserAPI {
    private static UserAPI sInstance;
    private static boolean sMw3;

    public static synchronized UserAPI getInstance() {
        if (sInstance == null) {
            sInstance = new UserAPI();
        }
        return sInstance;
    }

    /** Connects the SDK to the board's services; the model has nothing to connect. */
    public void init(Context context) {
    }

    public static boolean isSupprotMW3() {
        return sMw3;
    }

    public static void setSupportMW3(boolean mw3) {
        sMw3 = mw3;
    }
}
