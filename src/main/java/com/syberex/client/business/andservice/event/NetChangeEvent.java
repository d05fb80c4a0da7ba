package com.syberex.client.business.andservice.event;

public class NetChangeEvent {
    private int status;

    public NetChangeEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
