package callback;

/**
 * Called when a confirm popup is confirmed.
 */
public interface Callback2 {
    void onConfirm();
}
