package wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WifiScanReceiver extends BroadcastReceiver {

    public final ScanCallback callback;

    /**
     * @param scanCallback 扫描结果回调函数
     */
    public WifiScanReceiver(ScanCallback scanCallback) {
        callback = scanCallback;
    }

    @Override
    public void onReceive(Context c, Intent intent) {
        // The intent is never read, so every broadcast this receiver gets counts as a finished
        // scan.
        callback.onScanComplete();
    }
}
