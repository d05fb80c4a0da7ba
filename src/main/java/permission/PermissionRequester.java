/*
 * Runtime-permission helper. request() asks the system for those of the listed or declared
 * permissions that are not yet granted. The outcome goes to the static ActivityListener callback,
 * or, when none is set, to a method on the activity annotated with OnPermissionGranted or
 * OnPermissionDenied for the same request code. Granted is reported at once when the platform
 * lacks runtime permissions or nothing is missing. Otherwise the system answers the activity
 * later, and onRequestPermissionsResult here turns that answer into a notice. Because the callback
 * is static, it applies to every requester and activity until it is replaced.
 */
package permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import annotations.OnPermissionDenied;
import annotations.OnPermissionGranted;
import app.lifecycle.ActivityListener;
import permissionutil.PermissionUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionRequester {

    /**
     * 101 is used unless setRequestCode changes it; the code selects which annotated method
     * receives the outcome.
     */
    public int requestCode = 101;
    public String[] permissions;
    public Activity activity;
    public static ActivityListener callback = null;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public static void setCallback(ActivityListener c){
        callback = c;
    }

    public static PermissionRequester with(Activity activity) {
        PermissionRequester permissionFuck = new PermissionRequester(activity);
        return permissionFuck;
    }

    public PermissionRequester setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public void request() {
        if (activity == null) {
            throw new IllegalArgumentException("null activity is not supported");
        }

        if (permissions == null) {
            // With no list set, the activity's declared permissions are requested.
            permissions = PermissionUtils.getDeclaredPermissions(activity);
        }

        requestPermissions(activity, requestCode, permissions);
    }

    /**
     * request permissions.
     * @param activity    activity
     * @param requestCode requestCode
     * @param permissions permissions
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void requestPermissions(final Activity activity, int requestCode, String[] permissions) {
        if (!PermissionUtils.isRuntimePermissionSupported()) {
            notifyGranted(activity, requestCode);
            return;
        }

        List<String> deniedPermissions = PermissionUtils.findDeniedPermissions(activity, permissions);
        // Only permissions still denied are passed to the system, so ones already granted are not
        // asked for again.
        if (deniedPermissions.size() > 0) {

            activity.requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), requestCode);

        } else {
            notifyGranted(activity, requestCode);
        }
    }


    /**
     * on requestPermissions result.
     * @param activity    activity
     * @param requestCode requestCode
     * @param permissions permissions
     * @param result      result
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] result) {

        List<String> deniedPermissions = new ArrayList<>();
        // One non-granted entry makes the whole request denied, so [GRANTED, DENIED] leads to
        // notifyDenied. An empty result array leaves the list empty and counts as granted.
        for (int i = 0; i < result.length; i++) {
            if (result[i] != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permissions[i]);
            }
        }
        if (deniedPermissions.size() > 0) {
            notifyDenied(activity, requestCode);
        } else {
            notifyGranted(activity, requestCode);
        }

    }

    public static void notifyDenied(Activity activity, int requestCode) {
        if (callback!=null){
            callback.onExit(activity,requestCode);
        }else {
            // If no matching method is found and null comes back, invokeMethod does nothing and
            // the outcome goes unreported.
            invokeAnnotated(activity, PermissionUtils.findMethodWithRequestCode(activity.getClass(), OnPermissionDenied.class, requestCode));
        }
    }

    public static void notifyGranted(Activity activity, int requestCode) {
        if (callback!=null){
            callback.onEnter(activity,requestCode);
        }else {
            invokeAnnotated(activity, PermissionUtils.findMethodWithRequestCode(activity.getClass(), OnPermissionGranted.class, requestCode));
        }
    }

    public static void invokeAnnotated(Object object, Method method) {
        // The method is invoked with no arguments, so annotated handlers must take no parameters.
        invokeMethod(object, method);
    }

    public static void invokeMethod(Object object, Method method, Object ... data) {
        if (method != null) {
            try {
                // setAccessible allows private annotated methods to be called. Access and
                // invocation exceptions are printed and swallowed, so a failing handler does not
                // propagate to the caller.
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                method.invoke(object, data);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }
}
