package connection;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.Presence;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ConnectionPiecesTest {

    @Test
    public void collectorKeepsOnlyAcceptedPacketsAndCancelsOnce() {
        Connection connection = new Connection();
        PacketCollector collector = connection.createPacketCollector(p -> p instanceof Message);
        Message message = new Message("a@xmpp.test");
        collector.enqueue(new Presence(Presence.Type.available));
        collector.enqueue(message);
        collector.enqueue(null);

        Packet first = collector.nextResult(1000);
        assertSame(message, first);
        assertNull(collector.nextResult(10));

        collector.cancel();
        assertTrue(connection.collectors.isEmpty());
        assertTrue(collector.cancelled);
    }
}
