package app.brightness;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * Screen brightness 0-255: the system setting, and the activity's window at once.
 */
public class BrightnessUtil {

    public static int getBrightness(Activity activity) {
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
    }

    public static void setBrightness(Activity activity, int level) {
        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, level);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = level / 255f;
        activity.getWindow().setAttributes(params);
    }
}
