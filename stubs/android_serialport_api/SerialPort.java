/*
 * Stand-in for android_serialport_api.SerialPort (serial port over a native tty library, not
 * served by any registry): the device is the file given. It must exist and be readable and
 * writable, else SecurityException as with the real one; it is opened once for reading and
 * writing, and both streams share that descriptor, as the native open does.
 */
package android_serialport_api;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public class SerialPort {
    private final RandomAccessFile fd;
    private final FileInputStream inputStream;
    private final FileOutputStream outputStream;

    public SerialPort(File device, int baudrate, int flags) throws SecurityException, IOException {
        if (!device.canRead() || !device.canWrite()) {
            throw new SecurityException();
        }
        fd = new RandomAccessFile(device, "rw");
        inputStream = new FileInputStream(fd.getFD());
        outputStream = new FileOutputStream(fd.getFD());
    }

    public FileInputStream getInputStream() {
        return inputStream;
    }

    public OutputStream getOutputStream() {
        return outputStream;
    }

    public void close() {
        try {
            fd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
