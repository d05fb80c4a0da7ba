package app.device;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * GPIO pins through the kernel's sysfs interface.
 */
public class GpioControl {

    public static String gpioRoot = "/sys/class/gpio";

    /** Exports the pin (once) and makes it an output. */
    public static void setupPin(int pin) {
        if (!new File(gpioRoot + "/gpio" + pin).exists()) {
            write(gpioRoot + "/export", String.valueOf(pin));
        }
        write(gpioRoot + "/gpio" + pin + "/direction", "out");
    }

    /** Drives the pin to "0" or "1". */
    public static void writePin(int pin, String value) {
        write(gpioRoot + "/gpio" + pin + "/value", value);
    }

    private static void write(String path, String value) {
        try (FileWriter writer = new FileWriter(path)) {
            writer.write(value);
        } catch (IOException e) {
            Log.e("GpioControl", "cannot write " + value + " to " + path + ": " + e);
        }
    }
}
