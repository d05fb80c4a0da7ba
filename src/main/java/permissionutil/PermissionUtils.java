package permissionutil;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import annotations.OnPermissionDenied;
import annotations.OnPermissionGranted;

/**
 * Permission helpers of the runtime permission requester.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * The permissions the app's manifest asks for.
     */
    public static String[] getDeclaredPermissions(Activity activity) {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions == null ? new String[0] : info.requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            return new String[0];
        }
    }

    public static boolean isRuntimePermissionSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static List<String> findDeniedPermissions(Activity activity, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /**
     * The method of the class carrying the given annotation with this request code, or null.
     */
    public static Method findMethodWithRequestCode(Class<?> clazz, Class<? extends Annotation> annotation, int requestCode) {
        for (Method method : clazz.getDeclaredMethods()) {
            Annotation found = method.getAnnotation(annotation);
            if (found instanceof OnPermissionGranted && ((OnPermissionGranted) found).value() == requestCode
                    || found instanceof OnPermissionDenied && ((OnPermissionDenied) found).value() == requestCode) {
                return method;
            }
        }
        return null;
    }
}
