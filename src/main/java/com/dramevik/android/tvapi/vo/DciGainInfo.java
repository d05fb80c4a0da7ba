package com.dramevik.android.tvapi.vo;

/**
 * DCI gains: low, middle and high, and a reserved value.
 */
public class DciGainInfo {
    private int lowGain;
    private int middleGain;
    private int highGain;
    private int reserved;

    public DciGainInfo() {
    }

    public int getLowGain() {
        return lowGain;
    }

    public void SetLowGain(int lowGain) {
        this.lowGain = lowGain;
    }

    public int getMiddleGain() {
        return middleGain;
    }

    public void SetMiddleGain(int middleGain) {
        this.middleGain = middleGain;
    }

    public int getHighGain() {
        return highGain;
    }

    public void SetHighGain(int highGain) {
        this.highGain = highGain;
    }

    public int getReserved() {
        return reserved;
    }

    public void SetReserved(int reserved) {
        this.reserved = reserved;
    }

    @Override
    public String toString() {
        return "DciGainInfo [lowGain=" + lowGain + ", middleGain=" + middleGain + ", highGain=" + highGain + ", reserved=" + reserved + "]";
    }
}
