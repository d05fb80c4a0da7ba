/*
 * Controls backlight power through a bl_power node with inverted values, where "0" means on and
 * "1" means off. Brightness is broadcast with no target package set, unlike the classes that read
 * DeviceConfig. Rotation is written straight to an I2C displayrot node through SysFileWriter, not
 * to a system property, and the display then restarts.
 */
package device.platform;

import android.content.Context;
import android.content.Intent;

import java.io.File;

import sys.ShellUtil;
import sys.SysFileIo;
import sys.SysFileWriter;

public class PlatformBacklight extends BacklightController {

    public static final PlatformBacklight instance = new PlatformBacklight();
    public void setBrightness(Context c, int brightness) {
        Intent intent = new Intent("com.ys.set_screen_bright");
        intent.putExtra("brightValue",brightness);
        c.sendBroadcast(intent);
    }

    public boolean isBacklightOn() {
        // Reading "0" means powered, which matches turnOnBacklight writing "0".
        return "0".equals(SysFileIo.read("/sys/devices/platform/backlight/backlight/backlight/bl_power"));
    }

    public void setRotation(Context c, String rotation) {
        SysFileWriter.write( "/sys/bus/i2c/devices/1-0054/displayrot", rotation);
        ShellUtil.restartDisplay(c);
    }

    @Override
    public boolean installApk(String path){
        return ShellUtil.execute("pm install -r " + shellQuote(path));
    }

    private static String shellQuote(String s) {
        // Single-quotes the path and escapes inner quotes so the whole path reaches pm as one
        // argument.
        return "'" + String.valueOf(s).replace("'", "'\\''") + "'";
    }

    @Override
    public void turnOffBacklight() {
        SysFileIo.writeFile(new File("/sys/devices/platform/backlight/backlight/backlight/bl_power"),"1");
    }

    @Override
    public void turnOnBacklight() {
        SysFileIo.writeFile(new File("/sys/devices/platform/backlight/backlight/backlight/bl_power"),"0");
    }
}
