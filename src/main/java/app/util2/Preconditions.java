/*
 * A non-null reference comes back unchanged, so the check can wrap an expression inline. A null
 * throws NullPointerException with the given message.
 */
package app.util2;

public final class Preconditions {
    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }
}
