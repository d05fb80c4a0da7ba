package com.calleto.lib_common.utils.push;

/** Background music switched on (1) or off (0) in the voice settings. */
public class BgMusicEvent {
    private int status;

    public BgMusicEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
