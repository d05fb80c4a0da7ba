package signin;

import android.content.Context;
import android.os.Looper;

import api.ApiClient;
import api.ServiceApi;
import common.ClientConfig;
import signin.impl.SignInClientImpl;

public final class SignInClientBuilder extends ServiceApi.ClientBuilder<SignInClientImpl, SignInOptions> {
    @Override
    public final ServiceApi.Client buildClient(Context context, Looper looper, ClientConfig config, Object options, ApiClient.ConnectionListener connectionListener, ApiClient.FailureListener failureListener) {
        // A null options argument is replaced by SignInOptions.DEFAULT, so the client always
        // receives a non-null SignInOptions.
        SignInOptions signInOptions = (SignInOptions) options;
        return new SignInClientImpl(context, looper, true, config, signInOptions == null ? SignInOptions.DEFAULT : signInOptions, connectionListener, failureListener);
    }
}
