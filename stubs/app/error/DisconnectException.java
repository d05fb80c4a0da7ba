/*
 * Replacement for OkSocket's CacheException (OkSocket is not served by a registry): the cause of a
 * disconnect that the client pool ordered itself.
 */
package app.error;

public class DisconnectException extends RuntimeException {
    public DisconnectException(String message) {
        super(message);
    }
}
