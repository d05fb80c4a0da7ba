/*
 * Callback type with a single no-argument, no-result method, onComPlete.
 */
package app.util;

public interface OnCompleteCallback {
    void onComPlete();
}
