/*
 * Stand-in for the Aixinwei board vendor's controller.AixinweiController (screen on/off of that
 * board): a plain model of the panel; what is set reads back.
 */
package controller;

import android.content.Context;

public class AixinweiController {
    private static AixinweiController instance;
    private boolean screenOn = true;

    public static synchronized AixinweiController getInstance() {
        if (instance == null) {
            instance = new AixinweiController();
        }
        return instance;
    }

    public void screenOn(Context context) {
        screenOn = true;
    }

    public void screenOff(Context context) {
        screenOn = false;
    }

    public boolean isScreenOn() {
        return screenOn;
    }
}
