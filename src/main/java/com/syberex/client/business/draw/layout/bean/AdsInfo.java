package com.syberex.client.business.draw.layout.bean;

import java.util.List;

/** Ads of a media window and the time they start ("yyyy-MM-dd HH:mm:ss"). */
public class AdsInfo {
    private List<AdsData> adsData;
    private String startTime;

    public List<AdsData> getAdsData() {
        return adsData;
    }

    public String getStartTime() {
        return startTime;
    }
}
