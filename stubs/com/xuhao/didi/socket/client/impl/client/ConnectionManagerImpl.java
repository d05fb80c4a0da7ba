/*
 * Replacement for OkSocket's ConnectionManagerImpl (OkSocket is not served by a registry): one TCP
 * connection to ConnectionInfo; reads and writes frames through transport.ChannelWriter.
 */
package com.xuhao.didi.socket.client.impl.client;

import com.xuhao.didi.socket.client.impl.client.action.ActionDispatcher;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;

import config.ServerConfig;
import packet.Packet;
import request.Request;
import server.listener.ReadHandler;
import transport.ChannelWriter;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.function.Consumer;

public class ConnectionManagerImpl implements IConnectionManager {
    private final ConnectionInfo info;
    private final ActionDispatcher dispatcher = new ActionDispatcher();
    private volatile OkSocketOptions options = new OkSocketOptions.Builder().build();
    private Socket socket;
    private volatile ChannelWriter channel;

    public ConnectionManagerImpl(ConnectionInfo info) {
        this.info = info;
    }

    @Override
    public IConnectionManager option(OkSocketOptions options) {
        this.options = options;
        return this;
    }

    @Override
    public synchronized void connect() {
        if (socket != null) {
            return;
        }
        final Socket s = new Socket();
        socket = s;
        if (options.getReconnectionManager() != null) {
            options.getReconnectionManager().attach(this);
        }
        Thread thread = new Thread(() -> open(s), "client_connect");
        thread.setDaemon(true);
        thread.start();
    }

    private void open(final Socket s) {
        ChannelWriter c;
        try {
            s.connect(new InetSocketAddress(info.getIp(), info.getPort()), options.getConnectTimeoutSecond() * 1000);
            c = new ChannelWriter(s.getInputStream(), s.getOutputStream(), ServerConfig.getDefault(),
                    (action, arg) -> onChannelEvent(s, action, arg));
        } catch (IOException e) {
            synchronized (this) {
                if (socket != s) {
                    return;
                }
                socket = null;
            }
            closeQuietly(s);
            dispatch(r -> r.onSocketConnectionFailed(info, "action_connection_failed", e));
            return;
        }
        synchronized (this) {
            if (socket != s) {
                closeQuietly(s);
                return;
            }
            channel = c;
        }
        dispatch(r -> r.onSocketConnectionSuccess(info, "action_connection_success"));
        c.flush();
        c.scheduleSend();
    }

    private void onChannelEvent(Socket s, String action, Object arg) {
        switch (action) {
            case ReadHandler.READ:
                dispatch(r -> r.onSocketReadResponse(info, action, (Request) arg));
                break;
            case ReadHandler.WRITTEN:
                dispatch(r -> r.onSocketWriteResponse(info, action, (Packet) arg));
                break;
            case ReadHandler.READ_STOPPED:
            case ReadHandler.WRITE_STOPPED:
                close(s, (Exception) arg);
                break;
        }
    }

    @Override
    public void disconnect() {
        Socket s;
        synchronized (this) {
            s = socket;
        }
        if (options.getReconnectionManager() != null) {
            options.getReconnectionManager().detach();
        }
        close(s, null);
    }

    private void close(Socket s, Exception e) {
        ChannelWriter c;
        synchronized (this) {
            if (s == null || socket != s) {
                return;
            }
            socket = null;
            c = channel;
            channel = null;
        }
        if (c != null) {
            c.close(e);
        }
        closeQuietly(s);
        dispatch(r -> r.onSocketDisconnection(info, "action_disconnection", e));
    }

    @Override
    public boolean isConnect() {
        return channel != null;
    }

    @Override
    public IConnectionManager send(Packet packet) {
        ChannelWriter c = channel;
        if (c != null) {
            c.send(packet);
        }
        return this;
    }

    @Override
    public void registerReceiver(SocketActionAdapter receiver) {
        dispatcher.register(receiver);
    }

    @Override
    public void unRegisterReceiver(SocketActionAdapter receiver) {
        dispatcher.unregister(receiver);
    }

    private void dispatch(Consumer<SocketActionAdapter> event) {
        dispatcher.dispatch(options.getCallbackThreadModeToken(), event);
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}
