package connection;

/**
 * Lifecycle callbacks: a normal close, a close on error, and reconnection outcomes.
 */
public interface ConnectionListener {

    void connectionClosed();

    void connectionClosedOnError(Exception e);

    void reconnectionFailed(Exception e);

    void reconnectionSuccessful();
}
