package com.dramevik.android.tvapi.vo;

/**
 * Ambient light area with its grid: enabled, position, size, horizontal and vertical count.
 */
public class EuropeAmbiLightInfo extends AmbiLightInfo {
    private int hnum;
    private int vnum;

    public EuropeAmbiLightInfo(boolean enable, int x, int y, int width, int height, int hnum, int vnum) {
        super(enable, x, y, width, height);
        this.hnum = hnum;
        this.vnum = vnum;
    }

    public int getHnum() {
        return hnum;
    }

    public int getVnum() {
        return vnum;
    }

    @Override
    public String toString() {
        return "EuropeAmbiLightInfo [enable=" + getEnable() + ", x=" + getX() + ", y=" + getY() + ", width=" + getWidth()
                + ", height=" + getHeight() + ", hnum=" + hnum + ", vnum=" + vnum + "]";
    }
}
