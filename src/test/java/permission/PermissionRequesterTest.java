package permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import annotations.OnPermissionDenied;
import annotations.OnPermissionGranted;
import app.lifecycle.ActivityListener;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequesterTest {

    public static class AskingActivity extends Activity {
        String outcome;

        @OnPermissionGranted(7)
        private void granted() {
            outcome = "granted";
        }

        @OnPermissionDenied(7)
        private void denied() {
            outcome = "denied";
        }
    }

    private static final String[] CAMERA = {Manifest.permission.CAMERA};

    @After
    public void clearCallback() {
        PermissionRequester.setCallback(null);
    }

    @Test
    public void asksForADeniedPermissionAndReportsTheAnswer() {
        AskingActivity activity = Robolectric.buildActivity(AskingActivity.class).setup().get();
        PermissionRequester requester = PermissionRequester.with(activity).setRequestCode(7);
        requester.permissions = CAMERA;
        requester.request();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(7, asked.requestCode);
        assertArrayEquals(CAMERA, asked.requestedPermissions);
        assertNull(activity.outcome);

        PermissionRequester.onRequestPermissionsResult(activity, 7, CAMERA, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("denied", activity.outcome);

        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        requester.request();
        assertEquals("granted", activity.outcome);
    }

    @Test
    public void theCallbackTakesThePlaceOfTheAnnotatedMethods() {
        AskingActivity activity = Robolectric.buildActivity(AskingActivity.class).setup().get();
        final StringBuilder calls = new StringBuilder();
        PermissionRequester.setCallback(new ActivityListener() {
            @Override
            public void onEnter(Activity a, int code) {
                calls.append("enter").append(code);
            }

            @Override
            public void onExit(Activity a, int code) {
                calls.append("exit").append(code);
            }
        });
        PermissionRequester.onRequestPermissionsResult(activity, 7, CAMERA, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("exit7", calls.toString());
        assertNull(activity.outcome);
    }
}
