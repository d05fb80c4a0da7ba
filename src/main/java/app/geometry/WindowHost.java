/*
 * Contract for a host that takes a background drawable and bounds, and reports its scale and
 * visibility.
 */
package app.geometry;

import android.graphics.drawable.Drawable;

public interface WindowHost {
    void setBackgroundDrawable(Drawable drawable);

    void setBounds(int left, int top, int right, int bottom);

    float getScale();

    boolean isVisible();
}
