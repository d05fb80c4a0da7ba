/*
 * Declares what each board-specific backlight class must do: switch and read backlight power, send
 * brightness, set display rotation and install an APK.
 */
package device.platform;

import android.content.Context;

/**
 * 控制面板背光控制
 */
public abstract class BacklightController {

    public abstract void turnOffBacklight();

    public abstract void turnOnBacklight();

    public abstract boolean isBacklightOn();

    public abstract void setBrightness(Context context, int brightness);

    public abstract void setRotation(Context context, String rotation);

    public abstract boolean installApk(String path);
}
