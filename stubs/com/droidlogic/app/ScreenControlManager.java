/*
 * Stand-in for Amlogic's com.droidlogic.app.ScreenControlManager (screen capture service of
 * droidlogic boards): a capture writes an empty file at the path and answers 0.
 */
package com.droidlogic.app;

import java.io.File;
import java.io.IOException;

public class ScreenControlManager {
    private static ScreenControlManager instance;

    public static synchronized ScreenControlManager getInstance() {
        if (instance == null) {
            instance = new ScreenControlManager();
        }
        return instance;
    }

    public int startScreenCap(int left, int top, int right, int bottom, int width, int height, int type, String path) {
        try {
            new File(path).createNewFile();
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }
}
