/*
 * Replacement for OkSocket's IDisConnectable (OkSocket is not served by a registry).
 */
package channel;

public interface Channel {
    void disconnect();

    void disconnect(Exception e);
}
