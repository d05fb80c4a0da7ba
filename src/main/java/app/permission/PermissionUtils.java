package app.permission;

import android.os.Build;

public class PermissionUtils {

    /** Dangerous permissions are granted at run time from Android 6.0 on. */
    public static boolean needRuntimePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
