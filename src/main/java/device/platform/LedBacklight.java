/*
 * Switches the backlight through the bl_en sysfs node, where "1" is on and "0" is off. Brightness
 * is broadcast to the DeviceConfig receiver package. Rotation accepts only "0", "90", "180" or
 * "270", and the display restarts after the property is set. APK installs run pm install -r on a
 * single-quoted path.
 */
package device.platform;

import android.content.Context;
import android.content.Intent;

import java.io.File;

import sys.ShellUtil;
import sys.SysFileIo;
import device.control.DeviceConfig;

public class LedBacklight extends BacklightController {

    /**
     * Holds a single sysfs path for the red LED node.
     */
    public static final String[] ledPaths = new String[]{
            "/sys/devices/platform/misc_power_en/led_red"
    };
    public static final LedBacklight instance = new LedBacklight();
    @Override
    public void setBrightness(Context c, int brightness) {
        Intent intent = new Intent("com.ys.set_screen_bright");
        intent.putExtra("brightValue", brightness);
        intent.setPackage(DeviceConfig.receiverPackage);
        c.sendBroadcast(intent);
    }

    @Override
    public boolean isBacklightOn() {
        return "1".equals(SysFileIo.read("/sys/devices/platform/backlight/bl_en"));
    }

    @Override
    public void setRotation(Context c, String rotation) {
        // Each accepted value is stored unchanged, while anything else such as "45" falls to the
        // else branch and stores "0"; a null rotation throws NullPointerException here because
        // equals is called on it.
        if (rotation.equals("0")) {
            ShellUtil.setProperty("persist.sys.displayrot", rotation);
        } else if (rotation.equals("90")) {
            ShellUtil.setProperty("persist.sys.displayrot", rotation);
        } else if (rotation.equals("180")) {
            ShellUtil.setProperty("persist.sys.displayrot", rotation);
        } else if (rotation.equals("270")) {
            ShellUtil.setProperty("persist.sys.displayrot", rotation);
        } else {
            ShellUtil.setProperty("persist.sys.displayrot", "0");
        }
        // The display restart follows the property write in every branch, including the fallback
        // to "0".
        ShellUtil.restartDisplay(c);
    }

    @Override
    public boolean installApk(String path) {
        return ShellUtil.execute("pm install -r " + shellQuote(path));
    }

    private static String shellQuote(String s) {
        // Single-quotes the path and escapes inner quotes as '\'' so spaces or shell characters
        // stay inside one pm argument.
        return "'" + String.valueOf(s).replace("'", "'\\''") + "'";
    }

    @Override
    public void turnOffBacklight() {
        SysFileIo.writeFile(new File("/sys/devices/platform/backlight/bl_en"), "0");
    }

    @Override
    public void turnOnBacklight() {
        SysFileIo.writeFile(new File("/sys/devices/platform/backlight/bl_en"), "1");
    }
}
