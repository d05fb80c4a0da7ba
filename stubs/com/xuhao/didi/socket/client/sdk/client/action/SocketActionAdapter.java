/*
 * Replacement for OkSocket's SocketActionAdapter (OkSocket is not served by a registry): the
 * client's callbacks, all empty.
 */
package com.xuhao.didi.socket.client.sdk.client.action;

import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;

import packet.Packet;
import packet.Pulse;
import request.Request;

public abstract class SocketActionAdapter {
    public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
    }

    public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
    }

    public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
    }

    public void onSocketReadResponse(ConnectionInfo info, String action, Request data) {
    }

    public void onSocketWriteResponse(ConnectionInfo info, String action, Packet data) {
    }

    public void onPulseSend(ConnectionInfo info, Pulse data) {
    }
}
