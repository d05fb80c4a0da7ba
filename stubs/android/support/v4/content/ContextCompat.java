/*
 * Stand-in for com.android.support 27.0.1 (not served by any registry), for the material-dialogs AAR:
 * the two calls it makes, on the platform's own methods.
 */
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
