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
}
