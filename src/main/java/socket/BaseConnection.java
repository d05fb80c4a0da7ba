package socket;

import config.ServerConfig;
import request.Request;
import net.jalriro.ClientConnection;
import protocol.ReaderProtocol;
import server.listener.ReadHandler;
import util.StringUtil;

import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseConnection implements ClientConnection, ReadHandler.ReadListener {

    public Socket socket;
    public InetAddress address;
    public ReaderProtocol reader;
    public ServerConfig config;
    public volatile boolean errored;
    public volatile boolean closed;
    public List<Request> listeners = new ArrayList<>();
    public String id;

    public BaseConnection(Socket socket, ServerConfig _config) {
        this.config = _config;
        this.socket = socket;
        address = socket.getInetAddress();
        reader = config.getReaderProtocol();
        // The id joins host address, millisecond time, nanoTime and remote port with dashes, so
        // two sockets from the same host get different ids.
        id = getAddress() + "-" + System.currentTimeMillis() + "-" + System.nanoTime() + "-" + this.socket.getPort();
    }

    public abstract void onDisconnected(Exception e);

    public abstract void onConnected();

    @Override
    public String getAddress() {
        return address.getHostAddress();
    }

    @Override
    public String getName() {
        // Falls back to the bare host address when id is blank.
        return StringUtil.isBlank(id)? getAddress():id;
    }

    @Override
    public void close() {
        // The closed flag lets this run only once until an error path clears it; errored is reset
        // so a later error is reported again.
        synchronized (this) {
            if (!this.closed) {
                onConnected(); //notify _connnected.
                errored = false;
                closed = true;
            }
        }
    }

    @Override
    public final void failWithError(Exception error) {
        // onDisconnected runs at most once until a close resets errored; closed is cleared so a
        // later close notifies again.
        synchronized (this) {
            if (!errored) {
                onDisconnected(error);
                errored = true;
                closed = false;
            }
        }
    }

    @Override
    public final void handleError(Exception e) {
        synchronized (this) {
            if (!errored) {
                onDisconnected(e);
                errored = true;
                closed = false;
            }
        }
    }

    @Override
    public final void closeQuietly() {
        synchronized (this) {
            if (!this.closed) {
                onConnected(); //notify _connnected.
                errored = false;
                closed = true;
            }
        }
    }
}
