package com.syberex.client.business.draw.layout.bean;

/** Style and dates of a widget window (countdown, timer); dates are "yyyy-MM-dd". */
public class ControlsDetail {
    private String title;
    private String slogan;
    private String bgColor;
    private String textColor;
    private String timeColor;
    private String bgImg;
    private String startDate;
    private String endDate;

    public String getTitle() {
        return title;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTimeColor() {
        return timeColor;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
