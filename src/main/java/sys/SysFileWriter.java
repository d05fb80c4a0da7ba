package sys;

import java.io.File;

/**
 * Writes a value to a sysfs node.
 */
public class SysFileWriter {

    public static void write(String path, String value) {
        SysFileIo.writeFile(new File(path), value);
    }
}
