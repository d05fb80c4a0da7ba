package font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;

import androidx.core.content.res.ResourcesCompat;

/**
 * Font resources, loaded once each.
 */
public class FontLoader {

    private static final SparseArray<Typeface> cache = new SparseArray<>();

    public static synchronized Typeface getFont(Context context, int fontResId) {
        Typeface typeface = cache.get(fontResId);
        if (typeface == null) {
            typeface = ResourcesCompat.getFont(context, fontResId);
            cache.put(fontResId, typeface);
        }
        return typeface;
    }
}
