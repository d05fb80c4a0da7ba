package com.syberex.client.business.andservice.event;

public class RemoteEvent {
    private int type;

    public RemoteEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
