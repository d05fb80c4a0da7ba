package config;

import android.os.Environment;

public class AppPaths {
    /** Folder of the touch-query (info) pages' files. */
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/YbTouch/info/";
}
