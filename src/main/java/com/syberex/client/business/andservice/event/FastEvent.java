package com.syberex.client.business.andservice.event;

public class FastEvent {
    private int type;
    private int offset;
    private String bgColor;

    public FastEvent(int type, String bgColor) {
        this.type = type;
        this.bgColor = bgColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public int getOffset() {
        return offset;
    }

    public int getType() {
        return type;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setType(int type) {
        this.type = type;
    }

    public FastEvent(int type) {
        this.type = type;
    }

    public FastEvent(int type, int offset) {
        this.type = type;
        this.offset = offset;
    }
}
