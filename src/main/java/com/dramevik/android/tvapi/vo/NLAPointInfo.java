package com.dramevik.android.tvapi.vo;

/**
 * Non-linear adjustment curve: the values at 0, 25, 50, 75 and 100 percent.
 */
public class NLAPointInfo {
    private int x0;
    private int x25;
    private int x50;
    private int x75;
    private int x100;

    public NLAPointInfo() {
    }

    public int getX0() {
        return x0;
    }

    public void setX0(int x0) {
        this.x0 = x0;
    }

    public int getX25() {
        return x25;
    }

    public void setX25(int x25) {
        this.x25 = x25;
    }

    public int getX50() {
        return x50;
    }

    public void setX50(int x50) {
        this.x50 = x50;
    }

    public int getX75() {
        return x75;
    }

    public void setX75(int x75) {
        this.x75 = x75;
    }

    public int getX100() {
        return x100;
    }

    public void setX100(int x100) {
        this.x100 = x100;
    }

    @Override
    public String toString() {
        return "NLAPointInfo [x0=" + x0 + ", x25=" + x25 + ", x50=" + x50 + ", x75=" + x75 + ", x100=" + x100 + "]";
    }
}
