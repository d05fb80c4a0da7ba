package com.dramevik.android.tvapi.vo;

/**
 * Channel scan progress: current frequency, band, programs found and percent done.
 */
public class ChannelScanInfo {
    private int currFreq;
    private int enBand;
    private int programCount;
    private int percent;

    public ChannelScanInfo() {
    }

    public int getCurrFreq() {
        return currFreq;
    }

    public void setCurrFreq(int currFreq) {
        this.currFreq = currFreq;
    }

    public int getEnBand() {
        return enBand;
    }

    public void setEnBand(int enBand) {
        this.enBand = enBand;
    }

    public int getProgramCount() {
        return programCount;
    }

    public void setProgramCount(int programCount) {
        this.programCount = programCount;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    @Override
    public String toString() {
        return "ChannelScanInfo [currFreq=" + currFreq + ", enBand=" + enBand + ", programCount=" + programCount + ", percent=" + percent + "]";
    }
}
