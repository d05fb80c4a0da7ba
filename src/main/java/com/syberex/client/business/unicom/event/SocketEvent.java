/*
 * EventBus payload carrying a CmdCode socket code in message, plus the received text in detail for
 * read responses.
 */
package com.syberex.client.business.unicom.event;

public class SocketEvent {
    private int message;
    private String detail;

    public SocketEvent(int message, String detail) {
        this.message = message;
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }

    public int getMessage() {
        return message;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    /**
     * Leaves detail null, which is what every callback except onSocketReadResponse produces.
     */
    public SocketEvent(int message) {
        this.message = message;
    }
}
