package app.sync;

import com.syberex.client.heartbeat.APP;

import app.netmonitor.ApiConstants;
import app.util.StorageUtil;

/**
 * Brings the platform server up to date with this device once its number is known (after the
 * device-number callback and after each reconnect): the device's layout state is reported.
 * After stop() (the main screen is destroyed) nothing more is sent.
 */
public class SyncHelper {
    private static volatile boolean stopped;

    public static void sync() {
        if (stopped || !StorageUtil.isDeviceNoInit(APP.getAppInstance())) return;
        ApiConstants.reportState();
    }

    public static void stop() {
        stopped = true;
    }
}
