package signin;

import com.google.android.gms.common.api.Scope;

import api.ServiceApi;
import signin.impl.SignInClientImpl;

/**
 * Constants for communicating with the sign-in service.
 */
public final class SignInApis {
    /**
     * The public and internal APIs use separate key instances, even though both build
     * SignInClientImpl.
     */
    public static final ServiceApi.ClientKey<SignInClientImpl> CLIENT_KEY = new ServiceApi.ClientKey<>();
    public static final ServiceApi.ClientKey<SignInClientImpl> INTERNAL_CLIENT_KEY = new ServiceApi.ClientKey<>();
    public static final ServiceApi.ClientBuilder<SignInClientImpl, SignInOptions> CLIENT_BUILDER = new SignInClientBuilder();
    public static final ServiceApi.ClientBuilder<SignInClientImpl, NoOptions> INTERNAL_CLIENT_BUILDER = new InternalClientBuilder();
    public static final Scope PROFILE_SCOPE = new Scope("profile");
    public static final Scope EMAIL_SCOPE = new Scope("email");
    /**
     * API pairs the public builder with CLIENT_KEY, and INTERNAL_API pairs the internal builder
     * with INTERNAL_CLIENT_KEY.
     */
    public static final ServiceApi<SignInOptions> API = new ServiceApi<>("SignIn.API", SignInApis.CLIENT_BUILDER, SignInApis.CLIENT_KEY);
    public static final ServiceApi<NoOptions> INTERNAL_API = new ServiceApi<>("SignIn.INTERNAL_API", SignInApis.INTERNAL_CLIENT_BUILDER, SignInApis.INTERNAL_CLIENT_KEY);
}
