package com.dramevik.android.tvapi.vo;

/**
 * HDR signal: colour space and gamma type.
 */
public class HdrInfo {
    private int colorSpace;
    private int gammaType;

    public HdrInfo(int colorSpace, int gammaType) {
        this.colorSpace = colorSpace;
        this.gammaType = gammaType;
    }

    public int getColorSpace() {
        return colorSpace;
    }

    public int getGammaType() {
        return gammaType;
    }

    @Override
    public String toString() {
        return "HdrInfo [colorSpace=" + colorSpace + ", gammaType=" + gammaType + "]";
    }
}
