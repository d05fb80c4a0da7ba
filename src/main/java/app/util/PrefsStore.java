/*
 * Reads and writes app settings in one preferences file named "service". The typed get and put
 * helpers open that file on their first call with a non-null context and keep it in a static
 * field. The named accessors pass the application instance from APP with a fixed key and default.
 * A null context makes a getter return its default and a setter write nothing. Every write goes
 * through apply.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.syberex.client.heartbeat.APP;

/**
 * about preferences
 */
public class PrefsStore {
    /**
     * Shared by every helper; once set, later calls ignore their context and use this file.
     */
    public static SharedPreferences prefs;

    /**
     * get boolean from system preferences
     *
     */
    public static boolean getBoolean(Context context, String key, boolean def) {
        // With no context the default comes back without opening or reading the file.
        if (context == null) {
            return def;
        }
        if (prefs == null) {
            prefs = context.getSharedPreferences("service",
                    Context.MODE_PRIVATE);
        }
        // As with getInt, getLong and getString, a key holding a value of another type makes the
        // read throw ClassCastException.
        return prefs.getBoolean(key, def);


    }

    public static long getCrashTime() {

        // The time is kept as a string, "0" when unset; parseLong throws NumberFormatException if
        // the stored text is not a decimal long.
        String crash_time = PrefsStore.getString(APP.getAppInstance(), "crash_time", "0");

        return Long.parseLong(crash_time);
    }

    /**
     * distance number
     */
    public static int getDistanceNum() {
        // Defaults: 100 here, 5 for distance_time, false for distance_open and true for both
        // distance type flags.
        return PrefsStore.getInt(APP.getAppInstance(), "distance_num", 100);
    }

    /**
     * get distance open
     *
     */
    public static boolean isDistanceOpen() {
        return PrefsStore.getBoolean(APP.getAppInstance(), "distance_open", false);
    }

    /**
     * distance time
     */
    public static int getDistanceTime() {
        return PrefsStore.getInt(APP.getAppInstance(), "distance_time", 5);
    }

    /**
     * distance type sleep
     */
    public static boolean isDistanceTypeSleep() {
        return PrefsStore.getBoolean(APP.getAppInstance(), "distance_type_sleep", true);
    }

    /**
     * distance type voice
     */
    public static boolean isDistanceTypeVoice() {

        return PrefsStore.getBoolean(APP.getAppInstance(), "distance_type_voice", true);
    }

    /**
     * full screen or not
     *
     */
    public static boolean isImageFull() {

        // Reads the same "isiamgefull" key that setImageFull writes; true when never set.
        return PrefsStore.getBoolean(APP.getAppInstance(), "isiamgefull", true);
    }

    /**
     * set picture full
     */
    public static void setImageFull(boolean imagefull) {
        PrefsStore.putBoolean2(APP.getAppInstance(), "isiamgefull", imagefull);
    }

    /**
     * get int from system preferences
     *
     */
    public static int getInt(Context context, String key, int def) {
        if (context == null) {
            return def;
        }
        if (prefs == null) {
            prefs = context.getSharedPreferences("service",
                    Context.MODE_PRIVATE);
        }
        return prefs.getInt(key, def);

    }

    /**
     * get long from system preferences
     */
    public static long getLong(Context context, String key, long def) {
        if (context == null) {
            return def;
        }
        if (prefs == null) {
            prefs = context.getSharedPreferences("service",
                    Context.MODE_PRIVATE);
        }
        return prefs.getLong(key, def);

    }

    /**
     * network tip on main screen
     */
    public static int getNetTipMain() {
        return PrefsStore.getInt(APP.getAppInstance(), "net_tip_main", 1);
    }

    public static void setNetTipMain(int netTip) {
        // Stored as an int; getNetTipMain returns 1 until a value is written.
        PrefsStore.putInt2(APP.getAppInstance(), "net_tip_main", netTip);
    }

    /**
     * get String from preferences
     */
    public static String getString(Context context, String key, String def) {
        if (context == null) {
            return def;
        }
        if (prefs == null) {
            prefs = context.getSharedPreferences("service",
                    Context.MODE_PRIVATE);
        }
        return prefs.getString(key, def);

    }

    /**
     * whether the app starts itself
     *
     */
    public static boolean isUpStartMyself() {
        return PrefsStore.getBoolean(APP.getAppInstance(), "up_start_myself", true);
    }

    /**
     * Writes the flag read by isUpStartMyself, which defaults to true.
     */
    public static void setUpStartMyself(boolean UpStartMyself) {
        PrefsStore.putBoolean2(APP.getAppInstance(), "up_start_myself", UpStartMyself);
    }

    /**
     * Whether video occupies the entire screen
     *
     */
    public static boolean isVideoFull() {
        // Unlike the image setting, the video setting defaults to false.
        return PrefsStore.getBoolean(APP.getAppInstance(), "isvideofull", false);
    }

    /**
     * set video full
     */
    public static void setVideoFull(boolean videofull) {
        PrefsStore.putBoolean2(APP.getAppInstance(), "isvideofull", videofull);
    }

    /**
     * whether mobile mode is used
     *
     */
    public static boolean isWhetherUseMobileMode() {
        return PrefsStore.getBoolean(APP.getAppInstance(), "whetherusemobilemode", true);
    }

    /**
     * Pairs with isWhetherUseMobileMode, which defaults to true.
     */
    public static void setWhetherUseMobileMode(boolean usemobilemMode) {
        PrefsStore.putBoolean2(APP.getAppInstance(), "whetherusemobilemode", usemobilemMode);
    }

    /**
     * System float status
     *
     */
    public static boolean isFloatShow() {
        // Stored as an int: only 1 counts as shown, and 0 or any other value as hidden.
        int float_show = PrefsStore.getInt(APP.getAppInstance(), "float_show", 0);
        return 1 == float_show;
    }

    /**
     * Only ever stores 1; nothing here sets it back.
     */
    public static void setFloatShow() {
        PrefsStore.putInt2(APP.getAppInstance(), "float_show", 1);
    }

    /**
     * put boolean to system preferences
     */
    public static void putBoolean2(Context context, String key, boolean value) {
        if (context == null) {
            return;
        }
        if (prefs == null) {
            prefs = context.getSharedPreferences("service",
                    Context.MODE_PRIVATE);
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getter already sees the new value.
        prefs.edit().putBoolean(key, value).apply();

    }

    /**
     * put int to system prefences
     */
    public static void putInt2(Context context, String key, int value) {
        if (context == null) {
            return;
        }
        if (prefs == null) {
            prefs = context.getSharedPreferences("service",
                    Context.MODE_PRIVATE);
        }
        prefs.edit().putInt(key, value).apply();

    }

    /**
     * Counterpart of getLong with the same null-context and first-open rules.
     */
    public static void putLong2(Context context, String key, long value) {
        if (context == null) {
            return;
        }
        if (prefs == null) {
            prefs = context.getSharedPreferences("service",
                    Context.MODE_PRIVATE);
        }
        prefs.edit().putLong(key, value).apply();

    }

    /**
     * put string to system preferences
     */
    public static void putString2(Context context, String key, String value) {
        if (context == null) {
            return;
        }
        if (prefs == null) {
            prefs = context.getSharedPreferences("service",
                    Context.MODE_PRIVATE);
        }
        prefs.edit().putString(key, value).apply();

    }

    /**
     * distance number
     */
    public static void setDistanceNum(int distanceNum) {
        // These setters write the same keys the distance getters read, so a value set here
        // replaces that getter's default.
        PrefsStore.putInt2(APP.getAppInstance(), "distance_num", distanceNum);
    }

    /**
     * set distance open
     *
     */
    public static void setDistanceOpen(boolean distanceopen) {
        PrefsStore.putBoolean2(APP.getAppInstance(), "distance_open", distanceopen);
    }

    /**
     * distance time
     */
    public static void setDistanceTime(int distanceTime) {
        PrefsStore.putInt2(APP.getAppInstance(), "distance_time", distanceTime);
    }

    /**
     * distance type sleep
     */
    public static void setDistanceTypeSleep(boolean distanceTypeSleep) {
        PrefsStore.putBoolean2(APP.getAppInstance(), "distance_type_sleep", distanceTypeSleep);
    }

    /**
     * distance type voice
     */
    public static void setDistanceTypeVoice(boolean distanceTypeVoice) {
        PrefsStore.putBoolean2(APP.getAppInstance(), "distance_type_voice", distanceTypeVoice);
    }
}
