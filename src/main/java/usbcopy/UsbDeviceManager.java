package usbcopy;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * The mounted USB stick.
 */
public class UsbDeviceManager {

    private static UsbDeviceManager instance;
    private String usbPath;

    public static synchronized UsbDeviceManager getInstance() {
        if (instance == null) {
            instance = new UsbDeviceManager();
        }
        return instance;
    }

    public void setUsbPath(String path) {
        usbPath = path;
    }

    public String getUsbPath() {
        return usbPath;
    }

    /** A mounted folder other than the device's own external storage. */
    public boolean isUsbPath(String path) {
        if (TextUtils.isEmpty(path)) return false;
        File dir = new File(path);
        return dir.isDirectory()
                && !dir.getAbsolutePath().equals(Environment.getExternalStorageDirectory().getAbsolutePath());
    }
}
