/*
 * Shared storage and device paths and the receiver package name; DeviceManager overwrites
 * receiverPackage when it is constructed.
 */
package device.control;

import android.os.Environment;

public class DeviceConfig {
    public static final String storageDir = Environment.getExternalStorageDirectory().getPath();
    public static String receiverPackage = "com.ys.ys_receiver";

    public static final String[] powerPaths = {
            "/sys/devices/misc_power_en.22/key", "/sys/class/display/HDMI/enable"
    };
    public static final String[] emptyPaths = {};


}
