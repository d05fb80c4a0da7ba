/*
 * Stand-in for the Wangyu board vendor's controller.WangyuController (screen on/off of that
 * board): a plain model of the panel; what is set reads back.
 */
package controller;

import android.content.Context;

public class WangyuController {
    private static WangyuController instance;
    private boolean screenOn = true;

    public static synchronized WangyuController getInstance() {
        if (instance == null) {
            instance = new WangyuController();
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
