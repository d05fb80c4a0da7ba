/*
 * The panel model that the board vendors' screen on/off controllers (Aixinwei, Shixin, Wangyu)
 * stand in with: what is set reads back.
 */
package controller;

import android.content.Context;

public class ScreenController {
    private boolean screenOn = true;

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
