/*
 * Listener type whose only member is the no-argument method onComPlete.
 */
package app.util;

public interface OnCompleteListener {
    void onComPlete();
}
