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

import com.google.android.material.floatingactionbutton.a_2;

import java.util.ArrayList;
import java.util.List;

import app.geometry.FloatMath;
import app.geometry.WindowHost;
import app.ui.button.FloatingActionButtonHost;
import app.ui.colors.TintColors;

/**
 * Drives the button's depth through view elevation and translationZ. API 21 sets the values by
 * hand on every state change, while later versions install a StateListAnimator in x.
 */
public class LollipopFabImpl extends a_2 {
    public InsetDrawable insetDrawable;


    public LollipopFabImpl(FloatingActionButtonHost host, WindowHost windowHost) {
        super(host, windowHost);
    }

    @Override
    public boolean C() {
        return false;
    }

    @Override
    public void K(ColorStateList color) {
        // A RippleDrawable background gets its ripple color replaced in place. Any other drawable
        // falls back to the superclass handling.
        if (j instanceof RippleDrawable) {
            ((RippleDrawable) j).setColor(TintColors.createColorStateList(color));
        } else {
            super.K(color);
        }
    }

    @Override
    public float j() {
        return s.getElevation();
    }

    @Override
    public void m(Rect rect) {
        // When t is not visible the padding is zero. Otherwise every side gets the offset for the
        // current elevation plus n.
        if(t.isVisible())
        {
            float target_scale = t.getScale();
            float tmp_z = j() + n;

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
    public void s() {

    }

    @Override
    public void u() {
        Q();
    }

    @Override
    public void w(int[] state) {

        // Pressed is checked before focused or hovered, so a pressed and focused button gets n,
        // not m.
        if(Build.VERSION.SDK_INT == 21){
            if (s.isEnabled()) {
                s.setElevation(l);
                if (s.isPressed()) {
                    s.setTranslationZ(n);
                } else if (s.isFocused() || s.isHovered()) {
                    s.setTranslationZ(m);
                } else {
                    s.setTranslationZ(0);
                }
            } else {
                // A disabled button gets zero elevation and zero translationZ, whatever its other
                // states are.
                s.setElevation(0);
                s.setTranslationZ(0);
            }
        }
    }

    @Override
    public void x(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {

        int sdk = Build.VERSION.SDK_INT;
        if (sdk == 21) {
            s.refreshDrawableState();
        } else {

            // StateListAnimator runs the first state set that matches, so A is tried before B, C,
            // D, E and then F. Reordering these calls changes which animator wins.
            StateListAnimator stateListAnimator = new StateListAnimator();

            stateListAnimator.addState(A,createElevationAnimator(elevation, pressedTranslationZ));

            stateListAnimator.addState(B,createElevationAnimator(elevation, hoveredFocusedTranslationZ));

            stateListAnimator.addState(C,createElevationAnimator(elevation, hoveredFocusedTranslationZ));

            stateListAnimator.addState(D,createElevationAnimator(elevation, hoveredFocusedTranslationZ));

            // For state E the elevation jumps at once, then translationZ animates to 0 over 100
            // ms. The steps are played in sequence, not together.
            AnimatorSet set = new AnimatorSet();
            List<Animator> animatorList = new ArrayList<>();
            animatorList.add(
                    ObjectAnimator.ofFloat(s, "elevation", elevation)
                            .setDuration(0));

            // On API 22 to 24 an extra 100 ms step first animates translationZ to its current
            // value. This delays the drop to 0, for 200 ms in total.
            if (sdk >= 22 && sdk <= 24) {
                animatorList
                        .add(
                                ObjectAnimator.ofFloat(s, View.TRANSLATION_Z, s.getTranslationZ())
                                        .setDuration(100));
            }
            animatorList
                    .add(
                            ObjectAnimator.ofFloat(s, View.TRANSLATION_Z, 0).setDuration(100));

            set.playSequentially(animatorList.toArray(new Animator[0]));
            set.setInterpolator(z);

            stateListAnimator.addState(E,set);
            // F is added last and maps to zero elevation and zero translationZ.
            stateListAnimator.addState(F, createElevationAnimator(0, 0));

            s.setStateListAnimator(stateListAnimator);
        }

        // Q runs only while t is visible, matching the padding rule in m.
        if(t.isVisible())
        {
            Q();
        }
    }

    @Override
    public void y(Rect padding) {
        if(t.isVisible())
        {
            // Each call wraps j in a new InsetDrawable that replaces the one kept in
            // insetDrawable. The hidden branch leaves the field unchanged.
            insetDrawable = new InsetDrawable(j,padding.left,padding.top,padding.right,padding.bottom);
            t.setBackgroundDrawable(insetDrawable);
        }else
        {
            t.setBackgroundDrawable(j);
        }

    }

    /**
     * Elevation jumps at once while translationZ animates over 100 ms. Both start together and
     * share interpolator z.
     */
    public final Animator createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet set = new AnimatorSet();
        set.play(
                ObjectAnimator.ofFloat(s, "elevation", elevation).setDuration(0))
                .with(
                        ObjectAnimator.ofFloat(s, View.TRANSLATION_Z, translationZ)
                                .setDuration(100));
        set.setInterpolator(z);
        return set;
    }
}
