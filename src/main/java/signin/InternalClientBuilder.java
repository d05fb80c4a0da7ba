/*
 * Creates the sign-in client for the internal API, casting the options without reading them and
 * passing a bundle from NoOptions.getDefault() instead.
 */
package signin;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ClientSettings;
import signin.impl.SignInClientImpl;

public final class InternalClientBuilder extends Api.AbstractClientBuilder<SignInClientImpl, NoOptions> {
    @Override
    public final SignInClientImpl buildClient(Context context, Looper looper, ClientSettings config, NoOptions options, GoogleApiClient.ConnectionCallbacks connectionListener, GoogleApiClient.OnConnectionFailedListener failureListener) {
        NoOptions noOptions = (NoOptions) options;
        Bundle defaultBundle = NoOptions.getDefault();
        // Looper, settings and both listeners pass through unchanged; only the flag (false) and
        // the options argument differ from SignInClientBuilder.
        return new SignInClientImpl(context, looper, false, config, defaultBundle, connectionListener, failureListener);
    }
}
