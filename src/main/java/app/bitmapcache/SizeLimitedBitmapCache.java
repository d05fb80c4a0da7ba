/*
 * Adds a size budget to the reference cache. Besides the map entry, each accepted bitmap is kept
 * in a list, and its sizeOf is added to an atomic total. Subclasses define sizeOf and pick the
 * bitmap that getOldest returns for eviction.
 */
package app.bitmapcache;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.log.Logger;

public abstract class SizeLimitedBitmapCache extends ReferenceBitmapCache {

    private final int sizeLimit;

    private final AtomicInteger cacheSize;
    private final List<Bitmap> bitmaps = Collections.synchronizedList(new LinkedList<Bitmap>());

    public SizeLimitedBitmapCache(int sizeLimit) {
        this.sizeLimit = sizeLimit;
        cacheSize = new AtomicInteger();
        // 16 * 1024 * 1024 is 16 MiB. A larger limit only logs a warning and is still used.
        if (sizeLimit > 16 * 1024 * 1024) {
            String logFormat = "You set too large memory cache size (more than %1$d Mb)";
            Logger.warn(logFormat, 16);
        }
    }

    protected int getSizeLimit() {
        return sizeLimit;
    }

    @Override
    public boolean put(String key, Bitmap bitmap) {
        boolean result = false;
        int bitmapSize = sizeOf(bitmap);
        int sizeLimit = getSizeLimit();
        int curCacheSize = cacheSize.get();
        // A bitmap at or above the limit is neither counted nor listed. It still goes into the
        // reference map below, and put returns false.
        if (bitmapSize < sizeLimit) {
            // Evicts until the new bitmap fits. With a limit of 100, a total of 90 and a 30-unit
            // bitmap, bitmaps are removed until the total is 70 or less. Evicted bitmaps leave the
            // list, but their map entries stay.
            while (curCacheSize + bitmapSize > sizeLimit) {
                Bitmap oldestValue = getOldest();
                if (bitmaps.remove(oldestValue)) {
                    curCacheSize = cacheSize.addAndGet(-sizeOf(oldestValue));
                }
            }
            bitmaps.add(bitmap);
            cacheSize.addAndGet(bitmapSize);

            result = true;
        }

        super.put(key, bitmap);
        return result;
    }

    protected abstract int sizeOf(Bitmap bitmap);

    protected abstract Bitmap getOldest();

    @Override
    public Bitmap remove(String key) {
        Bitmap value = super.get(key);
        if (value != null) {
            // The size is subtracted only if the bitmap was still in the list, so a bitmap evicted
            // earlier isn't subtracted twice.
            if (bitmaps.remove(value)) {
                cacheSize.addAndGet(-sizeOf(value));
            }
        }
        return super.remove(key);
    }
}
