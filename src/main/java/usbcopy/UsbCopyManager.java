package usbcopy;

import android.util.Log;

import com.syberex.client.business.andservice.bean.FileDean;
import com.syberex.client.business.andservice.util.FileUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import app.netmonitor.FileDeleter;
import app.util.FileUtil;

/**
 * Copies the images, videos and music in the root of the mounted USB stick into the fast-publish
 * folder on a background thread (files already there are kept), then has the player rescan it.
 * Unmounting stops the copy after the current file.
 */
public class UsbCopyManager {

    private static UsbCopyManager instance;
    private volatile Thread worker;

    public static synchronized UsbCopyManager getInstance() {
        if (instance == null) {
            instance = new UsbCopyManager();
        }
        return instance;
    }

    public synchronized void startCopy() {
        stopCopy();
        final String usbPath = UsbDeviceManager.getInstance().getUsbPath();
        final Thread thread = new Thread(() -> copy(usbPath));
        worker = thread;
        thread.start();
    }

    public synchronized void stopCopy() {
        if (worker != null) {
            worker.interrupt();
            worker = null;
        }
    }

    private void copy(String usbPath) {
        File[] files = usbPath == null ? null : new File(usbPath).listFiles();
        if (files == null) return;
        File target = new File(FileUtils.filePath);
        target.mkdirs();
        int copied = 0;
        for (File file : files) {
            if (Thread.currentThread().isInterrupted()) return;
            String name = file.getName();
            boolean media = FileDeleter.isImage(name) || FileDeleter.isVideo(name) || FileDeleter.isMusic(name);
            if (file.isFile() && media && !new File(target, name).exists()) {
                if (FileUtil.copyFile(file.getPath(), new File(target, name).getPath()) == 0) {
                    copied++;
                }
            }
        }
        Log.d("UsbCopyManager", copied + " files copied from " + usbPath);
        if (copied > 0) {
            EventBus.getDefault().post(new FileDean("usb"));
        }
    }
}
