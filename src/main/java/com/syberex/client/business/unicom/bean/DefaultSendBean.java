/*
 * Base packet whose parse frames content as a four-byte big-endian byte count followed by the body
 * in the platform default charset. Parse is final, so subclasses such as HandShakeBean only set
 * content.
 */
package com.syberex.client.business.unicom.bean;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

import packet.Packet;

public class DefaultSendBean implements Packet {
    protected String content = "";

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public final byte[] parse() {
        byte[] body = content.getBytes(Charset.defaultCharset());
        // The length counts encoded bytes, not characters: with a UTF-8 default, content "abc"
        // gives 00 00 00 03 then 61 62 63, seven bytes in all.
        ByteBuffer bb = ByteBuffer.allocate(4 + body.length);
        bb.order(ByteOrder.BIG_ENDIAN);
        bb.putInt(body.length);
        bb.put(body);
        return bb.array();
    }
}
