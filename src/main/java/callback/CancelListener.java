package callback;

/**
 * Listener of a confirm popup's cancel button.
 */
public interface CancelListener {
}
