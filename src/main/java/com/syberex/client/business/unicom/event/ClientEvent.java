/*
 * EventBus payload from UnicomController's server role: type -1 when the server is listening, 1
 * when a client connects and 0 when it disconnects, each with the matching IP.
 */
package com.syberex.client.business.unicom.event;

public class ClientEvent {
    private String clientIp;
    private int type;

    /**
     * Arguments come type first, which is the reverse of the field order.
     */
    public ClientEvent(int type,String clientIp) {
        this.clientIp = clientIp;
        this.type = type;
    }

    public String getClientIp() {
        return clientIp;
    }

    public int getType() {
        return type;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public void setType(int type) {
        this.type = type;
    }
}
