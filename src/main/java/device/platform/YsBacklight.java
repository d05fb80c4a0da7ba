/*
 * Switches the backlight by writing bl_power through SysFileIo.write, where "1" means on and "0"
 * means off. Brightness is broadcast to the DeviceConfig receiver package. Rotation goes into the
 * persist.sys.displayrot property, followed by a display restart, and APKs install with pm install
 * -r on a quoted path.
 */
package device.platform;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;

import sys.ShellUtil;
import sys.SysFileIo;
import device.control.DeviceConfig;

public class YsBacklight extends BacklightController {
    public static final YsBacklight instance = new YsBacklight();
    //广播背光亮度
    public void setBrightness(Context c, int brightness) {
        Intent intent = new Intent("com.ys.set_screen_bright");
        intent.setPackage(DeviceConfig.receiverPackage);
        intent.putExtra("brightValue",brightness);
        c.sendBroadcast(intent);
    }

    public boolean isBacklightOn(){
        // Here "1" in bl_power means on, the reverse of the Rk28 and Platform classes.
        return "1".equals(SysFileIo.read("/sys/class/backlight/backlight/bl_power"));
    }

    public void setRotation(Context c, String rotation) {
        ShellUtil.setProperty("persist.sys.displayrot",rotation);
        ShellUtil.restartDisplay(c);
    }

    @Override
    public boolean installApk(String path) {
        return ShellUtil.execute("pm install -r " + shellQuote(path));
    }

    private static String shellQuote(String s) {
        // Escapes each single quote as '\'' inside the quotes so the path stays one shell word.
        return "'" + String.valueOf(s).replace("'", "'\\''") + "'";
    }
    
    @Override
    public void turnOffBacklight() {
        // An IOException or InterruptedException is only printed, and the method returns normally
        // either way.
        try {
            SysFileIo.write("0", "/sys/class/backlight/backlight/bl_power");
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void turnOnBacklight() {
        try {
            SysFileIo.write("1", "/sys/class/backlight/backlight/bl_power");
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
