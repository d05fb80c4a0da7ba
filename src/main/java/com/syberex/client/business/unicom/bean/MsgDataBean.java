/*
 * Packet wrapping a fixed string, framed exactly like DefaultSendBean as a four-byte big-endian
 * length then the default-charset bytes; UnicomController.sendMsg builds one per message.
 */
package com.syberex.client.business.unicom.bean;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

import packet.Packet;

public class MsgDataBean implements Packet {

    private String content;

    /**
     * Null content is accepted here but makes parse throw a NullPointerException.
     */
    public MsgDataBean(String content) {
        this.content = content;
    }

    @Override
    public byte[] parse() {
        byte[] body = content.getBytes(Charset.defaultCharset());
        ByteBuffer bb = ByteBuffer.allocate(4 + body.length);
        bb.order(ByteOrder.BIG_ENDIAN);
        bb.putInt(body.length);
        bb.put(body);
        return bb.array();
    }
}
