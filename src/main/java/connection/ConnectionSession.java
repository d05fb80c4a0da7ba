package connection;

import org.jivesoftware.smack.packet.Packet;

/**
 * Per-connection state; lastPacket starts null and suspended starts false.
 */
public class ConnectionSession {

    public Connection connection;
    public Packet lastPacket = null;
    public boolean suspended = false;

    public ConnectionSession(Connection connection) {
        this.connection = connection;
    }

    public void setSuspended(boolean value) {
        this.suspended = value;
    }

}
