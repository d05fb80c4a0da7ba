package com.calleto.lib_common.utils.push;

/** The fast-publish player shows a video (1) or an image (2). */
public class OnVideoPlayChangeEvent {
    private int status;

    public OnVideoPlayChangeEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
