package com.syberex.client.business.draw.layout.bean;

/** Bar across the bottom of a layout. */
public class LayoutFoot {
    private String content;
    private String bgColor;
    private String textColor;
    /** In percent of the screen height. */
    private Double height;

    public String getContent() {
        return content;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public Double getHeight() {
        return height;
    }
}
