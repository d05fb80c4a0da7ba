package com.calleto.lib_common.utils.push;

/** The second-screen layout changed; 1 shows it again. */
public class SecondScreenEvent {
    private int status;

    public SecondScreenEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
