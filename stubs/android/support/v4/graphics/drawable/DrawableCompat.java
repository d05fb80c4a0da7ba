/*
 * Stand-in for com.android.support 27.0.1 (not served by any registry), for the material-dialogs AAR:
 * the two calls it makes, on the platform's own tinting.
 */
package android.support.v4.graphics.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class DrawableCompat {
    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }
}
