/*
 * Replacement for OkSocket's DefaultReconnectManager (OkSocket is not served by a registry): after
 * a failed connect or a disconnect with an error, connects again after a delay.
 */
package com.xuhao.didi.socket.client.sdk.client.connection;

import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;

public class DefaultReconnectManager extends SocketActionAdapter {
    private static final long DELAY_MS = 10000;

    private volatile IConnectionManager manager;

    public synchronized void attach(IConnectionManager connectionManager) {
        if (manager != connectionManager) {
            detach();
            manager = connectionManager;
            connectionManager.registerReceiver(this);
        }
    }

    public synchronized void detach() {
        if (manager != null) {
            manager.unRegisterReceiver(this);
            manager = null;
        }
    }

    @Override
    public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
        if (e != null) {
            reconnectLater();
        }
    }

    @Override
    public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
        reconnectLater();
    }

    private void reconnectLater() {
        final IConnectionManager target = manager;
        if (target == null) {
            return;
        }
        Thread thread = new Thread(() -> {
            try {
                Thread.sleep(DELAY_MS);
            } catch (InterruptedException e) {
                return;
            }
            if (manager == target && !target.isConnect()) {
                target.connect();
            }
        }, "client_reconnect");
        thread.setDaemon(true);
        thread.start();
    }
}
