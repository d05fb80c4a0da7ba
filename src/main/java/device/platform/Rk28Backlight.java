/*
 * Runs the rk28_bl backlight through its bl_power node, where "0" is on and "1" is off. Brightness
 * is broadcast with no target package. Rotation is stored unchecked in the persist.sys.displayrot
 * property before the display restarts, and APKs install with pm install -r on a quoted path.
 */
package device.platform;

import android.content.Context;
import android.content.Intent;

import java.io.File;

import sys.ShellUtil;
import sys.SysFileIo;

public class Rk28Backlight extends BacklightController {

    public static final Rk28Backlight instance = new Rk28Backlight();
    @Override
    public void setBrightness(Context c, int brightness) {
        Intent intent = new Intent("com.ys.set_screen_bright");
        intent.putExtra("brightValue", brightness);
        c.sendBroadcast(intent);
    }

    @Override
    public boolean isBacklightOn() {
        // A value of "0" means on, so a read returning anything else, such as "1", reports off.
        return "0".equals(SysFileIo.read("/sys/class/backlight/rk28_bl/bl_power"));
    }

    @Override
    public void setRotation(Context c, String rotation) {
        ShellUtil.setProperty("persist.sys.displayrot", rotation);
        ShellUtil.restartDisplay(c);
    }

    @Override
    public boolean installApk(String path) {
        return ShellUtil.execute("pm install -r " + shellQuote(path));
    }

    private static String shellQuote(String s) {
        // Single-quotes the path so spaces or shell characters in it stay part of one argument.
        return "'" + String.valueOf(s).replace("'", "'\\''") + "'";
    }

    @Override
    public void turnOffBacklight() {
        SysFileIo.writeFile(new File("/sys/class/backlight/rk28_bl/bl_power"), "1");
    }

    @Override
    public void turnOnBacklight() {
        SysFileIo.writeFile(new File("/sys/class/backlight/rk28_bl/bl_power"), "0");
    }
}
