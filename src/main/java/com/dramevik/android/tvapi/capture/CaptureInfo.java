/*
 * Holds one capture's type, width, height and physical address as plain mutable fields with
 * getters and setters, and no checks on the values; toString reports width, height and address but
 * leaves out type.
 */
package com.dramevik.android.tvapi.capture;

public class CaptureInfo {

    public int gettype() {
        return type;
    }

    public void settype(int type) {
        this.type = type;
    }

    private int type;

    private int width;

    public int getphyaddr() {
        return phyaddr;
    }

    public void setphyaddr(int phyaddr) {
        this.phyaddr = phyaddr;
    }

    private int height;

    /**
     * Each field reads 0 until its setter is called.
     */
    private int phyaddr;

    public void setW(int w) {
        width = w;
    }

    public void setH(int h) {
        height = h;
    }

    public int getW() {
        return width;
    }

    public int getH() {
        return height;
    }

    @Override
    public String toString() {
        return "CaptureInfo [width=" + width + ", height=" + height + ", phyaddr="
                + phyaddr + "]";
    }
}
