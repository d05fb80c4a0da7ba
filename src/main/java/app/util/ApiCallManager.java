/*
 * Throttles chosen API urls. initIntervals maps each limited url to a minimum gap, and recordCall
 * stores the time of a call in a private preferences file keyed by the url. shouldCall compares
 * the current time with that stored time. Because the times sit in preferences, the gap holds
 * across restarts. contains and remove work on the same file, so flag keys share it with the url
 * timestamps.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.syberex.client.common.cache.LayoutCache;

import app.netmonitor.ApiConstants;

import app.config.AppConfig2;

import java.util.HashMap;
import java.util.Map;

/**
 * Manager frequent interface calls
 */
public class ApiCallManager {

    public static ApiCallManager instance; // Singleton pattern
    public Map<String, Long> lastCallTimes; // Minimum interval per url
    public SharedPreferences prefs; // Local storage

    public ApiCallManager(Context context) {

        prefs = context.getSharedPreferences("api_call_manager_prefs", Context.MODE_PRIVATE);

        initIntervals(); // Initialize interface limit rules
    }

    /**
     * Get singleton instance
     */
    public static synchronized ApiCallManager getInstance(Context context) {
        if (instance == null) {
            instance = new ApiCallManager(context);
        }
        return instance;
    }

    /**
     * Determine whether to call the current API
     *
     * @param url url of api
     * @return true means it can be called, false means it should not be called
     */
    public boolean shouldCall(String url) {

        // Limits apply only without a machine ip and with the limited type
        if (!TextUtils.isEmpty(LayoutCache.getMechineIp()) | AppConfig2.currentType != AppConfig2.limitedType) {

            return true;
        }

        if (TextUtils.isEmpty(url)) {
            return true; // No url, no limit
        }

        //   Is the interface subject to limit rules
        if (!lastCallTimes.containsKey(url)) {
            return true; // If there are no rules, no restrictions will be imposed
        }

        // Example: with the three-day gap of 259,200,000 ms, a call recorded one day (86,400,000
        // ms) ago gives false, and one recorded four days ago gives true.
        long currentTime = System.currentTimeMillis();
        long lastCallTime = prefs.getLong(url, 0);

        // Zero means no call has been recorded for this url yet.
        if (lastCallTime == 0) {
            return true;
        }
        // Has it exceeded the specified time interval for the last call
        long interval = lastCallTimes.get(url);
        if (currentTime - lastCallTime < interval) {
            return false; // Time interval not exceeded
        }

        return true;
    }

    /**
     * Update the last calling time
     */
    public void recordCall(String url) {

        // Any non-empty url is recorded, but only urls in the rule map are ever checked.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(url, System.currentTimeMillis());
        // apply updates memory at once and writes to disk in the background, so an immediate
        // shouldCall already sees the new time.
        editor.apply();
    }

    /**
     * Initialize interface limit rules (define time intervals for frequent interfaces)
     */
    public final void initIntervals() {

        lastCallTimes = new HashMap<>();

        // 3*24*60*60*1000 = 259,200,000 ms, small enough for the int product before it is widened
        // to long.
        long lastCallTime = 3 * 24 * 60 * 60 * 1000;

        lastCallTimes.put(ApiConstants.firstLimitedUrl, lastCallTime);
        lastCallTimes.put(ApiConstants.secondLimitedUrl, lastCallTime);
        lastCallTimes.put(ApiConstants.thirdLimitedUrl, lastCallTime);

    }

    /** Whether a flag is stored under key (e.g. ApiConstants.POWER_LOG_KEY). */
    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
