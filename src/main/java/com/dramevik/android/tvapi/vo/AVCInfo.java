package com.dramevik.android.tvapi.vo;

/**
 * Automatic volume control attributes.
 */
public class AVCInfo {
    private int attackTime;
    private int releaseTime;
    private int thresholdLevel;
    private int gain;
    private int limiterLevel;

    public AVCInfo() {
    }

    public int getAttackTime() {
        return attackTime;
    }

    public void setAttackTime(int attackTime) {
        this.attackTime = attackTime;
    }

    public int getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(int releaseTime) {
        this.releaseTime = releaseTime;
    }

    public int getThresholdLevel() {
        return thresholdLevel;
    }

    public void setThresholdLevel(int thresholdLevel) {
        this.thresholdLevel = thresholdLevel;
    }

    public int getGain() {
        return gain;
    }

    public void setGain(int gain) {
        this.gain = gain;
    }

    public int getLimiterLevel() {
        return limiterLevel;
    }

    public void setLimiterLevel(int limiterLevel) {
        this.limiterLevel = limiterLevel;
    }

    @Override
    public String toString() {
        return "AVCInfo [attackTime=" + attackTime + ", releaseTime=" + releaseTime + ", thresholdLevel=" + thresholdLevel + ", gain=" + gain + ", limiterLevel=" + limiterLevel + "]";
    }
}
