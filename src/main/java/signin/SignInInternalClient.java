/*
 * Extends Api.Client with callback registration and disconnect for sign-in.
 */
package signin;

import com.google.android.gms.common.api.Api;
import signin.impl.SignInCallbacks;

public interface SignInInternalClient extends Api.Client {
    void setCallbacks(SignInCallbacks callbacks);

    void disconnect();
}
