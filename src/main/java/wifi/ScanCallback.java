package wifi;

/**
 * Told when a Wi-Fi scan has finished.
 */
public interface ScanCallback {
    void onScanComplete();
}
