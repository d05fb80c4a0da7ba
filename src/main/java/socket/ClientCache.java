package socket;

import app.error.DisconnectException;
import packet.Packet;
import net.jalriro.ClientConnection;
import net.jalriro.ClientRegistry;

/**
 * Entries are keyed by each connection's getName, so a reconnect with the same id replaces the
 * older connection.
 */
public class ClientCache extends BoundedCache<String, ClientConnection> implements ClientRegistry<ClientConnection, String> {

    public ClientCache(int capacity) {
        super(capacity);
    }

    @Override
    public void addClient(Packet _packet) {
        forEachEntry(new EntryVisitor<String, ClientConnection>() {
            public void visit(String k, ClientConnection v) {
                v.send(_packet);
            }
        });
    }

    @Override
    public void onEvict(String key, ClientConnection targetValue) {
        // DisconnectException makes the connection skip its own cache removal, so the entry is
        // removed here.
        targetValue.disconnect(new DisconnectException("there are cached in this server.it need removed before new cache"));
        removeClient(targetValue);
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onFull(String key, ClientConnection value) {
        // The highest-key client is disconnected to free a slot for the new one.
        value.disconnect(new DisconnectException("cache is full,you need remove"));
        removeClient(value);
    }

    public void addClient(ClientConnection socket) {
        super.put(socket.getName(), socket);
    }
    
    public void disconnectAll() {
    	forEachEntry(new EntryVisitor<String, ClientConnection>() {
            public void visit(String k, ClientConnection v) {
                v.disconnect();
            }
        });
    	// Clears whatever the disconnect callbacks did not already remove.
    	this.clear();
    }

    public void removeClient(ClientConnection socketClient) {
        removeItem(socketClient.getName());
    }
    
    public int size() {
    	return super.size();
    }
}
