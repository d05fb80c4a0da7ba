package com.dramevik.android.tvapi.vo;

/**
 * ADC calibration result: red, green and blue gain and offset.
 */
public class ADCCalibrationInfo {
    private int rGain;
    private int gGain;
    private int bGain;
    private int rOffset;
    private int gOffset;
    private int bOffset;

    public ADCCalibrationInfo() {
    }

    public int getrGain() {
        return rGain;
    }

    public void setrGain(int rGain) {
        this.rGain = rGain;
    }

    public int getgGain() {
        return gGain;
    }

    public void setgGain(int gGain) {
        this.gGain = gGain;
    }

    public int getbGain() {
        return bGain;
    }

    public void setbGain(int bGain) {
        this.bGain = bGain;
    }

    public int getrOffset() {
        return rOffset;
    }

    public void setrOffset(int rOffset) {
        this.rOffset = rOffset;
    }

    public int getgOffset() {
        return gOffset;
    }

    public void setgOffset(int gOffset) {
        this.gOffset = gOffset;
    }

    public int getbOffset() {
        return bOffset;
    }

    public void setbOffset(int bOffset) {
        this.bOffset = bOffset;
    }

    @Override
    public String toString() {
        return "ADCCalibrationInfo [rGain=" + rGain + ", gGain=" + gGain + ", bGain=" + bGain + ", rOffset=" + rOffset + ", gOffset=" + gOffset + ", bOffset=" + bOffset + "]";
    }
}
