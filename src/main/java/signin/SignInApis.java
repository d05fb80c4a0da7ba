/*
 * Pairs each sign-in client builder with its own client key to form two Api descriptors: a public
 * one configured by SignInOptions and an internal one configured by NoOptions.
 */
package signin;

import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.api.Api;
import signin.impl.SignInClientImpl;

/**
 * Constants for communicating with the sign-in service.
 */
public final class SignInApis {
    public static final Api.ClientKey<SignInClientImpl> CLIENT_KEY = new Api.ClientKey<>();
    public static final Api.ClientKey<SignInClientImpl> INTERNAL_CLIENT_KEY = new Api.ClientKey<>();
    public static final Api.AbstractClientBuilder<SignInClientImpl, SignInOptions> CLIENT_BUILDER = new SignInClientBuilder();
    public static final Api.AbstractClientBuilder<SignInClientImpl, NoOptions> INTERNAL_CLIENT_BUILDER = new InternalClientBuilder();
    public static final Scope PROFILE_SCOPE = new Scope("profile");
    public static final Scope EMAIL_SCOPE = new Scope("email");
    /**
     * Declared after the keys and builders because static fields initialize in textual order;
     * placed above them, API and INTERNAL_API would receive null builders and keys.
     */
    public static final Api<SignInOptions> API = new Api<>("SignIn.API", SignInApis.CLIENT_BUILDER, SignInApis.CLIENT_KEY);
    public static final Api<NoOptions> INTERNAL_API = new Api<>("SignIn.INTERNAL_API", SignInApis.INTERNAL_CLIENT_BUILDER, SignInApis.INTERNAL_CLIENT_KEY);
}
