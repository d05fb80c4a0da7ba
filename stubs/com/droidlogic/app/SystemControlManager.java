/*
 * Stand-in for Amlogic's com.droidlogic.app.SystemControlManager (system control service of
 * droidlogic boards): a plain model of the backlight and the RTC wake-up alarm.
 */
package com.droidlogic.app;

public class SystemControlManager {
    private static SystemControlManager instance;
    private int backlight;
    private long alarmTime;

    public static synchronized SystemControlManager getInstance() {
        if (instance == null) {
            instance = new SystemControlManager();
        }
        return instance;
    }

    public int GetBacklight() {
        return backlight;
    }

    public void SetBacklight(int value, int save) {
        backlight = value;
    }

    public void setAlarmTime(long time) {
        alarmTime = time;
    }

    public long getAlarmTime() {
        return alarmTime;
    }
}
