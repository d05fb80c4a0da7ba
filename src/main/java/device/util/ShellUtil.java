package device.util;

import android.os.SystemProperties;

public class ShellUtil {

    /**
     * The system property's value, "" when unset.
     */
    public static String getProperty(String key) {
        return SystemProperties.get(key);
    }
}
