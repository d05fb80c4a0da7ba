/*
 * Extends Server with a listen variant that takes an explicit port.
 */
package net.jalriro;

import packet.Message2;

public interface ListeningServer<E extends Message2>
        extends Server<E>
{

    void listen(int serverPort);

}
