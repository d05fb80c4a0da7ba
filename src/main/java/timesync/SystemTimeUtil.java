package timesync;

import android.os.SystemClock;

/**
 * Sets the wall clock directly (needs the SET_TIME permission of a system app).
 */
public class SystemTimeUtil {

    public static void setTime(long time) {
        SystemClock.setCurrentTimeMillis(time);
    }
}
