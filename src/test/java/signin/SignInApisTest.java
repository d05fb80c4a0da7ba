package signin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import signin.impl.SignInClientImpl;

@RunWith(RobolectricTestRunner.class)
public class SignInApisTest {

    @Test
    public void theBuilderMakesAPlayServicesSignInClient() {
        Application app = RuntimeEnvironment.getApplication();
        GoogleApiClient.ConnectionCallbacks callbacks = new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle bundle) {
            }

            @Override
            public void onConnectionSuspended(int cause) {
            }
        };
        GoogleApiClient.OnConnectionFailedListener failed = new GoogleApiClient.OnConnectionFailedListener() {
            @Override
            public void onConnectionFailed(ConnectionResult result) {
            }
        };
        SignInClientImpl client = SignInApis.CLIENT_BUILDER.buildClient(app, Looper.getMainLooper(),
                ClientSettings.createDefault(app), null, callbacks, failed);
        assertTrue(client.requiresSignIn());
        assertFalse(client.isConnected());
    }
}
