package logutil;

import java.io.File;

public class FileUtils2 {

    /**
     * A null path or one that already exists is left alone. mkdirs also creates missing parents,
     * and its result is not checked.
     */
    public static void ensureDirectory(File path) {
        if (path != null && !path.exists()) {
            path.mkdirs();
        }
    }

    /**
     * Deletes a file, or a directory with everything in it. A path that does not exist is left alone.
     */
    public static void delete(File file) {
        if (file == null || !file.exists()) return;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }
}
