/*
 * Holds one integer resource id constant for use elsewhere.
 */
package resources;

public final class ResourceIds {
      public static final int resourceId = 2131362759;
}
