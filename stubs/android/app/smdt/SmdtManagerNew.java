/*
 * Stand-in for the SMDT board firmware's newer android.app.smdt.SmdtManagerNew (only obtained and
 * held by the app).
 */
package android.app.smdt;

import android.content.Context;

public class SmdtManagerNew {
    private static SmdtManagerNew instance;

    public static synchronized SmdtManagerNew getInstance(Context context) {
        if (instance == null) {
            instance = new SmdtManagerNew();
        }
        return instance;
    }
}
