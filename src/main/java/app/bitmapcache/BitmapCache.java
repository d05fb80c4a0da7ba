package app.bitmapcache;

import android.graphics.Bitmap;

import java.util.Collection;

/**
 * Keyed bitmap store. Implementations shown here may drop entries, so get can return null after a
 * successful put.
 */
public interface BitmapCache {
    /**
     * Returns {@link android.graphics.Bitmap} stored by specified <b>key</b>. If there isn't any image for specified <b>key</b> then <b>null</b> should be
     * returned.
     */
    Bitmap get(String key);

    /**
     * Stores <b>Bitmap</b> by specified <b>key</b>
     */
    boolean put(String key, Bitmap bitmap);

    /**
     * Removes item by specified <b>key</b>
     */
    Bitmap remove(String key);

    /**
     * Returns all keys of cache
     */
    Collection<String> keys();
}
