package attrs;

import com.syberex.client.R;

/**
 * The button's styleable attributes and their indices in it.
 */
public final class MaterialButtonAttrs {
    public static final int[] STYLEABLE = R.styleable.ButtonView;
    public static final int INSET_LEFT = R.styleable.ButtonView_android_insetLeft;
    public static final int INSET_RIGHT = R.styleable.ButtonView_android_insetRight;
    public static final int INSET_TOP = R.styleable.ButtonView_android_insetTop;
    public static final int INSET_BOTTOM = R.styleable.ButtonView_android_insetBottom;
    public static final int BACKGROUND_TINT = R.styleable.ButtonView_android_backgroundTint;
    public static final int BACKGROUND_TINT_MODE = R.styleable.ButtonView_android_backgroundTintMode;
    public static final int CORNER_RADIUS = R.styleable.ButtonView_cornerRadius;
    public static final int STROKE_COLOR = R.styleable.ButtonView_strokeColor;
    public static final int STROKE_WIDTH = R.styleable.ButtonView_strokeWidth;
    public static final int RIPPLE_COLOR = R.styleable.ButtonView_rippleColor;
}
