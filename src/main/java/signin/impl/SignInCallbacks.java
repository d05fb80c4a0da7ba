package signin.impl;

/**
 * Callbacks the sign-in service answers on (Play services keeps its own under an obfuscated name).
 */
public interface SignInCallbacks {
}
