package socket;

import com.xuhao.didi.socket.client.sdk.OkSocket;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;

import net.jalriro.ClientConnection;
import net.jalriro.ClientListener;
import net.jalriro.ClientRegistry;
import net.jalriro.Server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import packet.Packet;
import request.Request;
import server.listener.ServerListenerAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SocketLinkTest {

    private static Packet frame(String text) {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        return () -> ByteBuffer.allocate(4 + body.length).putInt(body.length).put(body).array();
    }

    private static String next(BlockingQueue<String> queue) throws InterruptedException {
        return queue.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void serverAndClientExchangeFramesOnLoopback() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        BlockingQueue<String> events = new LinkedBlockingQueue<>();
        BlockingQueue<String> serverReads = new LinkedBlockingQueue<>();
        BlockingQueue<String> clientReads = new LinkedBlockingQueue<>();
        AtomicReference<ClientConnection> connected = new AtomicReference<>();
        ClientListener reader = new ClientListener() {
            @Override
            public void onClientWrite(Packet p, ClientConnection client, ClientRegistry<ClientConnection, String> registry) {
            }

            @Override
            public void onClientRead(Request req, ClientConnection client, ClientRegistry<ClientConnection, String> registry) {
                serverReads.add(new String(req.getBytes(), StandardCharsets.UTF_8));
            }
        };
        Server server = (Server) OkSocket.server(port).registerReceiver(new ServerListenerAdapter() {
            @Override
            public void onClientConnected(ClientConnection client, int serverPort, ClientRegistry registry) {
                connected.set(client);
                client.addListener(reader);
                events.add("connected " + registry.size());
            }

            @Override
            public void onClientDisconnected(ClientConnection client, int serverPort, ClientRegistry registry) {
                events.add("disconnected " + registry.size());
            }

            @Override
            public void onServerAlreadyShutdown(int serverPort) {
                events.add("shutdown");
            }
        });
        server.listen();
        assertTrue(server.isRunning());

        IConnectionManager client = OkSocket.open(new ConnectionInfo("127.0.0.1", port))
                .option(new OkSocketOptions.Builder().setConnectTimeoutSecond(5).build());
        client.registerReceiver(new SocketActionAdapter() {
            @Override
            public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
                clientReads.add("connected");
            }

            @Override
            public void onSocketReadResponse(ConnectionInfo info, String action, Request data) {
                clientReads.add(new String(data.getData(), StandardCharsets.UTF_8));
            }
        });
        client.connect();
        assertEquals("connected", next(clientReads));
        assertEquals("connected 1", next(events));
        assertEquals(1, server.getClients().size());
        assertEquals("127.0.0.1", connected.get().getAddress());

        client.send(frame("hello server"));
        assertEquals("hello server", next(serverReads));
        connected.get().send(frame("to one"));
        assertEquals("to one", next(clientReads));
        server.getClients().addClient(frame("to all"));
        assertEquals("to all", next(clientReads));

        client.disconnect();
        assertEquals("disconnected 0", next(events));
        assertEquals(0, server.getClients().size());

        server.shutdown();
        assertEquals("shutdown", next(events));
        assertFalse(server.isRunning());
    }
}
