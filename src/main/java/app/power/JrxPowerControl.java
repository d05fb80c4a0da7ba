/*
 * Computes the next power-off and power-on times from stored offsets. It programs the on time as a
 * wake-up through SystemControlManager and schedules a broadcast to JrxPowerReceiver at the off
 * time through AlarmManager. scheduleAlarm performs both steps from the pair returned by
 * getPowerSchedule, and what happens at the off time is up to that receiver.
 */
package app.power;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.droidlogic.app.SystemControlManager;
import com.syberex.client.common.power.JrxPowerReceiver;
import com.syberex.client.heartbeat.APP;

import java.util.Calendar;
import java.util.Date;

/**
 * JRX开关机工具类
 */
public class JrxPowerControl {
    public static JrxPowerControl instance;

    public JrxPowerControl() {
    }

    public static JrxPowerControl getInstance() {
        if (instance == null)
            instance = new JrxPowerControl();
        return instance;
    }

    public void scheduleAlarm() {
        try {
            Calendar[] calendars = getPowerSchedule();
            // The array always has two elements, so this does not return. Missing stored offsets
            // leave null entries, and the next line throws into the catch before either alarm is
            // set.
            if (calendars.length <= 0)
                return;
            Date activeDate = calendars[1].getTime();
            //唤醒，毫秒的时间戳
            SystemControlManager manager = SystemControlManager.getInstance();
            manager.setAlarmTime(activeDate.getTime());
            //毫秒的时间戳
            long offMills = calendars[0].getTimeInMillis();
            Log.e("JRXPowerControl", "powerOnOffTool: -------offMills-------->" + offMills);
            Intent intent = new Intent(APP.getAppInstance(), JrxPowerReceiver.class);
            // The fixed request code 999 with FLAG_CANCEL_CURRENT replaces any pending broadcast
            // from an earlier call, so only the latest off time stays scheduled.
            PendingIntent operation = PendingIntent.getBroadcast(APP.getAppInstance(), 999, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            AlarmManager alarmManager = (AlarmManager) APP.getAppInstance().getSystemService(Context.ALARM_SERVICE);
            int sdkVersion = Build.VERSION.SDK_INT;
            // API 23 and up uses setExactAndAllowWhileIdle so the alarm also fires in Doze. API 19
            // to 22 needs setExact because set is inexact there, and below 19 plain set is exact.
            // RTC_WAKEUP wakes the device at that wall-clock time.
            if (sdkVersion >= 23)
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, offMills, operation);
            else if (sdkVersion >= 19)
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, offMills, operation);
            else
                alarmManager.set(AlarmManager.RTC_WAKEUP, offMills, operation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取当前开关机设置的日期日历数组
    public final Calendar[] getPowerSchedule() {
        // Returns {off, on}. For example, off [1,0,0] is 1440 minutes and on [0,8,0] is 480. Since
        // 480 is not above 1440, on becomes now + 480 + 1440 = now + 1920 minutes, which is after
        // the off time.
        Calendar[] calendars = new Calendar[2];

        Long[] poweron = PrefStore.getInstance().getLongArray("poerOn");
        Long[] poweroff = PrefStore.getInstance().getLongArray("poerOff");
        if (poweron == null || poweroff == null) {
            return calendars;
        }
        Long setdelayday_on = poweron[0];
        Long setdelayhour_on = poweron[1];
        Long setdelayminute_on = poweron[2];
        Long setdelayday_off = poweroff[0];
        Long setdelayhour_off = poweroff[1];
        Long setdelayminute_off = poweroff[2];

        Long alldelayminute_on = setdelayday_on * 24 + setdelayhour_on;
        Long delayminute_on = setdelayminute_on;

        Long alldelayminute_off = setdelayday_off * 24 + setdelayhour_off;
        Long delayminute_off = setdelayminute_off;


        Calendar poweroffCalendar = Calendar.getInstance();
        poweroffCalendar.add(Calendar.MINUTE, (int) (alldelayminute_off * 60 + delayminute_off));

        Calendar poweronCalendar = Calendar.getInstance();
        Long lenthminute = (alldelayminute_on * 60 + delayminute_on) - (alldelayminute_off * 60 + delayminute_off);
        if (lenthminute > 0) {
            Long lenthm = lenthminute % 60;
            Long lenth = lenthminute / 60;
            poweronCalendar.add(Calendar.MINUTE, (int) (alldelayminute_off * 60 + delayminute_off) + (int) (lenth * 60 + lenthm));
        } else {
            poweronCalendar.add(Calendar.MINUTE, (int) (alldelayminute_on * 60 + delayminute_on) + 24 * 60);
        }
        Log.e("JRXPowerControl", "getPowerContrArray:  setPowerOffDate:   " + poweroffCalendar.getTime().toLocaleString() + "   setPowerOnDate:   " + poweronCalendar.getTime().toLocaleString());
        calendars[0] = poweroffCalendar;
        calendars[1] = poweronCalendar;
        return calendars;
    }


}
