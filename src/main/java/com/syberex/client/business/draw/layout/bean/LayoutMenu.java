package com.syberex.client.business.draw.layout.bean;

/** Bar across the top of a layout. */
public class LayoutMenu {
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
