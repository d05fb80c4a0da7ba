package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.PathInterpolator;

import app.geometry.WindowHost;
import app.ui.button.FloatingActionButtonHost;

/**
 * Base of the floating action button's elevation and shadow handling (LollipopFabImpl). Material's
 * own class is package-private, so the members the subclass uses are written here.
 */
public abstract class a_2 {
    /** State sets tried in this order by the elevation animators. */
    public static final int[] A = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] B = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] C = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] D = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] E = {android.R.attr.state_enabled};
    public static final int[] F = {};

    /** Fast-out linear-in, for the elevation animations. */
    public final TimeInterpolator z = new PathInterpolator(0.4f, 0f, 1f, 1f);

    /** The button view and the window that shows its shadow. */
    public final FloatingActionButtonHost s;
    public final WindowHost t;

    /** The background drawable (a ripple on Lollipop and newer). */
    public Drawable j;

    /** Elevation, hovered/focused translationZ and pressed translationZ. */
    public float l;
    public float m;
    public float n;

    public a_2(FloatingActionButtonHost host, WindowHost windowHost) {
        this.s = host;
        this.t = windowHost;
    }

    public abstract boolean C();

    public abstract float j();

    /** Fills rect with the shadow padding. */
    public abstract void m(Rect rect);

    public abstract void s();

    public abstract void u();

    /** The button's drawable state changed. */
    public abstract void w(int[] state);

    /** The elevation values changed. */
    public abstract void x(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ);

    /** The shadow padding changed. */
    public abstract void y(Rect padding);

    public void K(ColorStateList color) {
        if (j != null) {
            j.setTintList(color);
        }
    }

    /** Recomputes the shadow padding and hands it to the background and the window. */
    public final void Q() {
        Rect rect = new Rect();
        m(rect);
        y(rect);
        t.setBounds(rect.left, rect.top, rect.right, rect.bottom);
    }
}
