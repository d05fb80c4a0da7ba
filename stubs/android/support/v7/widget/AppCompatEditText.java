/*
 * Stand-in for com.android.support 27.0.1 (not served by any registry), for the material-dialogs AAR:
 * the input field of its input dialogs, an EditText with the platform's background tint.
 */
package android.support.v7.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.EditText;

public class AppCompatEditText extends EditText {
    public AppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        setBackgroundTintList(tint);
    }
}
