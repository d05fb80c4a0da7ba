/*
 * Holds web content settings: a type string, an auto-refresh flag and the refresh interval, which
 * is kept as a String that callers must parse.
 */
package com.syberex.client.business.draw.layout.bean;

public class WebDetail {
    private String webType;
    private Boolean autoFlus;
    private String flusTime;// 刷新频率

    public Boolean getAutoFlus() {
        return autoFlus;
    }

    public String getFlusTime() {
        return flusTime;
    }

    public String getWebType() {
        return webType;
    }

    public void setAutoFlus(Boolean autoFlus) {
        this.autoFlus = autoFlus;
    }

    public void setFlusTime(String flusTime) {
        this.flusTime = flusTime;
    }

    public void setWebType(String webType) {
        this.webType = webType;
    }


}
