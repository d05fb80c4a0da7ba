/*
 * Sets the device clock through one of several device-specific paths, picked by a BackLightType
 * value. Each path then checks the result with isTimeMatching, comparing the current clock with
 * the requested time to the minute. setSystemTimeFor is the entry point. The two broadcast paths
 * send an intent and sleep 300 ms before checking, so the check runs after the broadcast has had
 * time to be handled.
 */
package timesync;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.RemoteException;

import cn.fenvinor.toolkit.FenvinorTech;

import com.talrarex.sdk4.system.SystemHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import vendor.BackLightType;

public class TimeSetter {
    public static TimeSetter instance = null;

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static TimeSetter getInstance() {
        if (instance == null) {
            instance = new TimeSetter();
        }
        return instance;
    }

    public boolean setSystemTimeFor(Context context, long time, BackLightType type) {
        if (context == null) {
            return false;
        }
        boolean result;
        // Switching on a null enum throws NullPointerException. Any type without its own case
        // falls through to setTimeByDefault.
        switch (type) {
            case YISHENG:
                result = setTimeViaYsBroadcast(context, time);
                break;
            case MSTAR:
                result = setTimeByBroadcast(context, time);
                break;
            case XBH_560:
            case XBH:
                result = setTimeViaSystemHelper(time);
                break;
            case FENVINOR:
                result = setTimeViaFenvinor(context, time);
                break;
            default:
                result = setTimeByDefault(time);
                break;
        }
        return result;
    }

    public final boolean setTimeViaYsBroadcast(Context context, long time) {
        if (context == null) {
            return false;
        }
        Intent intent = new Intent();
        intent.setAction("com.ys.update_time");
        intent.putExtra("current_time", time);
        // The broadcast is limited to one package only when the model name lacks "rk". Otherwise
        // it goes to any matching receiver.
        if (!Build.MODEL.contains("rk")) {
            intent.setPackage("com.ys.ys_receiver");
        }
        context.sendBroadcast(intent);
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return isTimeMatching(time);
    }

    public final boolean setTimeViaSystemHelper(long time) {
        try {
            Date date = new Date(time);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int year = cal.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so March is 2, and it is passed to setTime unchanged.
            // setTimeByBroadcast adds one instead.
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int min = cal.get(Calendar.MINUTE);
            int second = cal.get(Calendar.SECOND);
            try {
                SystemHelper systemHelper = new SystemHelper();
                systemHelper.setTime(year, month, day, hour, min, second);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            return isTimeMatching(time);
        } catch (Exception e) {
            return false;
        }
    }

    public final boolean setTimeByBroadcast(Context context, long time) {
        if (context == null) {
            return false;
        }
        Intent intent = new Intent("android.intent.action.qt.modifytime");
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(time));
        // The fields go in the order year, month, day, hour, minute, second. Month is made
        // one-based here, so March becomes 3.
        int[] calIntArr = new int[]{cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND)};
        intent.putExtra("timeParameters", calIntArr);
        context.sendBroadcast(intent);
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return isTimeMatching(time);
    }

    public final boolean setTimeViaFenvinor(Context context, long time) {
        try {
            FenvinorTech tech = new FenvinorTech(context);
            tech.setSystemTime(time);
        } catch (Exception ignored) {
            return false;
        }
        return isTimeMatching(time);
    }

    public final boolean setTimeByDefault(long time) {
        try {
            SystemTimeUtil.setTime(time);
        } catch (Exception ignored) {
            return false;
        }
        return isTimeMatching(time);
    }

    /**
     * Checks that the current system time equals the given time to the minute.
     */
    public final boolean isTimeMatching(long time) {
        // The pattern drops seconds, so 10:15:05 and 10:15:59 match. A request for 10:15:59 that
        // is checked at 10:16:00 reports false.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String s1 = sdf.format(Calendar.getInstance().getTime());
        String s2 = sdf.format(new Date(time));
        if (s1.equals(s2)) {
            return true;
        }
        return false;
    }
}
