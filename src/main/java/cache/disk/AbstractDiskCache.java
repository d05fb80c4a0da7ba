package cache.disk;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import cache.DiskCacheApi;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.utils.IoUtils;

/**
 * Base disk cache.
 *
 */
public abstract class AbstractDiskCache implements DiskCacheApi {
    /**
     * Used as both the output buffer size and the copy chunk size in put, unless bufferSize is
     * changed.
     */
    protected static final int DEFAULT_BUFFER_SIZE = 32 * 1024; // 32 Kb
    public static final Bitmap.CompressFormat DEFAULT_FORMAT = Bitmap.CompressFormat.PNG;
    protected static final int DEFAULT_QUALITY = 100;

    public final File cacheDir;
    public final File reserveCacheDir;
    public final FileNameGenerator fileNameGenerator;

    public int bufferSize = DEFAULT_BUFFER_SIZE;

    /**
     * compressFormat and quality only affect put(key, Bitmap). PNG is lossless, so the quality
     * value has no effect on it.
     */
    public Bitmap.CompressFormat compressFormat = DEFAULT_FORMAT;
    public int quality = DEFAULT_QUALITY;

    /**
     * @param cacheDir {@link File} Directory for file caching
     */
    public AbstractDiskCache(File cacheDir) {
        // Without a reserve directory, getCacheFile keeps using cacheDir even when it cannot be
        // created.
        this(cacheDir, null);
    }

    @Override
    public File getFile(String uri) {
        return getCacheFile(uri);
    }

    /**
     * @param cacheDir        {@link File} Directory for file caching. <b>Important:</b> Specify separate folder for
     *                        cached files. It can't be <b>null</b>.
     * @param reserveCacheDir Reserve directory for caching files, used when cacheDir can't be created
     */
    public AbstractDiskCache(File cacheDir, File reserveCacheDir) {
        this(cacheDir, reserveCacheDir, DefaultConfigurationFactory.createFileNameGenerator());
    }

    /**
     * @param cacheDir        {@link File} Directory for file caching. <b>Important:</b> Specify separate folder for
     *                        cached files. It can't be <b>null</b>.
     * @param reserveCacheDir Reserve directory for caching files, used when cacheDir can't be created
     */
    public AbstractDiskCache(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator) {
        // Both checks fail fast because getCacheFile dereferences cacheDir and fileNameGenerator
        // on every call.
        if (cacheDir == null) {
            throw new IllegalArgumentException("cacheDir argument must be not null");
        }
        if (fileNameGenerator == null) {
            throw new IllegalArgumentException("fileNameGenerator argument must be not null");
        }

        this.cacheDir = cacheDir;
        this.reserveCacheDir = reserveCacheDir;
        this.fileNameGenerator = fileNameGenerator;
    }

    @Override
    public boolean put(String key, InputStream stream, IoUtils.CopyListener listener) throws IOException {
        File imageFile = getCacheFile(key);
        // Data goes to a ".tmp" sibling and is renamed only after a full write, so the cache file
        // never holds a partial image.
        File tmpFile = new File(imageFile.getAbsolutePath() + ".tmp");
        boolean loaded = false;
        try {
            OutputStream os = new BufferedOutputStream(new FileOutputStream(tmpFile), bufferSize);
            try {
                loaded = IoUtils.copyStream(stream, os, listener, bufferSize);
            } finally {
                // Closing here flushes buffered bytes into the tmp file before the rename below.
                IoUtils.closeSilently(os);
            }
        } finally {
            // A failed rename counts as not loaded. An exception from copyStream leaves loaded
            // false, so the tmp file is deleted on every failure path.
            if (loaded && !tmpFile.renameTo(imageFile)) {
                loaded = false;
            }
            if (!loaded) {
                tmpFile.delete();
            }
        }
        return loaded;
    }

    @Override
    public boolean put(String key, Bitmap bitmap) throws IOException {
        File imageFile = getCacheFile(key);
        File tmpFile = new File(imageFile.getAbsolutePath() + ".tmp");
        // If this constructor throws, no tmp file exists yet and there is nothing to clean up.
        OutputStream os = new BufferedOutputStream(new FileOutputStream(tmpFile), bufferSize);
        boolean savedSuccessfully = false;
        try {
            savedSuccessfully = bitmap.compress(compressFormat, quality, os);
        } finally {
            // Close before renaming so the compressed bytes are flushed into the tmp file.
            IoUtils.closeSilently(os);
            if (savedSuccessfully && !tmpFile.renameTo(imageFile)) {
                savedSuccessfully = false;
            }
            if (!savedSuccessfully) {
                tmpFile.delete();
            }
        }
        // The bitmap is recycled only when no exception was thrown, and callers must not draw it
        // afterwards.
        bitmap.recycle();
        return savedSuccessfully;
    }

    /**
     * Returns file object (not null) for incoming parameters<br/>
     * Note. File object must be not null even if there is no any image file and directory (i.e. directory is null and
     * can't be created)
     *
     * @param key Key for caching image
     * @return {@link File} (not null)
     */
    public File getCacheFile(String key) {
        String fileName = fileNameGenerator.generate(key);

        File dir = cacheDir;
        // The directory is checked on every call. The reserve is used only when cacheDir cannot be
        // created and the reserve exists or can be made; the result is never null.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            if (reserveCacheDir != null && (reserveCacheDir.exists() || reserveCacheDir.mkdirs())) {
                dir = reserveCacheDir;
            }
        }
        return new File(dir, fileName);
    }

}
