package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and day arithmetic in the device's time zone.
 */
public class DateUtil {

    private static DateUtil instance;
    private static String currentDate = "";

    public static synchronized DateUtil getInstance() {
        if (instance == null) {
            instance = new DateUtil();
        }
        return instance;
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** null when the text does not match the pattern. */
    public Date parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public boolean isBefore(Date date, Date other) {
        return date.before(other);
    }

    public Date addDays(Date date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    public Date getTodayAt(int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, second);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** Takes today's date ("yyyyMMdd") from the device clock. */
    public static void updateCurrentDate() {
        currentDate = formatDate(new Date(), "yyyyMMdd");
    }

    public static String getCurrentDate() {
        return currentDate;
    }

    /**
     * True when the current date lies after the target date. Both are compared by their digits
     * ("yyyyMMdd" or "yyyy-MM-dd"); a target that is no date counts as timed out.
     */
    public static boolean isTimeout(String current, String target) {
        String c = current == null ? "" : current.replaceAll("\\D", "");
        String t = target == null ? "" : target.replaceAll("\\D", "");
        if (c.length() != 8 || t.length() != 8) {
            return true;
        }
        return Long.parseLong(c) > Long.parseLong(t);
    }
}
