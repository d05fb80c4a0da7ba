package factory;

import javax.net.SocketFactory;

/**
 * Gives the socket factory that XMPP connections open their sockets with.
 */
public class ConnectionFactory {

    private static final ConnectionFactory INSTANCE = new ConnectionFactory();

    public static ConnectionFactory getInstance() {
        return INSTANCE;
    }

    public SocketFactory getSocketFactory() {
        return SocketFactory.getDefault();
    }
}
