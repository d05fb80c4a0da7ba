package com.syberex.client.business.andservice.event;

public class ChatStatusEvent {
    private int status;

    public ChatStatusEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
