/*
 * Gives empty bodies for the ServerListener callbacks for shutdown, listening, and client connect
 * and disconnect, so a subclass overrides only the events it handles.
 */
package server.listener;

import net.jalriro.ClientConnection;
import net.jalriro.ClientRegistry;
import net.jalriro.ServerInfo;
import net.jalriro.ServerListener;

public abstract class ServerListenerAdapter implements ServerListener
{
    @Override
    public void onServerWillBeShutdown( int threadId, ServerInfo serverInfo , ClientRegistry clientRegistry, Throwable t )
    {
    }

    @Override
    public void onServerAlreadyShutdown( int threadId )
    {
    }

    /**
     * Does nothing by default; a subclass that tracks clients would override this together with
     * onClientConnected.
     */
    @Override
    public void onClientDisconnected( ClientConnection client, int threadId, ClientRegistry clientRegistry )
    {
    }

    @Override
    public void onClientConnected( ClientConnection client, int threadId, ClientRegistry clientRegistry )
    {
    }

    @Override
    public void onServerListening( int threadId )
    {
    }
}
