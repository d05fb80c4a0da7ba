package com.dramevik.android.tvapi.vo;

/**
 * Timing of the current input signal: size, frame rate, HDMI and 3D format, colour space,
 * interlace and MHL.
 */
public class TimingInfo {
    private int iWidth;
    private int iHeight;
    private int iFrame;
    private int iHDMIFmt;
    private int i3dFmt;
    private int iColorSpace;
    private boolean bInterlace;
    private boolean bMHL;

    public TimingInfo() {
    }

    public int getiWidth() {
        return iWidth;
    }

    public int getiHeight() {
        return iHeight;
    }

    public void setiWidth(int iWidth) {
        this.iWidth = iWidth;
    }

    public void setiHeight(int iHeight) {
        this.iHeight = iHeight;
    }

    public void setiFrame(int iFrame) {
        this.iFrame = iFrame;
    }

    public void setiHDMIFmt(int iHDMIFmt) {
        this.iHDMIFmt = iHDMIFmt;
    }

    public void setI3dFmt(int i3dFmt) {
        this.i3dFmt = i3dFmt;
    }

    public void setiColorSpace(int iColorSpace) {
        this.iColorSpace = iColorSpace;
    }

    public void setbInterlace(boolean bInterlace) {
        this.bInterlace = bInterlace;
    }

    public void setbMHL(boolean bMHL) {
        this.bMHL = bMHL;
    }

    @Override
    public String toString() {
        return "TimingInfo [iWidth=" + iWidth + ", iHeight=" + iHeight + ", iFrame=" + iFrame + ", iHDMIFmt=" + iHDMIFmt
                + ", i3dFmt=" + i3dFmt + ", iColorSpace=" + iColorSpace + ", bInterlace=" + bInterlace + ", bMHL=" + bMHL + "]";
    }
}
