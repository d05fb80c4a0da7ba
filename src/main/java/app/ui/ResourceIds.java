/*
 * Holds one fixed integer resource identifier for a layout.
 */
package app.ui;

public final class ResourceIds {
    public static final int layoutId = 0x7f080008;
}
