package connection;

public interface ConfigurationCallback {
    /**
     * Receives the Connection that has been configured.
     */
    void onConfigured(Connection connection);
}
