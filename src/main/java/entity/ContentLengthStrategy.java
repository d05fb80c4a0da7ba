package entity;

import org.apache.http.HttpException;
import org.apache.http.HttpMessage;

/**
 * 消息内容长度判定
 */
public interface ContentLengthStrategy {

    /**
     * 获取消息内容的长度
     *
     * @param message the message being processed
     *
     * @return the content length of the message
     */
    long determineLength(HttpMessage message) throws HttpException;

}
