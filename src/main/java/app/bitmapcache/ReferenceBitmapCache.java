/*
 * Keeps each bitmap behind a Reference made by the subclass's createReference, in a synchronized
 * map. get returns null both for an unknown key and for a key whose reference the garbage
 * collector has cleared. put always replaces the entry and returns true.
 */
package app.bitmapcache;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public abstract class ReferenceBitmapCache implements BitmapCache {

    final Map<String, Reference<Bitmap>> references = Collections.synchronizedMap(new HashMap<String, Reference<Bitmap>>());

    protected abstract Reference<Bitmap> createReference(Bitmap bitmap);

    @Override
    public Bitmap get(String key) {
        Reference<Bitmap> reference = references.get(key);
        return reference != null ? reference.get() : null;
    }

    @Override
    public boolean put(String key, Bitmap value) {
        references.put(key, createReference(value));
        return true;
    }

    @Override
    public Bitmap remove(String key) {
        Reference<Bitmap> bmpRef = references.remove(key);
        return bmpRef == null ? null : bmpRef.get();
    }

    @Override
    public Collection<String> keys() {
        // Iterating a synchronized map's key set needs a lock on the map. The copy lets callers
        // iterate without holding that lock.
        synchronized (references) {
            return new HashSet<String>(references.keySet());
        }
    }
}
