package cache.disk;

import java.io.File;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

/**
 * Default {@link AbstractDiskCache} implementation.
 *
 */
public class DiskCache extends AbstractDiskCache {
    /**
     * @param cacheDir {@link File} Directory for file caching
     */
    public DiskCache(File cacheDir) {
        // Uses no reserve directory and the default file name generator.
        super(cacheDir);
    }

    public DiskCache(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator) {
        super(cacheDir, reserveCacheDir, fileNameGenerator);
    }

}
