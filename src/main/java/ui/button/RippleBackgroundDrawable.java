package ui.button;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;

/**
 * The button's Lollipop background: a ripple over the inset fill and stroke layers, bounded by the
 * mask shape.
 */
public class RippleBackgroundDrawable extends RippleDrawable {
    public RippleBackgroundDrawable(ColorStateList color, InsetDrawable content, GradientDrawable mask) {
        super(color, content, mask);
    }
}
