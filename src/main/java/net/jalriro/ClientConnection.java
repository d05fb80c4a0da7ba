package net.jalriro;

import java.io.Serializable;

import channel.Channel;
import channel.Listenable;

/**
 * {@link ClientConnection} instance는 {@link #addListener(ClientListener)}로 등록한 listener를 통해 읽기/쓰기 이벤트를 전달한다.
 */
public interface ClientConnection
extends Channel, Listenable<ClientConnection>, Serializable
{

    /**
     * 이 {@link ClientConnection}의 이름을 반환한다.
     *
     * @return 이 이름
     */
    public abstract String getName();

    /**
     * 유저 ip주소를 반환한다.
     *
     * @return 유저 ip주소
     */
    public abstract String getAddress();

    /**
     * {@link ClientListener}를 추가한다.
     *
     * @param l 이 {@code ClientConnection}를 위한 listener
     */
    public abstract void addListener(ClientListener l);

    /**
     * {@link ClientListener}를 삭제한다.
     *
     * @param l 이 {@code ClientConnection}를 위한 listener
     */
    public abstract void removeListener(ClientListener l);
}
