package com.syberex.client.business.draw.layout.bean;

/** A window's place on the screen in pixels. */
public class LayoutPosition {
    private final int left;
    private final int top;
    private final Integer width;
    private final Integer height;

    public LayoutPosition(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }
}
