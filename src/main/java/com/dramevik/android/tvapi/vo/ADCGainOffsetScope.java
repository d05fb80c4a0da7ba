package com.dramevik.android.tvapi.vo;

/**
 * Allowed range of the ADC gain and offset.
 */
public class ADCGainOffsetScope {
    private int gainMin;
    private int gainMax;
    private int offsetMin;
    private int offsetMax;

    public ADCGainOffsetScope() {
    }

    public int getGainMin() {
        return gainMin;
    }

    public void setGainMin(int gainMin) {
        this.gainMin = gainMin;
    }

    public int getGainMax() {
        return gainMax;
    }

    public void setGainMax(int gainMax) {
        this.gainMax = gainMax;
    }

    public int getOffsetMin() {
        return offsetMin;
    }

    public void setOffsetMin(int offsetMin) {
        this.offsetMin = offsetMin;
    }

    public int getOffsetMax() {
        return offsetMax;
    }

    public void setOffsetMax(int offsetMax) {
        this.offsetMax = offsetMax;
    }

    @Override
    public String toString() {
        return "ADCGainOffsetScope [gainMin=" + gainMin + ", gainMax=" + gainMax + ", offsetMin=" + offsetMin + ", offsetMax=" + offsetMax + "]";
    }
}
