/*
 * Reacts to storage mount and unmount broadcasts. On mount it resolves the storage root, stores it
 * under two preference keys and refreshes the ad store. It then posts UsbEvent(1) and hands the
 * raw mount path to the shared device manager, which decides whether copying starts, and refreshes
 * timers when the overlay is ready. On unmount it posts UsbEvent(0), refreshes timers the same way
 * and stops any copy.
 */
package app.usb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syberex.client.MainActivity;
import com.syberex.client.common.timer.layout.TimerReceiver;
import com.syberex.client.heartbeat.APP;
import com.calleto.lib_common.utils.push.UsbEvent;

import app.base.ActivityHolder;

import org.greenrobot.eventbus.EventBus;

import app.util.AdsStore;
import app.util.PrefsStore;

import java.io.File;

import usbcopy.UsbCopyManager;
import usbcopy.UsbDeviceManager;

public class UsbReceiver extends BroadcastReceiver {
    public UsbDeviceManager usbManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_MEDIA_MOUNTED)) {
            Log.e("UsbReceiver", " U盘被插入----------------");
            // The mount point comes from the path of the intent's data Uri.
            String usbPath = intent.getData().getPath();
            Log.d("UsbReceiver", "onReceive: usbPath----->" + usbPath);
            if (!TextUtils.isEmpty(usbPath)) {
                Toast.makeText(ActivityHolder.getContext(), usbPath, Toast.LENGTH_SHORT).show();
                String rithtPath = getUsbPath(usbPath);
                Log.d("UsbReceiver", "onReceive: usbPath---rithtPath-->" + rithtPath);
                // Both keys get the same resolved path, and both are written before the ad store
                // refreshes run.
                PrefsStore.putString2(APP.getAppInstance(), "outer_path", rithtPath);
                PrefsStore.putString2(APP.getAppInstance(), "extsd_path", rithtPath);
                AdsStore.refreshPaths();
                AdsStore.refreshStorage();
            }
            // Posted even when the path was empty and nothing was stored.
            EventBus.getDefault().post(new UsbEvent(1));
            // Uses the raw mount path, not the resolved subfolder.
            initUsbManager(intent.getData().getPath(), intent);
            if (MainActivity.overlayReady) {
                TimerReceiver.refreshTimers();
            }
        } else if (intent.getAction().equals(Intent.ACTION_MEDIA_UNMOUNTED)) {
            Log.e("UsbReceiver", " U盘被拔出----------------");
            EventBus.getDefault().post(new UsbEvent(0));
            if (MainActivity.overlayReady) {
                TimerReceiver.refreshTimers();
            }
            UsbCopyManager.getInstance().stopCopy();
        }
    }

    public final void initUsbManager(String usbPath, Intent intent) {
        usbManager = UsbDeviceManager.getInstance();
        usbManager.setUsbPath(usbPath);
        String path = intent.getData().getPath();
        // Copying starts only when the path is non-empty and the manager recognises it.
        if ((!TextUtils.isEmpty(path)) && (usbManager.isUsbPath(path)))
            UsbCopyManager.getInstance().startCopy();
    }


    //识别路径
    public final String getUsbPath(String usbPath) {
        String rightPath = usbPath;

        if (!TextUtils.isEmpty(rightPath)) {
            // Takes the last path segment, so /mnt/USB_DISK1 gives USB_DISK1; only the all-upper
            // or all-lower case spellings match below.
            String endName = usbPath.substring(usbPath.lastIndexOf(File.separator) + 1, usbPath.length());
            if (!TextUtils.isEmpty(endName)) {
                if (endName.contains("USB_DISK") || endName.contains("usb_disk")) {
                    File file = new File(usbPath);
                    // Descends only when the folder holds exactly one entry and that entry is a
                    // directory; in any other case the input path is returned unchanged.
                    if (file.exists() && file.listFiles().length == 1 && file.listFiles()[0].isDirectory()) {
                        rightPath = file.listFiles()[0].getAbsolutePath();
                    }
                }
            }
        }
        return rightPath;

    }

}
