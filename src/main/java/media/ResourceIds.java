/*
 * Holds a single resource id as a static constant assigned in the static initializer.
 */
package media;

public final class ResourceIds {
    public static final int resourceId;

    static {
        resourceId = 2131362309;
    }
}
