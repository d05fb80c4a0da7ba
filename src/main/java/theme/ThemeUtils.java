/*
 * Static helpers that read colors, booleans, dimensions, drawables, strings and alignments from
 * the current theme, build color state lists, and show or hide the soft keyboard for Material
 * dialogs. Most theme readers obtain a one-entry TypedArray for the attribute, recycle it in
 * finally, and return the caller's default when the attribute is missing. createColorStateList and
 * getThemeColorStateList give a disabled state at 40% of the main color's alpha. getAlignmentValue
 * and getThemeAlignment map GravityEnum to 0, 1 and 2 and back again.
 */
package theme;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

public class ThemeUtils {
    /**
     * Scales only the alpha channel; e.g. an opaque color has alpha 255, and 255 × 0.4 rounds to
     * 102, with RGB unchanged.
     */
    public static int withAlpha(int color, float alpha) {
        return Color.argb(Math.round(Color.alpha(color) * alpha), Color.red(color),
                Color.green(color), Color.blue(color));
    }

    public static ColorStateList createColorStateList(Context context, int primary) {
        final int fallBackColor = getThemeColor(context, android.R.attr.textColorPrimary);
        // A primary of 0 (transparent black) is treated as unset and replaced by the theme's
        // primary text color.
        if (primary == 0) primary = fallBackColor;
        final int secondary = withAlpha(primary, 0.4f);
        // The disabled state is matched first and the empty state set catches every other state,
        // so enabled views get primary and disabled ones the faded color.
        return new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_enabled},
                        new int[]{},
                },
                new int[]{secondary, primary}
        );
    }

    public static int getResourceColor(Context context, int id) {
        // Context.getColor is used from API 23 on; older versions fall back to the Resources
        // method.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            return context.getResources().getColor(id);
        } else {
            return context.getColor(id);
        }
    }

    /**
     * These numbers are the ones getThemeAlignment decodes, so a default round-trips; a null
     * alignment throws when switched on.
     */
    public static int getAlignmentValue(GravityEnum alignment) {
        switch (alignment) {
            case START:
                return 0;
            case CENTER:
                return 1;
            case END:
                return 2;
            default:
                return 0;
        }
    }

    public static void hideKeyboard(DialogInterface dialogInterface, MaterialDialog.Builder host) {
        // The dialog interface must be a MaterialDialog, or the cast throws.
        MaterialDialog dialog = (MaterialDialog) dialogInterface;
        // Without an input field there is no keyboard to hide.
        if (dialog.getInputEditText() == null) return;
        InputMethodManager imm = (InputMethodManager) host.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the focused view's window token, or the dialog's root view's token when nothing
            // has focus.
            final View currentFocus = dialog.getCurrentFocus();
            imm.hideSoftInputFromWindow(currentFocus != null
                    ? currentFocus.getWindowToken() : dialog.getView().getWindowToken(), 0);
        }
    }

    // True when the perceived luminance is below one half.
    public static boolean isColorDark(int color) {
        // The weights 0.299, 0.587 and 0.114 sum to 1; e.g. pure red gives 1 − 76.2/255 ≈ 0.70 and
        // counts as dark, while white gives 0.
        return 1.0D - (0.299D * Color.red(color) + 0.587D * Color.green(color) + 0.114D * Color.blue(color)) / 255.0D >= 0.5D;
    }

    public static ColorStateList getThemeColorStateList(Context context, int id, ColorStateList fallback) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{id});
        try {
            final TypedValue value = a.peekValue(0);
            // peekValue is null when the attribute has no data, so the fallback is returned.
            if (value == null) return fallback;
            // A plain color int becomes a state list with a faded disabled state; anything else,
            // such as a color state list resource, is loaded as is.
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                    && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return createColorStateList(context, value.data);
            }
            final ColorStateList csl = a.getColorStateList(0);
            return csl != null ? csl : fallback;
        } finally {
            a.recycle();
        }
    }

    public static boolean getThemeBoolean(Context context, int id) {
        return getThemeBooleanOrDefault(context, id, false);
    }

    public static boolean getThemeBooleanOrDefault(Context context, int id, boolean defaultValue) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{id});
        try {
            return a.getBoolean(0, defaultValue);
        } finally {
            a.recycle();
        }
    }

    public static int getThemeColor(Context context, int id) {
        // A missing attribute gives Color.TRANSPARENT, which is 0.
        return getThemeColorOrDefault(context, id, Color.TRANSPARENT);
    }

    public static int getThemeColorOrDefault(Context context, int id, int defaultValue) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{id});
        try {
            return a.getColor(0, defaultValue);
        } finally {
            a.recycle();
        }
    }

    public static int getThemeDimensionPixelSize(Context context, int id) {
        // A missing attribute gives -1.
        return getThemeDimensionPixelSizeOrDefault(context, id, -1);
    }

    public static int getThemeDimensionPixelSizeOrDefault(Context context, int id, int defaultValue) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{id});
        try {
            return a.getDimensionPixelSize(0, defaultValue);
        } finally {
            a.recycle();
        }
    }

    public static Drawable getThemeDrawable(Context context, int id) {
        return getThemeDrawableOrDefault(context, id, null);
    }

    public static Drawable getThemeDrawableOrDefault(Context context, int id, Drawable fallback) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{id});
        try {
            final Drawable dr = a.getDrawable(0);
            // Returns the theme drawable when present, otherwise the fallback, and null when
            // neither exists.
            return dr != null || fallback == null ? dr : fallback;
        } finally {
            a.recycle();
        }
    }

    public static GravityEnum getThemeAlignment(Context context, int id, GravityEnum defaultValue) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{id});
        try {
            // The default is encoded with getAlignmentValue, so a missing attribute decodes back
            // to it; any value other than 1 or 2 becomes START.
            int index = a.getInt(0, getAlignmentValue(defaultValue));
            switch (index) {
                case 1:
                    return GravityEnum.CENTER;
                case 2:
                    return GravityEnum.END;
                default:
                    return GravityEnum.START;
            }
        } finally {
            a.recycle();
        }
    }

    public static String getThemeString(Context context, int id) {
        final TypedValue tv = new TypedValue();
        // The true flag follows references to the final value; tv.string stays null when that
        // value holds no string.
        context.getTheme().resolveAttribute(id, tv, true);
        return (String) tv.string;
    }

    public static void setViewBackground(View view, Drawable background) {
        view.setBackground(background);
    }

    public static void showKeyboard(final DialogInterface dialogInterface, final MaterialDialog.Builder host) {
        // Same cast rule as in hideKeyboard: the interface must be a MaterialDialog.
        final MaterialDialog dialog = (MaterialDialog) dialogInterface;
        if (dialog.getInputEditText() == null) return;
        // Posting runs the focus and show request on the field's message queue after the work
        // already queued, not immediately.
        dialog.getInputEditText().post(new Runnable() {
            @Override
            public void run() {
                dialog.getInputEditText().requestFocus();
                InputMethodManager imm = (InputMethodManager) host.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // SHOW_FORCED marks the keyboard as forced open, so it stays up until it is
                    // explicitly hidden.
                    imm.showSoftInput(dialog.getInputEditText(), InputMethodManager.SHOW_FORCED);
                }
            }
        });
    }
}
