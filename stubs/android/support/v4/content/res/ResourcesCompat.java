/*
 * Stand-in for com.android.support 27.0.1 (not served by any registry), for the material-dialogs AAR:
 * the one call it makes, on the platform's own method.
 */
package android.support.v4.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourcesCompat {
    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        return res.getDrawable(id, theme);
    }
}
