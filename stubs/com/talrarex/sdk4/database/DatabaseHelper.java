/*
 * Stand-in for the XBH SDK4 database helper (com.talrarex.sdk4.database.DatabaseHelper): reads the
 * board's system properties.
 */
package com.talrarex.sdk4.database;

import android.os.SystemProperties;

public class DatabaseHelper {
    public static String getStringSystemProperties(String key, String def) {
        return SystemProperties.get(key, def);
    }
}
