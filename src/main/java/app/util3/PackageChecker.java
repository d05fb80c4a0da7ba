/*
 * Reports whether an installed package is in the stopped state, reading its application flags
 * through PackageHelper.
 */
package app.util3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.RecentlyNonNull;

import app.pm.PackageHelper;

/**
 * 包名检测工具类。
 */
public class PackageChecker
{
    public static boolean isSystemPackage(@RecentlyNonNull Context context, @RecentlyNonNull String packageName) {

        boolean skip = "com.google.android.gms".equals(packageName);

        try {
            // 应用是否处于停止状态
            if ((PackageHelper.get(context).getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException ignored) {

        }
        return false;
    }
}
