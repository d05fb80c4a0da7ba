package com.syberex.client.business.draw.layout.bean;

/** Camera window settings. */
public class CaramDetail {
    /** "2" = HDMI-in. */
    private String caramType;

    public String getCaramType() {
        return caramType;
    }
}
