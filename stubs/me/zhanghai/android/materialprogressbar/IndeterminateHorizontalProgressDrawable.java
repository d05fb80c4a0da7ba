/*
 * Stand-in for me.zhanghai.android.materialprogressbar 1.4.2 (not served by any registry), for the
 * material-dialogs AAR's progress dialogs: a tinted progress drawable drawn by the platform's
 * progress bar.
 */
package me.zhanghai.android.materialprogressbar;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;

public class IndeterminateHorizontalProgressDrawable extends LayerDrawable {
    public IndeterminateHorizontalProgressDrawable(Context context) {
        super(new android.graphics.drawable.Drawable[]{new android.graphics.drawable.ColorDrawable()});
    }
}
