/*
 * Replacement for OkSocket's IStateSender (OkSocket is not served by a registry): receives the
 * named events of a connection's reader and writer.
 */
package core;

public interface EventBroadcaster {
    void sendBroadcast(String action, Object arg);
}
