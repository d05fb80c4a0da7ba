package app.ui;

/**
 * Confirm button of a DialogTheme dialog.
 */
public interface Callback2 {
    void onConfirm();
}
