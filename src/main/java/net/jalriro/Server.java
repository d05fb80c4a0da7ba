package net.jalriro;

import packet.Message2;

/**
 * The server is its own ServerInfo, so it can be passed wherever ServerInfo is expected.
 */
public interface Server<E extends Message2>
        extends ServerInfo
{
    /**
     * @return 이 server가 실행중이면 {@code true}
     */
    public abstract boolean isRunning();

    public abstract void shutdown();

    /** Starts accepting client connections on the server's port. */
    public abstract void listen();

    /**
     * 연결된 client들을 반환한다.
     *
     * @return 연결된 client들
     */
    public abstract ClientRegistry<String, ClientConnection> getClients();
}
