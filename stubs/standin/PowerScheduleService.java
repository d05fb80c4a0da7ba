/*
 * Stand-in for the hotel board's power on/off schedule service (another app's bound service,
 * reached through the app.shutdown.PowerServiceBinder AIDL): keeps what is set, to be read back.
 */
package standin;

import app.shutdown.PowerServiceBinder;

public class PowerScheduleService extends PowerServiceBinder.Stub {
    public static final String PACKAGE = "com.skyworth_gz.hotel";
    public static final String CLASS = "com.skyworth.skygz.timeSync.ShutDownListener";

    public int openEnabled;
    public int closeEnabled;
    public String openTime;
    public String closeTime;
    public String openWeeks;
    public String closeWeeks;

    @Override
    public void setOpenEnabled(int value) {
        openEnabled = value;
    }

    @Override
    public void setCloseEnabled(int value) {
        closeEnabled = value;
    }

    @Override
    public void setOpenTime(String value) {
        openTime = value;
    }

    @Override
    public void setCloseTime(String value) {
        closeTime = value;
    }

    @Override
    public void setOpenWeeks(String value) {
        openWeeks = value;
    }

    @Override
    public void setCloseWeeks(String value) {
        closeWeeks = value;
    }
}
