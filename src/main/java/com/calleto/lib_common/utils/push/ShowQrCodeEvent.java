package com.calleto.lib_common.utils.push;

/** Show (1) or hide (0) the fast-publish QR code. */
public class ShowQrCodeEvent {
    private int status;

    public ShowQrCodeEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
