package com.syberex.client.business.draw.layout.bean;

import java.util.Date;

/** One play of an ad (greenDAO entity, table ADS_PLAY_TIME_BEAN), counted per day. */
public class AdsPlayTimeBean {
    private String id;
    private String resourceId;
    private String playNum;
    private String playTime;
    private Date dateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getPlayNum() {
        return playNum;
    }

    public void setPlayNum(String playNum) {
        this.playNum = playNum;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }
}
