package socket;

import app.error.DisconnectException;
import config.ServerConfig;
import core.EventBroadcaster;
import packet.Packet;
import request.Request;
import net.jalriro.ClientListener;
import server.listener.ReadHandler;
import transport.ChannelWriter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * setCache and setBroadcaster must run before the connect or disconnect callbacks, which both use
 * cache and broadcaster.
 */
public class ClientConnection extends BaseConnection {

    public volatile boolean closing; //是否关闭中.
    public EventBroadcaster readHandler;
    public volatile List<ClientListener> clientListeners;
    public ChannelWriter channel;
    public volatile boolean sendScheduled;
    public volatile ClientCache cache;
    public EventBroadcaster broadcaster;
    
    public ClientConnection(Socket _socket, ServerConfig _config) {
        super(_socket, _config);
        clientListeners = new ArrayList<>();
        this.readHandler = new ReadHandler(this);
        try {
            // If the streams cannot be opened, channel stays null and the connection disconnects
            // at once.
            openStreams();
        } catch (IOException e) {
            disconnect(e);
        }
    }

    @Override
    public void onDisconnected(Exception e) {
        // The closing flag limits this cleanup to one run.
        if (closing) {
            return;
        }
        /*
            底层异常需要剔除缓存且关闭连接等
         */
        if(!(e instanceof DisconnectException)) {
            cache.removeClient(this);
        }
        // 开发模式才执行日志
        if (e != null) {
        	if(config.isDebug()) {
        		e.printStackTrace();
        	}
        }
        disconnect(e);
        // The disconnect broadcast goes out before closing is set.
        broadcaster.sendBroadcast("action_client_disconnected", this);
        synchronized (this) {
            closing = true;
        }
    }
    
    @Override
    public void onConnected() {
        if (closing){
            return;
        }
        // Adding may evict a connection with the same name, or the highest-key client when the
        // cache is full.
        cache.addClient(this);
        broadcaster.sendBroadcast("action_client_connected", this);
    }
    
    @Override
    public void notifyRead(Request request) {
        // Iterates a copy so listeners can add or remove themselves during the callback; one
        // failing listener does not stop the rest.
        List<ClientListener> listeners = new ArrayList<>();
        listeners.addAll(clientListeners);
        for (ClientListener listener : listeners) {
            try {
                listener.onClientRead(request, this, cache);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void disconnect(Exception e) {
        if (channel != null) {
            // With no channel, onDisconnected is called directly instead.
            synchronized (channel) {
                channel.close(e);
            }
        } else {
            onDisconnected(e);
        }
        try {
            synchronized (socket) {
                // Errors while closing the socket are ignored so the listeners still get cleared.
                socket.close();
            }
        } catch (IOException _e) {
        }
        // Resetting sendScheduled lets a later addListener schedule sending again.
        clearListeners();
        this.sendScheduled = false;
    }

    @Override
    public void notifyWrite(Packet packet) {
        List<ClientListener> listeners = new ArrayList<>();
        listeners.addAll(clientListeners);
        for (ClientListener listener : listeners) {
            try {
                listener.onClientWrite(packet, this, cache);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public final void openStreams() throws IOException {
        InputStream input = socket.getInputStream();
        OutputStream output = socket.getOutputStream();
        // Data read from the socket goes to readHandler, which reports back to this connection.
        channel = new ChannelWriter(input, output, config, readHandler);
    }
    
    @Override
    public void removeListener(ClientListener listener) {
        synchronized (clientListeners) {
            clientListeners.remove(listener);
        }
    }

    @Override
    public void disconnect() {
        if (channel != null) {
            synchronized (channel) {
                channel.close();
            }
        } else {
            onDisconnected(null);
        }
        try {
            synchronized (socket) {
                socket.close();
            }
        } catch (IOException _e) {
        }
        clearListeners();
        this.sendScheduled = false;
    }

    @Override
    public void addListener(ClientListener listener) {
        // No listeners are accepted once the connection is closing.
        if (closing){
            return;
        }
        synchronized (clientListeners) {
            clientListeners.add(listener);
        }
        //同步缓冲指令
        synchronized (channel) {
            // scheduleSend runs only for the first listener after connect or disconnect.
            if (!this.sendScheduled) {
                this.sendScheduled = true;
                channel.scheduleSend();
            }
        }
    }

    public void clearListeners() {
        synchronized (clientListeners) {
            clientListeners.clear();
        }
    }

    @Override
    public net.jalriro.ClientConnection send(Packet packet) {
        // With no channel, the packet is silently dropped.
        if(channel != null) {
            channel.send(packet);
        }
        return this;
    }

    public void setCache(ClientCache cache) {
        this.cache = cache;
    }

    public void setBroadcaster(EventBroadcaster broadcaster) {
        this.broadcaster = broadcaster;
    }

    public void flush() {
        if(channel != null){
            synchronized (channel) {
                channel.flush();
            }
        }
    }
}
