/*
 * Stand-in for the Shixin board vendor's controller.ShixinController (screen on/off of that
 * board): a plain model of the panel; what is set reads back.
 */
package controller;

import android.content.Context;

public class ShixinController {
    private static ShixinController instance;
    private boolean screenOn = true;

    public static synchronized ShixinController getInstance() {
        if (instance == null) {
            instance = new ShixinController();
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
