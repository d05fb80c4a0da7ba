package com.dramevik.android.tvapi.vo;

/**
 * Ambient light area with its grid: enabled, position, size, horizontal and vertical count.
 */
public class EuropeAmbiLightInfo {
    private boolean enable;
    private int x;
    private int y;
    private int width;
    private int height;
    private int hnum;
    private int vnum;

    public EuropeAmbiLightInfo(boolean enable, int x, int y, int width, int height, int hnum, int vnum) {
        this.enable = enable;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.hnum = hnum;
        this.vnum = vnum;
    }

    public boolean getEnable() {
        return enable;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getHnum() {
        return hnum;
    }

    public int getVnum() {
        return vnum;
    }

    @Override
    public String toString() {
        return "EuropeAmbiLightInfo [enable=" + enable + ", x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + ", hnum=" + hnum + ", vnum=" + vnum + "]";
    }
}
