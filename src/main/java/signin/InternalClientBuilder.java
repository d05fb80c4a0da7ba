package signin;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import api.ApiClient;
import api.ServiceApi;
import common.ClientConfig;
import signin.impl.SignInClientImpl;

public final class InternalClientBuilder extends ServiceApi.ClientBuilder<SignInClientImpl, NoOptions> {
    @Override
    public final ServiceApi.Client buildClient(Context context, Looper looper, ClientConfig config, Object options, ApiClient.ConnectionListener connectionListener, ApiClient.FailureListener failureListener) {
        NoOptions noOptions = (NoOptions) options;
        Bundle defaultBundle = NoOptions.getDefault();
        // Unlike SignInClientBuilder, this passes false as the third argument and a Bundle instead
        // of SignInOptions. The options argument is not forwarded.
        return new SignInClientImpl(context, looper, false, config, defaultBundle, connectionListener, failureListener);
    }
}
