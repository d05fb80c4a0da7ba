package popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import callback.Callback2;

@RunWith(RobolectricTestRunner.class)
public class ConfirmPopupViewTest {

    @Test
    public void showsItsTitleAndCallsBackOnConfirm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final int[] confirmed = {0};
        ConfirmPopupView popup = new ConfirmPopupView(activity);
        popup.setTexts("Restart?", null, null);
        popup.setCallbacks(new Callback2() {
            @Override
            public void onConfirm() {
                confirmed[0]++;
            }
        }, null).hideCancelButton().show();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Restart?", popup.titleView.getText().toString());
        assertEquals(View.GONE, popup.contentView.getVisibility());
        assertEquals(View.GONE, popup.cancelView.getVisibility());

        popup.confirmView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, confirmed[0]);
        assertFalse(dialog.isShowing());
    }
}
