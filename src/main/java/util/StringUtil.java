/*
 * Returns true for null, for empty strings and for strings that trim reduces to nothing, e.g. "
 * ".
 */
package util;

public class StringUtil {

    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

}
