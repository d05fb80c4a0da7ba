package com.dramevik.android.tvapi.vo;

/**
 * ACM gains: luminance, hue, saturation and a reserved value.
 */
public class AcmGainInfo {
    private int lumGain;
    private int hueGain;
    private int satGain;
    private int reserved;

    public AcmGainInfo() {
    }

    public int getLumGain() {
        return lumGain;
    }

    public void SetLumGain(int lumGain) {
        this.lumGain = lumGain;
    }

    public int getHueGain() {
        return hueGain;
    }

    public void SetHueGain(int hueGain) {
        this.hueGain = hueGain;
    }

    public int getSatGain() {
        return satGain;
    }

    public void SetSatGain(int satGain) {
        this.satGain = satGain;
    }

    public int getReserved() {
        return reserved;
    }

    public void SetReserved(int reserved) {
        this.reserved = reserved;
    }

    @Override
    public String toString() {
        return "AcmGainInfo [lumGain=" + lumGain + ", hueGain=" + hueGain + ", satGain=" + satGain + ", reserved=" + reserved + "]";
    }
}
