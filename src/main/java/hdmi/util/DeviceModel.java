package hdmi.util;

import android.os.Build;

public class DeviceModel {

    public static String getModel() {
        return Build.MODEL;
    }
}
