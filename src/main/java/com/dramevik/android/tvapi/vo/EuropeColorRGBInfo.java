package com.dramevik.android.tvapi.vo;

/**
 * Average colour of each region of the 32 x 20 ambient light grid.
 */
public class EuropeColorRGBInfo {
    private final ColorRGBInfo[][] regions = new ColorRGBInfo[20][32];

    public EuropeColorRGBInfo() {
    }

    public void setEuropeColorInfo(int x, int y, int r, int g, int b) {
        regions[y][x] = new ColorRGBInfo(r, g, b);
    }

    public ColorRGBInfo getEuropeColorInfo(int x, int y) {
        return regions[y][x];
    }
}
