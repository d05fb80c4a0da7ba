package app.power;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.syberex.client.heartbeat.APP;

import java.util.Calendar;

/**
 * Power schedule settings. "poerOn"/"poerOff" hold "weekdays;HH:mm" (weekdays 1 = Monday ...
 * 7 = Sunday, e.g. "1,2,5;07:05").
 */
public class PrefStore {

    private static PrefStore instance;

    public static synchronized PrefStore getInstance() {
        if (instance == null) {
            instance = new PrefStore();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return APP.getAppInstance().getSharedPreferences("power", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return prefs().getString(key, "");
    }

    public void setServerIp(String ip) {
        prefs().edit().putString("server_ip", ip).apply();
    }

    /**
     * The time from now to the next run of the schedule under key, as {days, hours, minutes};
     * null when none is set or it does not parse.
     */
    public Long[] getLongArray(String key) {
        String value = getString(key);
        if (TextUtils.isEmpty(value) || !value.contains(";")) return null;
        try {
            String[] parts = value.split(";");
            String[] hm = parts[1].trim().split(":");
            int hour = Integer.parseInt(hm[0].trim());
            int minute = Integer.parseInt(hm[1].trim());
            String days = TextUtils.isEmpty(parts[0].trim()) ? "1234567" : parts[0];
            Calendar now = Calendar.getInstance();
            for (int d = 0; d <= 7; d++) {
                Calendar next = (Calendar) now.clone();
                next.add(Calendar.DAY_OF_MONTH, d);
                next.set(Calendar.HOUR_OF_DAY, hour);
                next.set(Calendar.MINUTE, minute);
                next.set(Calendar.SECOND, 0);
                next.set(Calendar.MILLISECOND, 0);
                int weekday = (next.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
                if (next.after(now) && days.contains(String.valueOf(weekday))) {
                    long minutes = (next.getTimeInMillis() - now.getTimeInMillis() + 59999) / 60000;
                    return new Long[]{minutes / 1440, minutes % 1440 / 60, minutes % 60};
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }
}
