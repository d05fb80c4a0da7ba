package core;

import android.os.Build;
import android.provider.Settings;

import com.syberex.client.heartbeat.APP;

import app.util.DeviceInfo2;

/**
 * Hardware ids a licence can be bound to, most specific first.
 */
public class DeviceCodes {

    /** The board's serial number. */
    public static String getPrimaryCode() {
        return Build.SERIAL;
    }

    /** The network hardware address, without separators. */
    public static String getSecondaryCode() {
        return DeviceInfo2.getMacAddress().replace(":", "");
    }

    /** The Android id. */
    public static String getFallbackCode() {
        return Settings.Secure.getString(APP.getAppInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
