/*
 * Replacement for OkSocket's ServerManagerImpl (OkSocket is not served by a registry): listens on
 * a port, accepts clients into the client pool (socket.ClientCache) as socket.ClientConnection,
 * reports to the registered ServerListeners, shuts down.
 */
package socket;

import config.ServerConfig;
import core.EventBroadcaster;
import net.jalriro.ClientRegistry;
import net.jalriro.ListeningServer;
import net.jalriro.ServerListener;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ServerManager implements ListeningServer<ServerConfig>, EventBroadcaster {
    private static final int MAX_CLIENTS = 50;

    private final ServerConfig config;
    private final ClientCache clients = new ClientCache(MAX_CLIENTS);
    private final List<ServerListener> listeners = new CopyOnWriteArrayList<>();
    private volatile int port;
    private volatile ServerSocket serverSocket;
    private volatile boolean running;

    public ServerManager(int port, ServerConfig config) {
        this.port = port;
        this.config = config;
    }

    public ServerManager registerReceiver(ServerListener listener) {
        listeners.add(listener);
        return this;
    }

    @Override
    public void listen() {
        listen(port);
    }

    @Override
    public synchronized void listen(int serverPort) {
        if (running) {
            return;
        }
        port = serverPort;
        try {
            serverSocket = new ServerSocket(serverPort);
        } catch (IOException e) {
            for (ServerListener l : listeners) {
                l.onServerWillBeShutdown(port, this, clients, e);
            }
            return;
        }
        running = true;
        Thread thread = new Thread(this::acceptLoop, "server_accept_" + serverPort);
        thread.setDaemon(true);
        thread.start();
    }

    private void acceptLoop() {
        for (ServerListener l : listeners) {
            l.onServerListening(port);
        }
        try {
            while (running) {
                Socket socket = serverSocket.accept();
                ClientConnection client = new ClientConnection(socket, config);
                client.setCache(clients);
                client.setBroadcaster(this);
                client.flush();
            }
        } catch (IOException e) {
            if (running) {
                for (ServerListener l : listeners) {
                    l.onServerWillBeShutdown(port, this, clients, e);
                }
            }
        }
    }

    /** Client events from the connections: "action_client_connected" / "action_client_disconnected". */
    @Override
    public void sendBroadcast(String action, Object arg) {
        net.jalriro.ClientConnection client = (net.jalriro.ClientConnection) arg;
        for (ServerListener l : listeners) {
            if ("action_client_connected".equals(action)) {
                l.onClientConnected(client, port, clients);
            } else if ("action_client_disconnected".equals(action)) {
                l.onClientDisconnected(client, port, clients);
            }
        }
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void shutdown() {
        synchronized (this) {
            if (!running) {
                return;
            }
            running = false;
        }
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        clients.disconnectAll();
        for (ServerListener l : listeners) {
            l.onServerAlreadyShutdown(port);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public ClientRegistry<String, net.jalriro.ClientConnection> getClients() {
        return (ClientRegistry) clients;
    }
}
