/*
 * Builds the SignInClientImpl for the public sign-in API, passing the caller's options through
 * with the flag set to true.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ClientSettings;
import signin.impl.SignInClientImpl;

public final class SignInClientBuilder extends Api.AbstractClientBuilder<SignInClientImpl, SignInOptions> {
    @Override
    public final SignInClientImpl buildClient(Context context, Looper looper, ClientSettings config, SignInOptions options, GoogleApiClient.ConnectionCallbacks connectionListener, GoogleApiClient.OnConnectionFailedListener failureListener) {
        SignInOptions signInOptions = (SignInOptions) options;
        // A null options argument is replaced by SignInOptions.DEFAULT, so the client never
        // receives null options from this builder.
        return new SignInClientImpl(context, looper, true, config, signInOptions == null ? SignInOptions.DEFAULT : signInOptions, connectionListener, failureListener);
    }
}
