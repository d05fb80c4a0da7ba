/*
 * Holds app-wide settings: a server base URL that can be changed at runtime, and cache directories
 * placed under the app's cache folder.
 */
package com.calleto.lib_common;

import com.calleto.lib_common.utils.ConstantUtils;

public class AppConfig {

    /**
     * The value comes from the "platform.url" system property, or the default when that property
     * is unset, with "/" appended. setBaseUrl replaces the whole value and appends nothing.
     */
    public static String BASE_URL=System.getProperty("platform.url", "http://www.signage.example") + "/";

    /**
     * This is resolved when the class first loads, so ConstantUtils must already hold an
     * application context by then.
     */
    public static final String PATH_DATA = ConstantUtils.getAPPContext().getCacheDir().getAbsolutePath() + "/data";

    public static final String PATH_CACHE = PATH_DATA + "/Cache";

    public static String getBaseUrl() {
        return BASE_URL;
    }

    public static void setBaseUrl(String baseUrl) {
        BASE_URL = baseUrl;
    }
}
