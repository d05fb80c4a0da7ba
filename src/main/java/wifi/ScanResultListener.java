package wifi;

import android.net.wifi.ScanResult;

import java.util.List;

/**
 * Receives the full list of scan results each time they are delivered.
 */
public interface ScanResultListener {
    void onScanResults(List<ScanResult> scanResults);
}
