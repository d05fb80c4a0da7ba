package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Toast;

import com.syberex.client.heartbeat.APP;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's activities: keeps the live ones (added in onCreate, removed in onDestroy) so
 * they can all be finished, and handles the two-press back exit.
 */
public class ActivityHolder extends Activity {

    private static final List<Activity> activities = new ArrayList<>();
    private long lastBackPress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activities.add(this);
    }

    @Override
    protected void onDestroy() {
        activities.remove(this);
        super.onDestroy();
    }

    public static void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /** The activity created last that is still alive, null when there is none. */
    public static Activity getActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** The top activity, else the application. */
    public static Context getContext() {
        Activity activity = getActivity();
        return activity != null ? activity : APP.getAppInstance();
    }

    /** True on the second back press within 2 s; the first one only shows a hint. */
    public boolean confirmExit() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastBackPress < 2000) {
            return true;
        }
        lastBackPress = now;
        Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
        return false;
    }

    public void exitApp() {
        finishAll();
    }
}
