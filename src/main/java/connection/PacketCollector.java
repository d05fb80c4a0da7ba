package connection;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.jivesoftware.smack.filter.PacketFilter;
import org.jivesoftware.smack.packet.Packet;

/**
 * Holds packets that pass the filter, at most 65536 at a time.
 */
public class PacketCollector {
    // The max number of packets that will be stored in a collector.
    private static final int MAX_PACKETS = 65536;
    public Connection connection;
    public LinkedBlockingQueue<Packet> queue;
    public boolean cancelled = false;
    public PacketFilter filter;

    public PacketCollector(Connection connection, PacketFilter filter) {
        this.connection = connection;
        this.filter = filter;
        this.queue = new LinkedBlockingQueue<Packet>(MAX_PACKETS);
    }

    public void cancel() {
        // The cancelled flag makes repeated calls remove the collector only once.
        if (!cancelled) {
            connection.removePacketCollector(this);
            cancelled = true;
        }
    }

    /**
     * Waits up to timeout ms and returns null if nothing arrives.
     */
    public Packet nextResult(long timeout) {
        long waitTime = timeout;
        long start = System.currentTimeMillis();
        Packet result = null;
        do {
            try {
                result = queue.poll(waitTime, TimeUnit.MILLISECONDS);
                break;
            } catch (InterruptedException ie) {
                // An interrupt before the deadline restarts the wait with the full timeout, and
                // the interrupt status is not restored.
                if (System.currentTimeMillis() >= start + waitTime) {
                    break;
                }
                // Keep waiting
            }
        }
        while (true);

        return result;
    }

    /**
     * Adds the packet to the queue if it passes the filter.
     *
     * @param packet the packet
     */
    public synchronized void enqueue(Packet packet) {
        // Null packets are ignored.
        if (packet == null) {
            return;
        }

        //优先过滤
        if (filter == null || filter.accept(packet)) {
            //覆盖旧数据
            while (!queue.offer(packet)) {
                // The oldest packet is dropped until the new one fits; synchronized stops
                // concurrent enqueues from interleaving here.
                queue.poll();
            }
        }
    }

}
