/*
 * Stand-in for the SMDT board firmware's android.app.smdt.SmdtManager: a plain model of the LCD
 * backlight (1 on, 0 off; what is set reads back). One board, so create() gives the same one.
 */
package android.app.smdt;

import android.content.Context;

public class SmdtManager {
    private static SmdtManager board;
    private int lcdBackLight = 1;
    public String boardType = "";

    public static synchronized SmdtManager create(Context context) {
        if (board == null) {
            board = new SmdtManager();
        }
        return board;
    }

    public int smdtSetLcdBackLight(int enable) {
        lcdBackLight = enable;
        return 0;
    }

    public int smdtGetLcdLightStatus() {
        return lcdBackLight;
    }

    public String getAndroidBoardType() {
        return boardType;
    }
}
