package screen;

import android.content.Context;

/**
 * Whether the screen is on (non-zero) or off (0), as the app last switched it; kept across
 * restarts.
 */
public class ScreenStateManager {

    private static ScreenStateManager instance;

    public static synchronized ScreenStateManager getInstance() {
        if (instance == null) {
            instance = new ScreenStateManager();
        }
        return instance;
    }

    public int getState(Context context) {
        return context.getSharedPreferences("screen_state", Context.MODE_PRIVATE).getInt("state", 1);
    }

    public void setState(Context context, int state) {
        context.getSharedPreferences("screen_state", Context.MODE_PRIVATE).edit().putInt("state", state).apply();
    }
}
