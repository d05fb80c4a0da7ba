package com.dramevik.android.tvapi.vo;

/**
 * Colour temperature: red, green and blue gain and offset.
 */
public class ColorTempInfo {
    private int rGain;
    private int gGain;
    private int bGain;
    private int rOffset;
    private int gOffset;
    private int bOffset;

    public ColorTempInfo() {
    }

    public ColorTempInfo(int rGain, int gGain, int bGain, int rOffset, int gOffset, int bOffset) {
        this.rGain = rGain;
        this.gGain = gGain;
        this.bGain = bGain;
        this.rOffset = rOffset;
        this.gOffset = gOffset;
        this.bOffset = bOffset;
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
        return "ColorTempInfo [rGain=" + rGain + ", gGain=" + gGain + ", bGain=" + bGain + ", rOffset=" + rOffset + ", gOffset=" + gOffset + ", bOffset=" + bOffset + "]";
    }
}
