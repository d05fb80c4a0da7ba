/*
 * Replacement for OkSocket's IServerShutdown (OkSocket is not served by a registry).
 */
package net.jalriro;

public interface ServerInfo {
    void shutdown();
}
