/*
 * Holds two int resource ids as compile-time constants.
 */
package app.download;

public final class ResourceIds {
    public static final int firstResId = 2131820647;
    public static final int secondResId = 2131820648;
}
