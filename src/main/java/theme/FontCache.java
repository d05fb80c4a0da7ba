package theme;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.g_2;

public class FontCache {
    public static final g_2<String, Typeface> cache = new g_2<>();

    public static Typeface getTypeface(Context context, String name) {
        synchronized (cache) {
            // A failed load is not cached, so the next call retries the asset. The lock makes sure
            // each font is created only once.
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
