package com.calleto.lib_common.utils.push;

/** A push message (JSON {type, content}) from the XMPP link. */
public class XmppEvent {
    private String message;

    public XmppEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
