package b7;

import android.graphics.Color;

/**
 * The popups' primary colour, used for the confirm popup's buttons.
 */
public final class PopupColors {
    private static int primaryColor = Color.parseColor("#121212");

    public static int getPrimaryColor() {
        return primaryColor;
    }
}
