package com.talrarex.eywa.item;

/**
 * Non-linear adjustment curve: the points at 0, 25, 50, 75 and 100 percent.
 */
public class XbhNlaItem {
    private int point0;
    private int point25;
    private int point50;
    private int point75;
    private int point100;

    public XbhNlaItem() {
    }

    public int getPoint0() {
        return point0;
    }

    public void setPoint0(int point0) {
        this.point0 = point0;
    }

    public int getPoint25() {
        return point25;
    }

    public void setPoint25(int point25) {
        this.point25 = point25;
    }

    public int getPoint50() {
        return point50;
    }

    public void setPoint50(int point50) {
        this.point50 = point50;
    }

    public int getPoint75() {
        return point75;
    }

    public void setPoint75(int point75) {
        this.point75 = point75;
    }

    public int getPoint100() {
        return point100;
    }

    public void setPoint100(int point100) {
        this.point100 = point100;
    }

    @Override
    public String toString() {
        return "XbhNlaItem{point0=" + point0 + ", point25=" + point25 + ", point50=" + point50 + ", point75=" + point75 + ", point100=" + point100 + "}";
    }
}
