/*
 * Callbacks for server lifecycle and client connection changes; each passes an int code, and the
 * connection and shutdown events also pass the client registry.
 */
package net.jalriro;

public interface ServerListener
{

    public abstract void onClientConnected(ClientConnection conn, int code, ClientRegistry registry);

    public abstract void onClientDisconnected(ClientConnection conn, int code, ClientRegistry registry);

    public abstract void onServerListening(int code);

    public abstract void onServerAlreadyShutdown(int code);

    public abstract void onServerWillBeShutdown(int code, ServerInfo sInfo, ClientRegistry registry, Throwable throwable);
}
