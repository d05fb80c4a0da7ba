package cache;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * The disk cache calls of cache.disk: find a key's file, store a stream or a bitmap under a key.
 */
public interface DiskCacheApi {

    File getFile(String key);

    boolean put(String key, InputStream stream, IoUtils.CopyListener listener) throws IOException;

    boolean put(String key, Bitmap bitmap) throws IOException;
}
