/*
 * Stand-in for the board's sysfs nodes (/sys/...): a shadow of the app's sys.SysFileIo that keeps
 * every node as a file under a temporary root and then does the real read or write there. A node
 * exists once the board (the test) creates it with node(path). Tests that drive sysfs name it in
 * @Config(shadows = Sysfs.class).
 */
package standin;

import static org.robolectric.util.reflector.Reflector.reflector;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import sys.SysFileIo;

@Implements(SysFileIo.class)
public class Sysfs {
    private static File root;

    /** The file that holds the node at this sysfs path. */
    public static synchronized File node(String path) {
        if (root == null) {
            try {
                root = Files.createTempDirectory("sysfs").toFile();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return new File(root, path);
    }

    /** Creates the node with its current value. */
    public static void create(String path, String value) throws IOException {
        File node = node(path);
        node.getParentFile().mkdirs();
        Files.write(node.toPath(), value.getBytes());
    }

    @Implementation
    protected static String read(String path) {
        return reflector(Io.class).read(node(path).getPath());
    }

    @Implementation
    protected static void writeFile(File file, String value) {
        reflector(Io.class).writeFile(node(file.getPath()), value);
    }

    @Implementation
    protected static void write(String value, String path) throws IOException, InterruptedException {
        reflector(Io.class).write(value, node(path).getPath());
    }

    @ForType(SysFileIo.class)
    interface Io {
        @Static
        @Direct
        String read(String path);

        @Static
        @Direct
        void writeFile(File file, String value);

        @Static
        @Direct
        void write(String value, String path) throws IOException, InterruptedException;
    }
}
