package com.syberex.client.business.draw.layout.bean;

/** One ad of an AdsInfo. */
public class AdsData {
    private String resourceId;
    /** Plays per day. */
    private String playNum;
    /** Seconds. */
    private String playTime;
    /** "true": plays are logged. */
    private String isLog;
    /** Local path. */
    private String url;

    public String getResourceId() {
        return resourceId;
    }

    public String getPlayNum() {
        return playNum;
    }

    public String getPlayTime() {
        return playTime;
    }

    public String getIsLog() {
        return isLog;
    }

    public String getUrl() {
        return url;
    }
}
