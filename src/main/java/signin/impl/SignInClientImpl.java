package signin.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import signin.SignInOptions;

/**
 * Play services' sign-in client, also built from this package's {@link SignInOptions}.
 */
public class SignInClientImpl extends com.google.android.gms.signin.internal.SignInClientImpl {

    public SignInClientImpl(Context context, Looper looper, boolean requiresSignIn, ClientSettings settings, Bundle options, GoogleApiClient.ConnectionCallbacks connectionListener, GoogleApiClient.OnConnectionFailedListener failureListener) {
        super(context, looper, requiresSignIn, settings, options, connectionListener, failureListener);
    }

    /**
     * As Play services does, the request options are taken from the client settings.
     */
    public SignInClientImpl(Context context, Looper looper, boolean requiresSignIn, ClientSettings settings, SignInOptions options, GoogleApiClient.ConnectionCallbacks connectionListener, GoogleApiClient.OnConnectionFailedListener failureListener) {
        this(context, looper, requiresSignIn, settings, createBundleFromClientSettings(settings), connectionListener, failureListener);
    }
}
