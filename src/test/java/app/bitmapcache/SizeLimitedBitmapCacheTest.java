package app.bitmapcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SizeLimitedBitmapCacheTest {
    /** FIFO: the oldest put is evicted first. */
    static class FifoCache extends SizeLimitedBitmapCache {
        final LinkedList<Bitmap> queue = new LinkedList<>();
        final List<Bitmap> evicted = new ArrayList<>();

        FifoCache(int limit) {
            super(limit);
        }

        @Override
        public boolean put(String key, Bitmap bitmap) {
            queue.add(bitmap);
            return super.put(key, bitmap);
        }

        @Override
        protected Reference<Bitmap> createReference(Bitmap bitmap) {
            return new SoftReference<>(bitmap);
        }

        @Override
        protected int sizeOf(Bitmap bitmap) {
            return bitmap.getByteCount();
        }

        @Override
        protected Bitmap getOldest() {
            Bitmap oldest = queue.poll();
            evicted.add(oldest);
            return oldest;
        }
    }

    private static Bitmap bmp(int side) {
        return Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void evictsOldestPastTheLimitAndRefusesTooLarge() {
        FifoCache cache = new FifoCache(1000); // each 10x10 bitmap is 400 bytes
        Bitmap a = bmp(10), b = bmp(10), c = bmp(10);
        assertTrue(cache.put("a", a));
        assertTrue(cache.put("b", b));
        assertTrue(cache.evicted.isEmpty());
        assertTrue(cache.put("c", c));
        assertEquals(1, cache.evicted.size());
        assertSame(a, cache.evicted.get(0));

        // removing b frees its size, so d fits without another eviction
        assertSame(b, cache.remove("b"));
        assertTrue(cache.put("d", bmp(10)));
        assertEquals(1, cache.evicted.size());

        // not smaller than the limit: no strong hold, but still mapped
        Bitmap big = bmp(16); // 1024 bytes
        assertFalse(cache.put("big", big));
        assertSame(big, cache.get("big"));
        assertTrue(cache.keys().contains("big"));
    }
}
