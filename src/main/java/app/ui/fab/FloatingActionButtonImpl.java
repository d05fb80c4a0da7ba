package app.ui.fab;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.PathInterpolator;

import app.geometry.WindowHost;
import app.ui.button.FloatingActionButtonHost;

/**
 * Base of the floating action button's elevation and shadow handling (LollipopFabImpl). Material's
 * own class of this name is package-private, so the members the subclass uses are written here.
 */
public abstract class FloatingActionButtonImpl {
    /** State sets tried in this order by the elevation animators. */
    public static final int[] PRESSED_ENABLED_STATE_SET = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] HOVERED_FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] HOVERED_ENABLED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] ENABLED_STATE_SET = {android.R.attr.state_enabled};
    public static final int[] EMPTY_STATE_SET = {};

    /** Fast-out linear-in, for the elevation animations. */
    public final TimeInterpolator elevationAnimInterpolator = new PathInterpolator(0.4f, 0f, 1f, 1f);

    /** The button view and the window that shows its shadow. */
    public final FloatingActionButtonHost view;
    public final WindowHost shadowViewDelegate;

    /** The background drawable (a ripple on Lollipop and newer). */
    public Drawable contentBackground;

    /** Elevation, hovered/focused translationZ and pressed translationZ. */
    public float elevation;
    public float hoveredFocusedTranslationZ;
    public float pressedTranslationZ;

    public FloatingActionButtonImpl(FloatingActionButtonHost host, WindowHost windowHost) {
        this.view = host;
        this.shadowViewDelegate = windowHost;
    }

    public abstract boolean requirePreDrawListener();

    public abstract float getElevation();

    /** Fills rect with the shadow padding. */
    public abstract void getPadding(Rect rect);

    public abstract void jumpDrawableToCurrentState();

    public abstract void onCompatShadowChanged();

    /** The button's drawable state changed. */
    public abstract void onDrawableStateChanged(int[] state);

    /** The elevation values changed. */
    public abstract void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ);

    /** The shadow padding changed. */
    public abstract void onPaddingUpdated(Rect padding);

    public void setRippleColor(ColorStateList color) {
        if (contentBackground != null) {
            contentBackground.setTintList(color);
        }
    }

    /** Recomputes the shadow padding and hands it to the background and the window. */
    public final void updatePadding() {
        Rect rect = new Rect();
        getPadding(rect);
        onPaddingUpdated(rect);
        shadowViewDelegate.setBounds(rect.left, rect.top, rect.right, rect.bottom);
    }
}
