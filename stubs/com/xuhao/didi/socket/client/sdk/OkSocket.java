/*
 * Replacement for OkSocket's entry point (OkSocket is not served by a registry): open(...) gives
 * a client connection manager, server(port) the server manager (socket.ServerManager). Real TCP.
 */
package com.xuhao.didi.socket.client.sdk;

import com.xuhao.didi.socket.client.impl.client.ConnectionManagerImpl;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;

import config.ServerConfig;
import socket.ServerManager;

public class OkSocket {
    public static IConnectionManager open(ConnectionInfo info) {
        return new ConnectionManagerImpl(info);
    }

    public static ServerManager server(int port) {
        return new ServerManager(port, ServerConfig.getDefault());
    }
}
