/*
 * Registry contract: adds a client from a packet and reports the count.
 */
package net.jalriro;

import packet.Packet;

public interface ClientRegistry<T, K>
{
    void addClient(Packet p);

    int size();

}
