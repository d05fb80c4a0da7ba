package properties;

import android.os.SystemProperties;

public class SystemPropertyReader {
    private static SystemPropertyReader instance;

    public static synchronized SystemPropertyReader getInstance() {
        if (instance == null) {
            instance = new SystemPropertyReader();
        }
        return instance;
    }

    public int getInt(String key, int def) {
        return SystemProperties.getInt(key, def);
    }
}
