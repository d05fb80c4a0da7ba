/*
 * Drives backlight power through one I2C sysfs node, where "1" means on and "0" means off.
 * Brightness is sent as a broadcast to the receiver package named in DeviceConfig. Rotation is
 * saved as a system property and, when a second I2C rotate node exists, also written there before
 * the display restarts.
 */
package device.platform;

import android.content.Context;
import android.content.Intent;

import java.io.File;

import sys.ShellUtil;
import sys.SysFileIo;
import device.control.DeviceConfig;

public class I2cBacklight extends BacklightController {

    public static final I2cBacklight instance = new I2cBacklight();
    public void setBrightness(Context c, int brightness) {
        Intent intent = new Intent("com.ys.set_screen_bright");
        intent.putExtra("brightValue", brightness);
        intent.setPackage(DeviceConfig.receiverPackage);
        c.sendBroadcast(intent);
    }

    public boolean isBacklightOn() {
        // Only the exact string "1" counts as on; any other content reads as off.
        return "1".equals(SysFileIo.read("/sys/bus/i2c/devices/3-0050/mainlcd_backlight"));
    }

    public void setRotation(Context c, String rotation) {
        ShellUtil.setProperty("persist.sys.displayrot", rotation);

        File file = new File("/sys/devices/platform/ff150000.i2c/i2c-6/6-0050/rotate");
        if (file.exists()) {
            SysFileIo.writeFile(file, rotation);
        }

        ShellUtil.restartDisplay(c);
    }

    @Override
    public boolean installApk(String path) {
        return ShellUtil.execute("pm install -r " + shellQuote(path));
    }

    private static String shellQuote(String s) {
        // Wraps the path in single quotes and turns each embedded quote into '\'' so the shell
        // sees one literal argument, e.g. it's becomes 'it'\''s'; a null path becomes the word
        // null.
        return "'" + String.valueOf(s).replace("'", "'\\''") + "'";
    }

    @Override
    public void turnOffBacklight() {
        SysFileIo.writeFile(new File("/sys/bus/i2c/devices/3-0050/mainlcd_backlight"), "0");
    }

    @Override
    public void turnOnBacklight() {
        SysFileIo.writeFile(new File("/sys/bus/i2c/devices/3-0050/mainlcd_backlight"), "1");
    }
}
