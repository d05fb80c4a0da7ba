package com.dramevik.android.tvapi.vo;

/**
 * A colour as red, green and blue.
 */
public class ColorRGBInfo {
    private int r;
    private int g;
    private int b;

    public ColorRGBInfo(int r, int g, int b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }

    public int getR() {
        return r;
    }

    public int getG() {
        return g;
    }

    public int getB() {
        return b;
    }

    @Override
    public String toString() {
        return "ColorRGBInfo [r=" + r + ", g=" + g + ", b=" + b + "]";
    }
}
