package entity;

import sc.m_2;
import sc.n_2;

/**
 * 消息内容长度判定
 */
public interface d_2 {

    /**
     * 获取消息内容的长度
     *
     * @param message the message being processed
     *
     * @return the content length of the message
     */
    long a(n_2 message) throws m_2;

}
