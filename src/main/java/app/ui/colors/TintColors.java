/*
 * Derives a new ColorStateList from a given one by sampling its colors at fixed combinations of
 * selected, pressed, hovered and focused states. On API 21 and later the result has two entries,
 * and every sampled color has its alpha doubled, capped at 255. On older versions it keeps nine
 * state combinations plus a fallback, with selected alone and the fallback both transparent.
 * getColorForStates does the sampling and strengthenAlpha the alpha change.
 */
package app.ui.colors;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

public class TintColors {
    public static final boolean isLollipop = (Build.VERSION.SDK_INT >= 21);

    public static final int[] PRESSED_STATE = {android.R.attr.state_pressed};
    public static final int[] HOVERED_FOCUSED_STATES = {android.R.attr.state_hovered, android.R.attr.state_focused};
    public static final int[] FOCUSED_STATE = {android.R.attr.state_focused};
    public static final int[] HOVERED_STATE = {android.R.attr.state_hovered};
    public static final int[] SELECTED_PRESSED_STATES = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] SELECTED_HOVERED_FOCUSED_STATES = {android.R.attr.state_selected, android.R.attr.state_hovered, android.R.attr.state_focused};
    public static final int[] SELECTED_FOCUSED_STATES = {android.R.attr.state_selected, android.R.attr.state_focused};
    public static final int[] SELECTED_HOVERED_STATES = {android.R.attr.state_selected, android.R.attr.state_hovered};
    public static final int[] SELECTED_STATE = {android.R.attr.state_selected};

    public static ColorStateList createColorStateList(ColorStateList colorStateList) {
        // ColorStateList uses the first state set that matches, so the older branch lists the most
        // specific combinations first and ends with StateSet.NOTHING, which matches any state. On
        // API 21 and later, a selected view takes the source's selected-and-pressed color, and
        // every other state takes its pressed color.
        return isLollipop
                ? new ColorStateList(
                new int[][]{
                        SELECTED_STATE,
                        StateSet.NOTHING},
                new int[]{
                        getColorForStates(colorStateList, SELECTED_PRESSED_STATES),
                        getColorForStates(colorStateList, PRESSED_STATE),
                }
        )
                : new ColorStateList(
                new int[][]{
                        // These have the highest precedence
                        SELECTED_PRESSED_STATES,
                        SELECTED_HOVERED_FOCUSED_STATES,
                        SELECTED_FOCUSED_STATES,
                        SELECTED_HOVERED_STATES,

                        SELECTED_STATE,

                        PRESSED_STATE,
                        HOVERED_FOCUSED_STATES,
                        FOCUSED_STATE,
                        HOVERED_STATE,

                        StateSet.NOTHING // Fallback
                },
                new int[]{
                        getColorForStates(colorStateList, SELECTED_PRESSED_STATES),
                        getColorForStates(colorStateList, SELECTED_HOVERED_FOCUSED_STATES),
                        getColorForStates(colorStateList, SELECTED_FOCUSED_STATES),
                        getColorForStates(colorStateList, SELECTED_HOVERED_STATES),

                        0, // Selected alone stays transparent

                        getColorForStates(colorStateList, PRESSED_STATE),
                        getColorForStates(colorStateList, HOVERED_FOCUSED_STATES),
                        getColorForStates(colorStateList, FOCUSED_STATE),
                        getColorForStates(colorStateList, HOVERED_STATE),

                        0}
        );
    }

    @TargetApi(21)
    public static int strengthenAlpha(int color) {
        float alpha = (float) Color.alpha(color);
        // Alpha 100 becomes 200, while 200 becomes min(400, 255) = 255; a fully transparent color
        // stays transparent.
        return ColorUtils.setAlphaComponent(color, (int) Math.min(alpha * 2, 255));
    }

    public static int getColorForStates(ColorStateList csl, int[] states) {
        // A null source list yields 0, which is transparent, and doubling its zero alpha keeps it
        // transparent.
        int color = 0;
        if (csl != null) {
            // States the source does not list fall back to its default color.
            color = csl.getColorForState(states, csl.getDefaultColor());
        }
        if (isLollipop) {
            color = strengthenAlpha(color);
        }
        return color;
    }
}
