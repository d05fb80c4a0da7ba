package com.syberex.client.business.draw.layout.bean;

/** One window of a layout (an element of the layout's "center" array). */
public class LayoutInfo {
    /** 0 image, 1/6 media, 2 text, 3 time, 5 web, 8 capacity, 13 detection, 14 widget window, 20 fast publish. */
    private Integer type;
    /** Widget of a type-14 window: 1 calendar, 2 calendar 2, 3 clock, 4 countdown, 5 timer, 6 map. */
    private Integer windowType;
    /** Left edge in percent of the screen width. */
    private Double x;
    /** Top edge in percent of the screen height. */
    private Double y;
    /** In percent of the screen width. */
    private Double width;
    /** In percent of the screen height. */
    private Double height;
    /** The window's media paths, text or URL. */
    private String[] content;
    private WebDetail webDetail;
    private TextDetail textDetail;
    private AdsInfo adsInfo;
    private CaramDetail caramDetail;
    private ControlsDetail controlsDetail;
    /** Weather city code of a calendar window. */
    private String cityCode;

    public Integer getType() {
        return type;
    }

    public Integer getWindowType() {
        return windowType;
    }

    public Double getX() {
        return x;
    }

    public Double getY() {
        return y;
    }

    public Double getWidth() {
        return width;
    }

    public Double getHeight() {
        return height;
    }

    public String[] getContent() {
        return content;
    }

    public WebDetail getWebDetail() {
        return webDetail;
    }

    public TextDetail getTextDetail() {
        return textDetail;
    }

    public AdsInfo getAdsInfo() {
        return adsInfo;
    }

    public CaramDetail getCaramDetail() {
        return caramDetail;
    }

    public ControlsDetail getControlsDetail() {
        return controlsDetail;
    }

    public String getCityCode() {
        return cityCode;
    }
}
