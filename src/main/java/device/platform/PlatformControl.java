package device.platform;

import android.content.Context;

import sys.SysFileIo;

/**
 * The board's own backlight, brightness, rotation and install control, used when the vendor API is
 * not there. The controller is picked once, by the backlight node the board has; a board with none
 * of them gets the YS controller.
 */
public class PlatformControl {
    private static PlatformControl instance;
    private final BacklightController controller;

    private PlatformControl(BacklightController controller) {
        this.controller = controller;
    }

    public static synchronized PlatformControl getInstance() {
        if (instance == null) {
            instance = new PlatformControl(pick());
        }
        return instance;
    }

    private static BacklightController pick() {
        if (SysFileIo.read("/sys/class/backlight/rk28_bl/bl_power") != null) {
            return Rk28Backlight.instance;
        }
        if (SysFileIo.read("/sys/devices/platform/backlight/backlight/backlight/bl_power") != null) {
            return PlatformBacklight.instance;
        }
        if (SysFileIo.read("/sys/bus/i2c/devices/3-0050/mainlcd_backlight") != null) {
            return I2cBacklight.instance;
        }
        if (SysFileIo.read("/sys/devices/platform/backlight/bl_en") != null) {
            return LedBacklight.instance;
        }
        return YsBacklight.instance;
    }

    public boolean installApk(String path) {
        return controller.installApk(path);
    }

    public void turnOffBacklight() {
        controller.turnOffBacklight();
    }

    public void turnOnBacklight() {
        controller.turnOnBacklight();
    }

    public void setScreenLight(Context context, int brightness) {
        controller.setBrightness(context, brightness);
    }

    public boolean isBacklightOn() {
        return controller.isBacklightOn();
    }

    public void rotateScreen(Context context, String rotation) {
        controller.setRotation(context, rotation);
    }
}
