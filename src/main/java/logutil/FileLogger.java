package logutil;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends log lines to one file a day ("yyyy-MM-dd.log") in the directory set by
 * Logger2.initLogDir. Nothing is written until a directory is set.
 */
public class FileLogger {

    private static FileLogger instance;
    private String logDir;

    public static synchronized FileLogger getInstance() {
        if (instance == null) {
            instance = new FileLogger();
        }
        return instance;
    }

    public void setLogDir(String dir) {
        logDir = dir;
    }

    public void log(String tag, String msg) {
        write(tag + ": " + msg);
    }

    public void logException(String tag, Throwable cause) {
        StringWriter sw = new StringWriter();
        cause.printStackTrace(new PrintWriter(sw));
        write(tag + ": " + sw);
    }

    private synchronized void write(String line) {
        if (logDir == null) return;
        Date now = new Date();
        File dir = new File(logDir);
        FileUtils2.ensureDirectory(dir);
        File file = new File(dir, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".log");
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " " + line + "\n");
        } catch (Exception e) {
            // a log that can't be written is dropped
        }
    }
}
