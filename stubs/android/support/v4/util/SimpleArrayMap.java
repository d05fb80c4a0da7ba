/*
 * Stand-in for com.android.support 27.0.1 (not served by any registry), for the material-dialogs AAR:
 * its map is androidx's SimpleArrayMap.
 */
package android.support.v4.util;

public class SimpleArrayMap<K, V> extends androidx.collection.SimpleArrayMap<K, V> {
}
