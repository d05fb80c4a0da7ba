package net.jalriro;

import packet.Packet;

import request.Request;

/**
 *
 * 이 listener는 {@link ClientConnection}의 읽기/쓰기 이벤트를 수신한다.
 *
 */
public interface ClientListener
{

    /**
     * 데이터가 쓰여졌을때 호출된다.
     *
     * @param p 쓰여졌던 packet
     */
    public abstract void onClientWrite(Packet p, ClientConnection client, ClientRegistry<ClientConnection, String> registry);

    /**
     * 데이터를 읽었을때 호출된다.
     */
    public abstract void onClientRead(Request req, ClientConnection client, ClientRegistry<ClientConnection, String> registry);
}
