package com.syberex.client.business.andservice.event;

public class KeyPostEvent {
    private int key;

    public KeyPostEvent(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
