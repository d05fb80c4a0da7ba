package app.util;

import android.content.Intent;

import com.syberex.client.heartbeat.APP;

import java.util.Calendar;

import app.power.PrefStore;

/**
 * Hands the stored power schedule to the board's power service as a broadcast.
 */
public class PowerControllerTool {

    /**
     * Broadcasts action with "timeon"/"timeoff" = {year, month (1-12), day, hour, minute} of the
     * next scheduled power-on and power-off, and "enable" = both are set.
     */
    public static void applySchedule(String action) {
        Long[] on = PrefStore.getInstance().getLongArray("poerOn");
        Long[] off = PrefStore.getInstance().getLongArray("poerOff");
        Intent intent = new Intent(action);
        intent.putExtra("timeon", toDate(on));
        intent.putExtra("timeoff", toDate(off));
        intent.putExtra("enable", on != null && off != null);
        APP.getAppInstance().sendBroadcast(intent);
    }

    /** {days, hours, minutes} from now as a date; all zero when none is set. */
    private static int[] toDate(Long[] delay) {
        if (delay == null) return new int[5];
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MINUTE, (int) (delay[0] * 1440 + delay[1] * 60 + delay[2]));
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)};
    }
}
