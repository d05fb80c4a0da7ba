/*
 * Loads typefaces from the app's fonts asset folder and caches them by file name in one static map
 * for the whole process.
 */
package theme;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.SimpleArrayMap;

public class FontCache {
    public static final SimpleArrayMap<String, Typeface> cache = new SimpleArrayMap<>();

    public static Typeface getTypeface(Context context, String name) {
        // Every lookup and insert holds the map's lock, so two threads cannot both load and insert
        // the same font.
        synchronized (cache) {
            if (!cache.containsKey(name)) {
                try {
                    Typeface typeface = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s", name));
                    cache.put(name, typeface);
                } catch (RuntimeException e) {
                    return null;
                }
            }
            return cache.get(name);
        }
    }
}
