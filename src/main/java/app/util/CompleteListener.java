/*
 * Callback interface with one method that takes no arguments and returns nothing.
 */
package app.util;

public interface CompleteListener {

    void onComPlete();

}
