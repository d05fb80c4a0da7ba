package connection;

import org.jivesoftware.smack.packet.Packet;

/**
 * Callback for incoming packets; processPacket receives each one delivered to it.
 */
public interface PacketListener {

    public void processPacket(Packet packet);

}
