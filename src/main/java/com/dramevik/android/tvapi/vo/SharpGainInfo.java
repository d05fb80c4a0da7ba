package com.dramevik.android.tvapi.vo;

/**
 * Sharpness gains: LTI gain and the horizontal, vertical and diagonal peak ratios.
 */
public class SharpGainInfo {
    private int ltiGain;
    private int hPeakRatio;
    private int vPeakRatio;
    private int dPeakRatio;

    public SharpGainInfo() {
    }

    public int getLtiGain() {
        return ltiGain;
    }

    public void SetLtiGain(int ltiGain) {
        this.ltiGain = ltiGain;
    }

    public int gethPeakRatio() {
        return hPeakRatio;
    }

    public void SethPeakRatio(int hPeakRatio) {
        this.hPeakRatio = hPeakRatio;
    }

    public int getvPeakRatio() {
        return vPeakRatio;
    }

    public void SetvPeakRatio(int vPeakRatio) {
        this.vPeakRatio = vPeakRatio;
    }

    public int getdPeakRatio() {
        return dPeakRatio;
    }

    public void SetdPeakRatio(int dPeakRatio) {
        this.dPeakRatio = dPeakRatio;
    }

    @Override
    public String toString() {
        return "SharpGainInfo [ltiGain=" + ltiGain + ", hPeakRatio=" + hPeakRatio + ", vPeakRatio=" + vPeakRatio + ", dPeakRatio=" + dPeakRatio + "]";
    }
}
