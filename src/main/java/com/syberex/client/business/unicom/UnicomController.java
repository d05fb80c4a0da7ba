/*
 * Runs the device link in one of two roles chosen by isMainServer. As main server it listens on
 * port 10000 and reports clients joining and leaving; otherwise it connects as an OkSocket client
 * to serverIpAddress on the same port. Socket and server callbacks become SocketEvent and
 * ClientEvent posts on the default EventBus, so the UI reacts to those events and holds no
 * listeners here. Callers set the role and server address, call connectSocket before sendMsg, and
 * call disconnectSocket to stop whichever role is active.
 */
package com.syberex.client.business.unicom;

import android.os.Handler;
import android.util.Log;

import net.jalriro.ClientConnection;
import net.jalriro.ClientRegistry;
import net.jalriro.Server;
import net.jalriro.ServerInfo;

import com.syberex.client.business.unicom.bean.MsgDataBean;
import com.syberex.client.business.unicom.event.ClientEvent;
import com.syberex.client.business.unicom.event.SocketEvent;
import com.syberex.client.business.unicom.ui.UnicomFragment;
import com.syberex.client.heartbeat.APP;
import com.xuhao.didi.socket.client.impl.client.action.ActionDispatcher;
import com.xuhao.didi.socket.client.sdk.OkSocket;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;
import com.xuhao.didi.socket.client.sdk.client.connection.DefaultReconnectManager;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;

import org.greenrobot.eventbus.EventBus;

import app.util.PrefsStore;

import java.nio.charset.Charset;
import java.util.List;

import server.listener.ServerListenerAdapter;

import packet.Packet;
import packet.Pulse;

import request.Request;

public class UnicomController {

    /**
     * Client-role connection; it stays null until initClientManager runs.
     */
    private IConnectionManager mManager;
    private ConnectionInfo mInfo;
    private OkSocketOptions mOkOptions;
    private static final String TAG = "UnicomController";
    /**
     * Server-role listener; it stays null until initServerManager runs.
     */
    private Server mServerManager;
    private boolean isMainServer;
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private List<String> ipList;
    /**
     * Both roles use this port, so the server listens on the same port that clients dial.
     */
    private int mPort = 10000;
    private String serverIpAddress;
    private static UnicomController unicomController;

    private UnicomController() {
    }

    /**
     * Creates the shared instance on the first call. The public two-argument constructor below
     * builds a separate instance that this method never returns.
     */
    public static UnicomController getInstance() {
        if (unicomController == null) {
            unicomController = new UnicomController();
        }
        return unicomController;
    }

    private SocketActionAdapter adapter = new SocketActionAdapter() {

        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
            // The handshake is sent before the success event is posted, so it is the first packet
            // written on the new connection.
            mManager.send(new HandShakeBean());
            EventBus.getDefault().post(new SocketEvent(CmdCode.SocketConnectionSuccess));
            Log.e(TAG, "onSocketConnectionSuccess: ");
        }

        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
            EventBus.getDefault().post(new SocketEvent(CmdCode.onSocketDisconnection));
            Log.e(TAG, "onSocketDisconnection: ");
        }

        @Override
        public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
            EventBus.getDefault().post(new SocketEvent(CmdCode.onSocketConnectionFailed));
            Log.e(TAG, "onSocketConnectionFailed: " + e.getMessage());
        }

        @Override
        public void onSocketReadResponse(ConnectionInfo info, String action, Request data) {
            // Only read responses carry text, decoded as UTF-8, in the event detail; the other
            // callbacks post just their code.
            String str = new String(data.getBytes(), Charset.forName("utf-8"));
            EventBus.getDefault().post(new SocketEvent(CmdCode.onSocketReadResponse, str));
            Log.e(TAG, "onSocketReadResponse------------------->" + str);
        }

        @Override
        public void onSocketWriteResponse(ConnectionInfo info, String action, Packet data) {
            String str = new String(data.parse(), Charset.forName("utf-8"));
            EventBus.getDefault().post(new SocketEvent(CmdCode.onSocketWriteResponse));
            Log.e(TAG, "onSocketWriteResponse: ");
        }

        @Override
        public void onPulseSend(ConnectionInfo info, Pulse data) {
            String str = new String(data.parse(), Charset.forName("utf-8"));
            EventBus.getDefault().post(new SocketEvent(CmdCode.onPulseSend));
            Log.e(TAG, "onPulseSend: ");
        }

    };

    public List<String> getIpList() {
        return ipList;
    }

    public boolean isMainServer() {
        return isMainServer;
    }

    public Server getmServerManager() {
        return mServerManager;
    }

    public void setServerIpAddress(String serverIpAddress) {
        this.serverIpAddress = serverIpAddress;
    }

    public String getServerIpAddress() {
        return serverIpAddress;
    }

    public void setMainServer(boolean mainServer) {
        isMainServer = mainServer;
    }

    public UnicomController(boolean isMainServer, String serverIpAddress) {
        this.isMainServer = isMainServer;
        this.serverIpAddress = serverIpAddress;
    }

    /**
     * The role must be set through setMainServer or the constructor before this call, because this
     * is where the branch is chosen.
     */
    public void connectSocket() {
        if (isMainServer) {
            initServerManager();
        } else {
            initClientManager();
        }

    }

    /**
     * The branch is chosen by the current isMainServer, so changing the role between connect and
     * disconnect leaves the other role's connection open.
     */
    public void disconnectSocket() {
        if (isMainServer) {
            try {
                if (mServerManager != null) {
                    // The server is shut down only while it is running, and exceptions from it are
                    // printed rather than thrown.
                    if (mServerManager.isRunning()) {
                        mServerManager.shutdown();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            if (mManager != null) {
                mManager.disconnect();
                // Removing the adapter stops further events from this manager reaching EventBus;
                // initClientManager registers it again on the next connect.
                mManager.unRegisterReceiver(adapter);
            }

        }
        Log.e(TAG, "disconnectSocket: ");


    }

    public void initClientManager() {
        // The Handler binds to the calling thread's Looper, so this must run on a thread that has
        // one, such as the main thread. Every socket callback is then posted to that thread
        // through the token below.
        final Handler handler = new Handler();
        mInfo = new ConnectionInfo(serverIpAddress, mPort);
        mOkOptions = new OkSocketOptions.Builder()
                .setReconnectionManager(new DefaultReconnectManager())
                .setConnectTimeoutSecond(5)
                .setCallbackThreadModeToken(new OkSocketOptions.ThreadModeToken() {
                    @Override
                    public void handleCallbackEvent(ActionDispatcher.ActionRunnable runnable) {
                        handler.post(runnable);
                    }
                })
                .build();
        mManager = OkSocket.open(mInfo).option(mOkOptions);
        mManager.registerReceiver(adapter);
        // The receiver is registered before connect so that the success callback, and with it the
        // handshake, cannot be missed.
        mManager.connect();
    }

    public void initServerManager() {
        mServerManager = (Server) OkSocket.server(mPort).registerReceiver(new ServerListenerAdapter() {
            @Override
            public void onServerListening(int serverPort) {
                Log.i("ServerCallback", Thread.currentThread().getName() + " onServerListening,serverPort:" + serverPort);
                // Event type -1 means the server is listening; the detail is the IP saved under
                // "serverIp", or "" if none was stored.
                String ip = PrefsStore.getString(APP.getMainActivity(), "serverIp", "");
                EventBus.getDefault().post(new ClientEvent(-1, ip));
            }

            @Override
            public void onServerWillBeShutdown(int serverPort, ServerInfo serverManager, ClientRegistry clientPool, Throwable throwable) {
                Log.i("ServerCallback", Thread.currentThread().getName() + " onServerWillBeShutdown,serverPort:" + serverPort + "--ClientNums:" + clientPool.size());
                serverManager.shutdown();
            }

            @Override
            public void onServerAlreadyShutdown(int serverPort) {
                Log.i("ServerCallback", Thread.currentThread().getName() + " onServerAlreadyShutdown,serverPort:" + serverPort);
            }

            @Override
            public void onClientConnected(ClientConnection client, int serverPort, ClientRegistry clientPool) {
                Log.i("ServerCallback", Thread.currentThread().getName() + " onClientConnected,serverPort:" + serverPort + "--ClientNums:" + clientPool.size() + "--ClientTag:" + client.getName());
                // ClientEvent type 1 marks a join and type 0 below marks a leave; each carries the
                // client's address.
                client.addListener(UnicomFragment.newInstance());
                Log.e(TAG, "onClientConnected:   clientIP--------->" + client.getAddress());
                EventBus.getDefault().post(new ClientEvent(1, client.getAddress()));
            }

            @Override
            public void onClientDisconnected(ClientConnection client, int serverPort, ClientRegistry clientPool) {
                Log.i("ServerCallback", Thread.currentThread().getName() + " onClientDisconnected,serverPort:" + serverPort + "--ClientNums:" + clientPool.size() + "--ClientTag:" + client.getName());
                client.removeListener(UnicomFragment.newInstance());
                Log.e(TAG, "onClientDisconnected:   clientIP--------->" + client.getAddress());
                EventBus.getDefault().post(new ClientEvent(0, client.getAddress()));
            }
        });
        // start listening only if the server is not already running
        if (!mServerManager.isRunning()) {
            mServerManager.listen();
        }
    }


    /**
     * In the server role the framed message is handed to the client registry's addClient; in the
     * client role it is sent over mManager. Exceptions are printed and swallowed, including the
     * NullPointerException raised when connectSocket has not run for this role, so a failed send
     * is silent.
     */
    public void sendMsg(String msg) {
        try {
            if (isMainServer) {
                MsgDataBean msgDataBean = new MsgDataBean(msg);
                if (mServerManager.getClients() != null) {
                    mServerManager.getClients().addClient(msgDataBean);
                }
            } else {
                MsgDataBean msgDataBean = new MsgDataBean(msg);
                mManager.send(msgDataBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setIpList(List<String> ipList) {
        this.ipList = ipList;
    }


}
