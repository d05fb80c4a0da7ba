package com.dramevik.android.tvapi.vo;

/**
 * HDR fixed mode: whether it is fixed, and the HDR signal it is fixed to.
 */
public class HdrFixModeInfo {
    private boolean fixed;
    private HdrInfo hdrInfo;

    public HdrFixModeInfo(boolean fixed, HdrInfo hdrInfo) {
        this.fixed = fixed;
        this.hdrInfo = hdrInfo;
    }

    public boolean getFixed() {
        return fixed;
    }

    public HdrInfo getHdrInfo() {
        return hdrInfo;
    }

    @Override
    public String toString() {
        return "HdrFixModeInfo [fixed=" + fixed + ", hdrInfo=" + hdrInfo + "]";
    }
}
