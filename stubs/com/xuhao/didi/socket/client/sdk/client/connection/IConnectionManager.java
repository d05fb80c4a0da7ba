/*
 * Replacement for OkSocket's IConnectionManager (OkSocket is not served by a registry).
 */
package com.xuhao.didi.socket.client.sdk.client.connection;

import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;

import packet.Packet;

public interface IConnectionManager {
    IConnectionManager option(OkSocketOptions options);

    void connect();

    /** A manual disconnect: reported with a null cause, and no reconnection follows. */
    void disconnect();

    boolean isConnect();

    IConnectionManager send(Packet packet);

    void registerReceiver(SocketActionAdapter receiver);

    void unRegisterReceiver(SocketActionAdapter receiver);
}
