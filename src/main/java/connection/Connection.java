package connection;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.jivesoftware.smack.filter.PacketFilter;

/**
 * The XMPP connection that packet collectors belong to.
 */
public class Connection {

    /** As in Smack 3: certificate chains are not verified unless a configuration turns it on. */
    public static final boolean DEFAULT_VERIFY_CHAIN = false;

    public final Collection<PacketCollector> collectors = new ConcurrentLinkedQueue<PacketCollector>();

    public PacketCollector createPacketCollector(PacketFilter filter) {
        PacketCollector collector = new PacketCollector(this, filter);
        collectors.add(collector);
        return collector;
    }

    public void removePacketCollector(PacketCollector collector) {
        collectors.remove(collector);
    }
}
