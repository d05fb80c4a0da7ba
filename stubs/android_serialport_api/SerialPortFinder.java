/*
 * Stand-in for android_serialport_api.SerialPortFinder (lists the serial devices of the tty
 * drivers, not served by any registry): lists the serial device files (ttyS0, ttyUSB0, ttyACM0, ...:
 * "tty" and a capital letter) that exist in the device folder: DEVICE_DIR when set, else the
 * system property serialport.dir, else /dev.
 */
package android_serialport_api;

import java.io.File;
import java.util.Arrays;

public class SerialPortFinder {
    public static String DEVICE_DIR;

    public String[] getAllDevicesPath() {
        String dir = DEVICE_DIR != null ? DEVICE_DIR : System.getProperty("serialport.dir", "/dev");
        File[] files = new File(dir).listFiles((parent, name) -> name.matches("tty[A-Z].*"));
        if (files == null) {
            return new String[0];
        }
        String[] paths = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            paths[i] = files[i].getAbsolutePath();
        }
        Arrays.sort(paths);
        return paths;
    }
}
