package sys;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Reads and writes the board's sysfs nodes.
 */
public class SysFileIo {
    private static final String TAG = "SysFileIo";

    /**
     * The node's first line, or null when it cannot be read.
     */
    public static String read(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line = reader.readLine();
            return line == null ? null : line.trim();
        } catch (IOException e) {
            Log.e(TAG, "read " + path + ": " + e.getMessage());
            return null;
        }
    }

    /**
     * Failures are only logged.
     */
    public static void writeFile(File file, String value) {
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(value);
        } catch (IOException e) {
            Log.e(TAG, "write " + file + ": " + e.getMessage());
        }
    }

    /**
     * Writes through the shell (echo value > path) and waits for it.
     */
    public static void write(String value, String path) throws IOException, InterruptedException {
        Process process = Runtime.getRuntime().exec(new String[]{"sh", "-c", "echo " + value + " > " + path});
        if (process.waitFor() != 0) {
            throw new IOException("cannot write " + path);
        }
    }
}
