package signin;

import api.ServiceApi;
import signin.impl.SignInCallbacks;

/**
 * Sign-in client that accepts callbacks and can be disconnected explicitly.
 */
public interface SignInInternalClient extends ServiceApi.Client {
    void setCallbacks(SignInCallbacks callbacks);

    void disconnect();
}
