package com.syberex.client.business.draw.layout.bean;

/** Text window settings. */
public class TextDetail {
    /** true: the text scrolls. */
    private boolean isPlay;

    public boolean getIsPlay() {
        return isPlay;
    }
}
