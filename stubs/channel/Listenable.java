/*
 * Replacement for OkSocket's ISender (OkSocket is not served by a registry).
 */
package channel;

import packet.Packet;

public interface Listenable<T> {
    T send(Packet packet);
}
