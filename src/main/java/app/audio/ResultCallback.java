/*
 * Single-method callback through which an int status is handed to the implementer.
 */
package app.audio;

public interface ResultCallback {
    public void initResult(int status);
}
