/*
 * Programs weekly automatic power-on and power-off through a PowerServiceBinder, using two stored
 * strings of the form weekdays;hour:minute. applySchedule is the entry point: it takes the binder
 * from MainActivity.pushServiceBinder and disables both schedules when both strings are empty.
 * Otherwise it passes each non-empty string to scheduleOpen or scheduleClose.
 */
package app.power;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.syberex.client.MainActivity;

import app.shutdown.PowerServiceBinder;

/**
 * 定时开关机工具
 */
public class PowerOnOffTool {
    /**
     * Set only by applySchedule. cancelSchedule and the two schedule methods return early while it
     * is null, so calling them first does nothing.
     */
    public PowerServiceBinder service;
    public static PowerOnOffTool instance;

    public static PowerOnOffTool getInstance() {
        if (instance == null) {
            instance = new PowerOnOffTool();
        }
        return instance;
    }

    //取消当前设置的开关机计划
    public final void cancelSchedule() {
        try {
            if (service == null)
                return;
            service.setOpenEnabled(0);
            service.setCloseEnabled(0);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    //进行开关机时间设定
    public void applySchedule() {
        String timeOn = PrefStore.getInstance().getString("poerOn");
        String timeOff = PrefStore.getInstance().getString("poerOff");
        service = MainActivity.pushServiceBinder;
        if (TextUtils.isEmpty(timeOn) && TextUtils.isEmpty(timeOff)) {
            cancelSchedule();
            return;
        }
        // An empty string leaves its existing schedule untouched. Schedules are disabled only when
        // both strings are empty.
        if (!TextUtils.isEmpty(timeOn))
            scheduleOpen(timeOn);
        if (!TextUtils.isEmpty(timeOff))
            scheduleClose(timeOff);
    }

    //进行自动开机
    public final void scheduleOpen(String timeOn) {
        try {
            if (service == null) {
                Log.d("ChuangweiPoweronoffTool", "timeOpen mService is null");
                return;
            }
            String[] timeSplit = timeOn.split(";");
            // For example, "1,3,5;7:5" gives weeks "135", hour "07" and minute "05", so the time
            // sent is "07:05". A string lacking ";" or ":" throws on indexing, and the catch below
            // handles it.
            String week = timeSplit[0].replaceAll(",", "").trim();
            String time = timeSplit[1];
            String[] timeList = time.split(":");
            String hour = timeList[0];
            if (hour.length() < 2)
                hour = "0" + hour;
            String minute = timeList[1];
            if (minute.length() < 2)
                minute = "0" + minute;
            String timeOpen = hour + ":" + minute;
            Log.d("ChuangweiPoweronoffTool", "timeOpen weeks=" + week + ", time=" + timeOpen);
            service.setOpenTime(timeOpen);
            service.setOpenWeeks(week);
            service.setOpenEnabled(1);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ChuangweiPoweronoffTool", "timeOpen");
        }
    }

    //进行自动关机
    public final void scheduleClose(String timeOff) {
        try {
            if (service == null) {
                Log.d("ChuangweiPoweronoffTool", "timeClose mService is null");
                return;
            }
            String[] timeSplit = timeOff.split(";");
            // Parsed the same way as the power-on string. trim removes spaces only at the ends of
            // the weeks part, not between digits.
            String week = timeSplit[0].replaceAll(",", "").trim();
            String time = timeSplit[1];
            String[] timeList = time.split(":");
            String hour = timeList[0];
            if (hour.length() < 2)
                hour = "0" + hour;
            String minute = timeList[1];
            if (minute.length() < 2)
                minute = "0" + minute;
            String timeClose = hour + ":" + minute;
            Log.d("ChuangweiPoweronoffTool", "timeClose weeks=" + week + ", time=" + timeClose);
            service.setCloseTime(timeClose);
            service.setCloseWeeks(week);
            service.setCloseEnabled(1);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ChuangweiPoweronoffTool", "timeClose");
        }
    }
}
