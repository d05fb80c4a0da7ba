package ui.button;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import app.ui.colors.TintColors;

import attrs.MaterialButtonAttrs;

import androidx.core.view.ViewCompat;

import tint.TintModeParser;

import androidx.core.graphics.drawable.DrawableCompat;

import resources.TintColorLoader;

/**
 * Builds and updates the button's background drawables and its stroke paint. Lollipop and newer
 * get a ripple over a fill layer and a stroke layer. Older versions get a tinted fill under a
 * tinted mask layer, with no stroke layer.
 */
public class ButtonHelper {

    public static final boolean LOLLIPOP_OR_NEWER =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

    public final ButtonView view;
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int cornerRadius;
    public int strokeWidth;
    public PorterDuff.Mode tintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;

    // Pre-Lollipop
    public Drawable compatFill;
    public Drawable compatMask;
    public GradientDrawable compatFillShape;
    public GradientDrawable compatMaskShape;

    // Lollipop +
    public GradientDrawable fillShape;
    public GradientDrawable strokeShape;
    public GradientDrawable maskShape;

    public final Rect backgroundBounds = new Rect();
    public final RectF strokeBounds = new RectF();

    public boolean backgroundTintApplied = false;

    public ButtonHelper(ButtonView view) {
        this.view = view;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public ColorStateList getRippleColor() {
        return rippleColor;
    }

    public ColorStateList getStrokeColor() {
        return strokeColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public ColorStateList getBackgroundTintList() {
        return backgroundTint;
    }

    public PorterDuff.Mode getBackgroundTintMode() {
        return tintMode;
    }

    public boolean isBackgroundTintApplied() {
        return backgroundTintApplied;
    }

    /**
     * Reads insets, corner radius, stroke and colors, installs a new background, then widens the
     * padding by the insets so content stays clear of them.
     */
    public void loadFromAttributes(TypedArray a) {
        insetLeft = a.getDimensionPixelOffset(MaterialButtonAttrs.INSET_LEFT, 0);
        insetRight = a.getDimensionPixelOffset(MaterialButtonAttrs.INSET_RIGHT, 0);
        insetTop = a.getDimensionPixelOffset(MaterialButtonAttrs.INSET_TOP, 0);
        insetBottom = a.getDimensionPixelOffset(MaterialButtonAttrs.INSET_BOTTOM, 0);

        cornerRadius = a.getDimensionPixelSize(MaterialButtonAttrs.CORNER_RADIUS, 0);
        strokeWidth = a.getDimensionPixelSize(MaterialButtonAttrs.STROKE_WIDTH, 0);

        // getInt yields -1 when the attribute is unset; SRC_IN is passed as the default mode.
        tintMode = TintModeParser.parse(a.getInt(MaterialButtonAttrs.BACKGROUND_TINT_MODE, -1),
                PorterDuff.Mode.SRC_IN);

        backgroundTint = TintColorLoader.getColorStateList(view.getContext(), a,
                MaterialButtonAttrs.BACKGROUND_TINT);

        strokeColor = TintColorLoader.getColorStateList(view.getContext(), a,
                MaterialButtonAttrs.STROKE_COLOR);

        rippleColor = TintColorLoader.getColorStateList(view.getContext(), a,
                MaterialButtonAttrs.RIPPLE_COLOR);

        // setup paint for the stroke
        strokePaint.setStyle(android.graphics.Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);

        // Uses the color for the view's current drawable state. A null list, or a state with no
        // match, paints transparent.
        strokePaint.setColor(strokeColor == null
                ? Color.TRANSPARENT
                : strokeColor.getColorForState(view.getDrawableState(), Color.TRANSPARENT));

        // Padding is captured before the background is replaced, so the insets are added to the
        // padding the view had, not to whatever the new background leaves. For example, paddingTop
        // 12 and insetTop 6 give 18.
        int paddingStart = ViewCompat.getPaddingStart(view);
        int paddingTop = view.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(view);
        int paddingBottom = view.getPaddingBottom();

        view.setInternalBackground(LOLLIPOP_OR_NEWER
                ? createLollipopBackground()
                : createCompatBackground());

        ViewCompat.setPaddingRelative(view, paddingStart + insetLeft,
                paddingTop + insetTop,
                paddingEnd + insetRight,
                paddingBottom + insetBottom);
    }

    /**
     * Only changes the shape for the running API level, and does nothing before the background is
     * built.
     */
    public void setFillColor(int fillColor) {
        if (LOLLIPOP_OR_NEWER && fillShape != null) {
            fillShape.setColor(fillColor);
            return;
        }

        if (!LOLLIPOP_OR_NEWER && compatFillShape != null) {
            compatFillShape.setColor(fillColor);
        }
    }

    public void applyBackgroundTint() {
        backgroundTintApplied = true;
        view.setSupportBackgroundTintList(backgroundTint);
        view.setSupportBackgroundTintMode(tintMode);
    }

    /**
     * Needs a non-null background to read bounds from. The stroke is centered on its path, so the
     * bounds shrink by half the stroke width plus the insets. Bounds 0..100 with stroke 4 and
     * insets 6 give 8..92.
     */
    public void drawStroke(Canvas canvas) {
        if (canvas != null && strokeColor != null && strokeWidth > 0) {
            backgroundBounds.set(view.getBackground().getBounds());
            strokeBounds.set(
                    backgroundBounds.left + (float) strokeWidth / 2 + insetLeft,
                    backgroundBounds.top + (float) strokeWidth / 2 + insetTop,
                    backgroundBounds.right - (float) strokeWidth / 2 - insetRight,
                    backgroundBounds.bottom - (float) strokeWidth / 2 - insetBottom
            );

            // Taking half the stroke off the radius keeps the stroke's outer edge at the full
            // radius: radius 10 with stroke 4 gives 8.
            float cornerRadius = this.cornerRadius - ((float) strokeWidth / 2);
            canvas.drawRoundRect(strokeBounds, cornerRadius, cornerRadius, strokePaint);
        }
    }

    /**
     * Every call replaces fillShape, strokeShape and maskShape, so older references no longer
     * affect what is drawn.
     */
    @TargetApi(21)
    public final Drawable createLollipopBackground() {
        fillShape = new GradientDrawable();
        fillShape.setCornerRadius(cornerRadius + 0.00001f);
        // A white base lets the tint alone decide the fill color under SRC_IN.
        fillShape.setColor(Color.WHITE);
        applyFillTint();

        strokeShape = new GradientDrawable();
        strokeShape.setCornerRadius(cornerRadius + 0.00001f);
        // A transparent fill leaves only the outline. This layer sits above the fill in the layer
        // list.
        strokeShape.setColor(Color.TRANSPARENT);
        strokeShape.setStroke(strokeWidth, strokeColor);

        InsetDrawable backgroundDrawable = insetDrawable(new LayerDrawable(new Drawable[]{
                fillShape,
                strokeShape
        }));

        maskShape = new GradientDrawable();
        maskShape.setCornerRadius(cornerRadius + 0.00001f);
        // The ripple uses only the mask's alpha, so opaque white covers the whole rounded shape.
        maskShape.setColor(Color.WHITE);

        return new RippleBackgroundDrawable(TintColors.createColorStateList(rippleColor),
                backgroundDrawable, maskShape);
    }

    public final Drawable createCompatBackground() {
        compatFillShape = new GradientDrawable();
        compatFillShape.setCornerRadius(cornerRadius + 0.00001f);
        compatFillShape.setColor(Color.WHITE);
        compatFill = DrawableCompat.wrap(compatFillShape);
        DrawableCompat.setTintList(compatFill, backgroundTint);
        if (tintMode != null) {
            DrawableCompat.setTintMode(compatFill, tintMode);
        }

        compatMaskShape = new GradientDrawable();
        compatMaskShape.setCornerRadius(cornerRadius + 0.00001f);
        compatMaskShape.setColor(Color.WHITE);
        // This mask layer is tinted with the ripple color and drawn above the fill.
        compatMask = DrawableCompat.wrap(compatMaskShape);
        DrawableCompat.setTintList(compatMask, rippleColor);

        return insetDrawable(new LayerDrawable(new Drawable[]{
                compatFill,
                compatMask,
        }));
    }

    /**
     * Does nothing when the radius is unchanged. On Lollipop all three shapes must already exist.
     * On API 21 the shapes reached through the current background are updated as well.
     */
    public void setCornerRadius2(int cornerRadius) {
        if (this.cornerRadius != cornerRadius) {
            this.cornerRadius = cornerRadius;
            if (LOLLIPOP_OR_NEWER
                    && fillShape != null && strokeShape != null && maskShape != null) {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                    // On API 21 also update the shapes inside the current background
                    getFillShape().setCornerRadius(cornerRadius + 0.00001f);
                    getStrokeShape().setCornerRadius(cornerRadius + 0.00001f);
                }
                fillShape.setCornerRadius(cornerRadius + 0.00001f);
                strokeShape.setCornerRadius(cornerRadius + 0.00001f);
                maskShape.setCornerRadius(cornerRadius + 0.00001f);
            } else if (!LOLLIPOP_OR_NEWER
                    && compatFillShape != null && compatMaskShape != null) {
                compatFillShape.setCornerRadius(cornerRadius + 0.00001f);
                compatMaskShape.setCornerRadius(cornerRadius + 0.00001f);
                view.invalidate();
            }
        }
    }

    public void setRippleColor(ColorStateList rippleColor) {
        // Compares references, so an equal but distinct list still counts as a change. On Lollipop
        // the ripple is recolored in place without a rebuild.
        if (this.rippleColor != rippleColor) {
            this.rippleColor = rippleColor;

            if (LOLLIPOP_OR_NEWER && view.getBackground() instanceof RippleDrawable) {
                ((RippleDrawable) view.getBackground()).setColor(rippleColor);
            } else if (!LOLLIPOP_OR_NEWER && compatMask != null) {
                DrawableCompat.setTintList(compatMask, rippleColor);
            }
        }
    }

    /**
     * Updates the paint used for the drawn stroke. On Lollipop the background is rebuilt, since
     * the stroke is baked into strokeShape.
     */
    public void setStrokeColor(ColorStateList strokeColor) {
        if (this.strokeColor != strokeColor) {
            this.strokeColor = strokeColor;
            strokePaint.setColor(strokeColor == null
                    ? Color.TRANSPARENT
                    : strokeColor.getColorForState(view.getDrawableState(), Color.TRANSPARENT));

            updateBackground();
        }
    }

    public void setStrokeWidth(int strokeWidth) {
        if (this.strokeWidth != strokeWidth) {
            this.strokeWidth = strokeWidth;
            strokePaint.setStrokeWidth(strokeWidth);
            updateBackground();
        }
    }

    public void setBackgroundTintList(ColorStateList backgroundTint) {
        if (this.backgroundTint != backgroundTint) {
            this.backgroundTint = backgroundTint;

            if (LOLLIPOP_OR_NEWER) {
                applyFillTint();
                return;
            }

            if (compatFill != null) {
                DrawableCompat.setTintList(compatFill, backgroundTint);
            }
        }
    }

    public void setBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (this.tintMode != tintMode) {
            this.tintMode = tintMode;

            if (LOLLIPOP_OR_NEWER) {
                applyFillTint();
                return;
            }

            // A null mode leaves the previously applied mode on the compat fill.
            if (compatFill != null && tintMode != null) {
                DrawableCompat.setTintMode(compatFill, tintMode);
            }
        }
    }

    /**
     * Assumes the background is a ripple whose layer 0 is an InsetDrawable around the fill/stroke
     * LayerDrawable. Any other structure throws ClassCastException. Index 0 is the fill.
     */
    public final GradientDrawable getFillShape() {
        if (LOLLIPOP_OR_NEWER && view.getBackground() != null) {
            return (GradientDrawable) ((LayerDrawable) ((InsetDrawable) ((RippleDrawable) view.getBackground())
                    .getDrawable(0)).getDrawable()).getDrawable(0);
        }
        return null;
    }

    /**
     * Index 1 is the stroke layer.
     */
    public final GradientDrawable getStrokeShape() {
        if (LOLLIPOP_OR_NEWER && view.getBackground() != null) {
            return (GradientDrawable) ((LayerDrawable) ((InsetDrawable) ((RippleDrawable) view.getBackground())
                    .getDrawable(0)).getDrawable()).getDrawable(1);
        }
        return null;
    }

    /**
     * Height comes first. Width 200, height 48 and insets of 4 give bounds 4, 4, 196, 44.
     */
    public void updateMaskBounds(int height, int width) {
        if (maskShape != null) {
            maskShape.setBounds(insetLeft, insetTop, width - insetRight, height - insetBottom);
        }
    }

    /**
     * On Lollipop the background is rebuilt only once one exists. Before Lollipop the stroke comes
     * from strokePaint, so a redraw is enough.
     */
    public final void updateBackground() {
        if (LOLLIPOP_OR_NEWER && strokeShape != null) {
            view.setInternalBackground(createLollipopBackground());
        } else if (!LOLLIPOP_OR_NEWER) {
            view.invalidate();
        }
    }

    public final void applyFillTint() {
        if (fillShape != null) {
            DrawableCompat.setTintList(fillShape, backgroundTint);
            if (tintMode != null) {
                DrawableCompat.setTintMode(fillShape, tintMode);
            }
        }
    }

    /**
     * The inset values are copied when the drawable is created, so changing the inset fields later
     * needs a new background.
     */
    public final InsetDrawable insetDrawable(Drawable drawable) {
        return new InsetDrawable(drawable, insetLeft, insetTop, insetRight, insetBottom);
    }
}
