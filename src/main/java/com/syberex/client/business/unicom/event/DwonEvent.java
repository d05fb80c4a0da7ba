package com.syberex.client.business.unicom.event;

/** Download state of the joined-screen files: 1 all downloaded, 0 a file is missing. */
public class DwonEvent {
    private int status;

    public DwonEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
