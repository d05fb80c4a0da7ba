package theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeUtilsTest {
    @Test
    public void keyboardFollowsTheDialogsInputAndAlignmentDefaults() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity).title("t")
                .input("hint", "", (dialog, input) -> { });
        MaterialDialog dialog = builder.show();
        ThemeUtils.showKeyboard(dialog, builder);
        shadowOf(Looper.getMainLooper()).idle();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(dialog.getInputEditText().hasFocus());
        assertTrue(shadowOf(imm).isSoftInputVisible());
        ThemeUtils.hideKeyboard(dialog, builder);
        assertFalse(shadowOf(imm).isSoftInputVisible());

        // an attribute the theme does not set falls back to the default
        assertEquals(GravityEnum.END, ThemeUtils.getThemeAlignment(activity, android.R.attr.gravity, GravityEnum.END));
    }
}
