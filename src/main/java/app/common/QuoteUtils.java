package app.common;

import android.text.TextUtils;

public class QuoteUtils {

    /**
     * Null or empty gives an empty string; otherwise "abc" becomes "\"abc\"" unless both ends
     * already hold a quote.
     */
    public static String quote(String str) {
        if (!TextUtils.isEmpty(str)) {
            int len = str.length() - 1;
            if (len < 0) {
                return str;
            }
            // Already wrapped in double quotes (a single '"' counts as wrapped)
            if (str.charAt(0) == '"' && str.charAt(len) == '"') {
                return str;
            }
            return "\"" + str + "\"";
        }
        return "";
    }
}
