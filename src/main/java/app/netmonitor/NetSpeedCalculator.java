/*
 * Estimates this app's receive rate by reading received bytes for its own UID and subtracting the
 * previous reading kept in the static lastTotalBytes. The result is the difference since the last
 * formatSpeed call, so calling it once per second makes it read as per-second.
 */
package app.netmonitor;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.TrafficStats;
import android.util.Log;

public class NetSpeedCalculator {
    public static long lastTotalBytes;

    public static int getUid(Context context) {
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            return applicationInfo.uid;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A -1 UID makes getTrafficBytes report 0 bytes.
            return -1;
        }
    }

    public static String formatSpeed(Context context) {
        long nowTotalBytes = getTrafficBytes(context);
        // On the first call lastTotalBytes is 0, so the speed is the whole cumulative count.
        long speed = nowTotalBytes - lastTotalBytes;

        lastTotalBytes = nowTotalBytes;
        // For 2560 bytes, integer division gives 2, adding 0.5 and flooring keeps 2, giving
        // "2kb/s".
        int i = (int)Math.floor(speed / 1024 + 0.5);

        return i + "kb/s";
    }

    public static long getTrafficBytes(Context context) {
        int uid = getUid(context);
        if (uid < 0) {
            return 0;
        }

        long rxBytes = TrafficStats.getUidRxBytes(uid);
        if (rxBytes == TrafficStats.UNSUPPORTED) {
            Log.d("UpLoadProgress", "getUidRxBytes fail !!!");
            // Falls back to the device-wide count when per-UID counting is unsupported.
            rxBytes = TrafficStats.getTotalRxBytes();
        }

        return rxBytes;
    }
}
