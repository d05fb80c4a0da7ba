package app.ui.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.geometry.FloatMath;
import app.geometry.WindowHost;
import app.ui.button.FloatingActionButtonHost;
import app.ui.colors.TintColors;

/**
 * Drives the button's depth through view elevation and translationZ. API 21 sets the values by
 * hand on every state change, while later versions install a StateListAnimator in
 * onElevationsChanged.
 */
public class LollipopFabImpl extends FloatingActionButtonImpl {
    public InsetDrawable insetDrawable;


    public LollipopFabImpl(FloatingActionButtonHost host, WindowHost windowHost) {
        super(host, windowHost);
    }

    @Override
    public boolean requirePreDrawListener() {
        return false;
    }

    @Override
    public void setRippleColor(ColorStateList color) {
        // A RippleDrawable background gets its ripple color replaced in place. Any other drawable
        // falls back to the superclass handling.
        if (contentBackground instanceof RippleDrawable) {
            ((RippleDrawable) contentBackground).setColor(TintColors.createColorStateList(color));
        } else {
            super.setRippleColor(color);
        }
    }

    @Override
    public float getElevation() {
        return view.getElevation();
    }

    @Override
    public void getPadding(Rect rect) {
        // When shadowViewDelegate is not visible the padding is zero. Otherwise every side gets the
        // offset for the current elevation plus pressedTranslationZ.
        if(shadowViewDelegate.isVisible())
        {
            float target_scale = shadowViewDelegate.getScale();
            float tmp_z = getElevation() + pressedTranslationZ;

            // The value is rounded up, so an offset of 3.2 reserves 4 pixels. Left and right share
            // one value, and top and bottom share the other.
            int inset_horizontal = (int) Math.ceil(FloatMath.blendOffset(tmp_z, target_scale, false));
            int inset_vertical = (int)Math.ceil(FloatMath.blendOffsetScaled(tmp_z, target_scale, false));
            rect.set(inset_horizontal, inset_vertical, inset_horizontal, inset_vertical);
        }else
        {
            rect.set(0,0,0,0);
        }
    }

    @Override
    public void jumpDrawableToCurrentState() {

    }

    @Override
    public void onCompatShadowChanged() {
        updatePadding();
    }

    @Override
    public void onDrawableStateChanged(int[] state) {

        // Pressed is checked before focused or hovered, so a pressed and focused button gets
        // pressedTranslationZ, not hoveredFocusedTranslationZ.
        if(Build.VERSION.SDK_INT == 21){
            if (view.isEnabled()) {
                view.setElevation(elevation);
                if (view.isPressed()) {
                    view.setTranslationZ(pressedTranslationZ);
                } else if (view.isFocused() || view.isHovered()) {
                    view.setTranslationZ(hoveredFocusedTranslationZ);
                } else {
                    view.setTranslationZ(0);
                }
            } else {
                // A disabled button gets zero elevation and zero translationZ, whatever its other
                // states are.
                view.setElevation(0);
                view.setTranslationZ(0);
            }
        }
    }

    @Override
    public void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {

        int sdk = Build.VERSION.SDK_INT;
        if (sdk == 21) {
            view.refreshDrawableState();
        } else {

            // StateListAnimator runs the first state set that matches, so pressed is tried first,
            // then hovered and focused, focused, hovered, enabled and last the empty set.
            // Reordering these calls changes which animator wins.
            StateListAnimator stateListAnimator = new StateListAnimator();

            stateListAnimator.addState(PRESSED_ENABLED_STATE_SET,createElevationAnimator(elevation, pressedTranslationZ));

            stateListAnimator.addState(HOVERED_FOCUSED_ENABLED_STATE_SET,createElevationAnimator(elevation, hoveredFocusedTranslationZ));

            stateListAnimator.addState(FOCUSED_ENABLED_STATE_SET,createElevationAnimator(elevation, hoveredFocusedTranslationZ));

            stateListAnimator.addState(HOVERED_ENABLED_STATE_SET,createElevationAnimator(elevation, hoveredFocusedTranslationZ));

            // For the enabled state the elevation jumps at once, then translationZ animates to 0
            // over 100 ms. The steps are played in sequence, not together.
            AnimatorSet set = new AnimatorSet();
            List<Animator> animatorList = new ArrayList<>();
            animatorList.add(
                    ObjectAnimator.ofFloat(view, "elevation", elevation)
                            .setDuration(0));

            // On API 22 to 24 an extra 100 ms step first animates translationZ to its current
            // value. This delays the drop to 0, for 200 ms in total.
            if (sdk >= 22 && sdk <= 24) {
                animatorList
                        .add(
                                ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, view.getTranslationZ())
                                        .setDuration(100));
            }
            animatorList
                    .add(
                            ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, 0).setDuration(100));

            set.playSequentially(animatorList.toArray(new Animator[0]));
            set.setInterpolator(elevationAnimInterpolator);

            stateListAnimator.addState(ENABLED_STATE_SET,set);
            // The empty set is added last and maps to zero elevation and zero translationZ.
            stateListAnimator.addState(EMPTY_STATE_SET, createElevationAnimator(0, 0));

            view.setStateListAnimator(stateListAnimator);
        }

        // updatePadding runs only while shadowViewDelegate is visible, matching the padding rule in
        // getPadding.
        if(shadowViewDelegate.isVisible())
        {
            updatePadding();
        }
    }

    @Override
    public void onPaddingUpdated(Rect padding) {
        if(shadowViewDelegate.isVisible())
        {
            // Each call wraps contentBackground in a new InsetDrawable that replaces the one kept
            // in insetDrawable. The hidden branch leaves the field unchanged.
            insetDrawable = new InsetDrawable(contentBackground,padding.left,padding.top,padding.right,padding.bottom);
            shadowViewDelegate.setBackgroundDrawable(insetDrawable);
        }else
        {
            shadowViewDelegate.setBackgroundDrawable(contentBackground);
        }

    }

    /**
     * Elevation jumps at once while translationZ animates over 100 ms. Both start together and
     * share interpolator elevationAnimInterpolator.
     */
    public final Animator createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet set = new AnimatorSet();
        set.play(
                ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0))
                .with(
                        ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, translationZ)
                                .setDuration(100));
        set.setInterpolator(elevationAnimInterpolator);
        return set;
    }
}
