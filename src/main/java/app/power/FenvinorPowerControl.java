/*
 * Works out the next power-off and power-on instants from stored day/hour/minute offsets, then
 * runs a one-second RxJava counter. When the counter reaches the power-off second, it arms a timed
 * power-on through FenvinorTech and shuts the device down. schedulePowerOn is the entry point: it
 * turns both calendars from getPowerSchedule into second delays and passes them to startCountdown.
 * The counter is kept in the static timer field, and each start disposes the previous one, so one
 * countdown runs at a time.
 */
package app.power;

import android.util.Log;

import cn.fenvinor.toolkit.FenvinorTech;

import com.syberex.client.heartbeat.APP;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 汇度开关机工具类
 */
public class FenvinorPowerControl {
    public static FenvinorPowerControl instance = null;

    public FenvinorPowerControl() {
    }

    public static FenvinorPowerControl getInstance() {
        if (instance == null)
            instance = new FenvinorPowerControl();
        return instance;
    }

    public static Disposable timer;

    public void schedulePowerOn() {
        try {
            Calendar[] calendars = getPowerSchedule();
            // getPowerSchedule always returns two elements, so this check does not return. Missing
            // stored offsets leave null entries, and the next line then throws into the catch
            // below.
            if (calendars.length <= 0)
                return;
            Date powerOnDate = calendars[1].getTime();
            long currentLong = System.currentTimeMillis();
            long powerOffLong = calendars[0].getTimeInMillis();
            // Both delays are spans in units of 1000 ms, that is, seconds. For example, off 90
            // minutes ahead and on 120 minutes ahead give about 5400 and 7200. The countdown then
            // gets 5400, and the power-on delay becomes 1800 seconds counted from shutdown.
            long powerOnDelay = TimeUtils.getTimeSpan(powerOnDate.getTime(), currentLong, 1000);
            long powerOffDelay = TimeUtils.getTimeSpan(powerOffLong, currentLong, 1000);
            startCountdown(powerOffDelay, powerOnDelay - powerOffDelay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads "poerOn" and "poerOff" as [days, hours, minutes] and turns each into minutes from now.
     * It returns {off, on}. If on is not later than off, on is pushed a day past its own offset:
     * off 90 and on 60 put on at now + 1500 minutes.
     */
    public final Calendar[] getPowerSchedule() {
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
            poweronCalendar.add(Calendar.MINUTE, (int) (alldelayminute_off * 60 + delayminute_off) + (int) (lenthm + lenth * 60));
        } else {
            poweronCalendar.add(Calendar.MINUTE, (int) (alldelayminute_on * 60 + delayminute_on) + 24 * 60);
        }
        Log.e("FenviNorPowerControl", "getPowerContrArray:  setPowerOffDate:   " + poweroffCalendar.getTime().toLocaleString() + "   setPowerOnDate:   " + poweronCalendar.getTime().toLocaleString());
        calendars[0] = poweroffCalendar;
        calendars[1] = poweronCalendar;
        return calendars;
    }


    /**
     * Emits 0, 1, 2, ... once a second starting at once on an io thread and checks each count on
     * the main thread, so poweroffCount is seconds from now.
     */
    public void startCountdown(long poweroffCount, long powerOnCount) {
        disposeTimer();
        timer = Observable
                .interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> powerOnIfCount(poweroffCount, powerOnCount, count));
    }

    //计数到达关机时刻时，设置定时开机后关机
    public static void powerOnIfCount(long poweroffCount, long powerOnCount, Long powerCount) throws Exception {
        Log.i("FenviNorPowerControl", "count: -----powerCount------->" + powerCount);
        // Matching a single tick makes the action run once, at the second the count equals the
        // power-off delay. The power-on delay is handed over before shutdown is requested.
        if (powerCount == poweroffCount) {
            FenvinorTech fenvinorTech = new FenvinorTech(APP.getAppInstance());
            fenvinorTech.alarmPowerOn((int) powerOnCount);
            fenvinorTech.shutdown();
        }
    }

    public final void disposeTimer() {
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
            timer = null;
        }
    }

}
