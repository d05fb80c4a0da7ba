/*
 * Holds a single integer resource id that is assigned in a static initializer.
 */
package app.res;

public final class ResourceIds {
    public static final int resourceId;

    static {
        resourceId = 2131230824;
    }

}
