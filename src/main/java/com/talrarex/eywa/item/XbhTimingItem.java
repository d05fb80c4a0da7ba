package com.talrarex.eywa.item;

/**
 * Timing of the current input signal: size, frame rate, interlace and HDMI format.
 */
public class XbhTimingItem {
    private int width;
    private int height;
    private int frameRate;
    private boolean interlace;
    private int formatHdmi;

    public XbhTimingItem() {
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public void setInterlace(boolean interlace) {
        this.interlace = interlace;
    }

    public void setFormatHdmi(int formatHdmi) {
        this.formatHdmi = formatHdmi;
    }

    @Override
    public String toString() {
        return "XbhTimingItem{width=" + width + ", height=" + height + ", frameRate=" + frameRate
                + ", interlace=" + interlace + ", formatHdmi=" + formatHdmi + "}";
    }
}
