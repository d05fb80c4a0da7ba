/*
 * Notifier type declaring just one void, parameterless method, onComPlete.
 */
package app.util;

public interface OnCompleteNotifier {
    void onComPlete();
}
