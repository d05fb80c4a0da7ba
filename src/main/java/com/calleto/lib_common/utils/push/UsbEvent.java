package com.calleto.lib_common.utils.push;

/** A USB stick was mounted (1) or removed (0). */
public class UsbEvent {
    private int status;

    public UsbEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
