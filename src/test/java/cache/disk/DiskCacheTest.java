package cache.disk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class DiskCacheTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void storesAStreamAndABitmapAndFindsTheirFiles() throws Exception {
        File dir = new File(tmp.getRoot(), "images");
        DiskCache cache = new DiskCache(dir);

        assertTrue(cache.put("http://host/a.jpg", new ByteArrayInputStream(new byte[100]), null));
        File file = cache.getFile("http://host/a.jpg");
        assertEquals(dir, file.getParentFile());
        assertEquals(100, file.length());

        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        assertTrue(cache.put("b", bitmap));
        assertTrue(bitmap.isRecycled());
        assertEquals(3, BitmapFactory.decodeFile(cache.getFile("b").getPath()).getHeight());
    }

    @Test
    public void failedCopyLeavesNoFile() throws Exception {
        DiskCache cache = new DiskCache(tmp.getRoot());
        InputStream broken = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("broken");
            }
        };
        try {
            cache.put("c", broken, null);
        } catch (IOException expected) {
        }
        assertFalse(cache.getFile("c").exists());
        assertFalse(new File(cache.getFile("c").getPath() + ".tmp").exists());
    }
}
