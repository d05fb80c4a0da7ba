/*
 * Holds the V0 Dolby capability block: three 0/1 flags followed by twelve raw ints for white
 * point, display-management version, PQ range and red, green and blue coordinates. parseParcel
 * reads all fifteen from a Parcel in a fixed order, and DolbyCapability calls it with COUNT as the
 * length. Values are stored as received, with no scaling or range checks, and the getters and
 * setters simply expose them.
 */
package com.dramevik.android.tvapi.display;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

public final class DolbyCapsV0 {

    public static final String TAG = "DolbyCapsV0";
    /**
     * Equals the number of ints parseParcel reads: 3 flags + 12 values = 15. DolbyCapability's
     * 47-int total depends on it, so changing the read sequence means updating both.
     */
    public static final int COUNT = 15;

    /**
     * Decoded from 0/1 ints; only 1 maps to true.
     */
    private boolean yuv422A12bit;
    private boolean supportA2160p60;
    private boolean globalDimming;
    /**
     * Stored as raw ints exactly as read; this class applies no scaling or conversion.
     */
    private int whiteX;
    private int whiteY;
    private int dmMajorVersion;
    private int dmMinorVersion;
    /**
     * Kept as read; the two values are never compared with each other.
     */
    private int minPq;
    private int maxPq;
    private int redX;
    private int redY;
    private int greenX;
    private int greenY;
    private int blueX;
    private int blueY;

    public DolbyCapsV0() {
    }

    public static DolbyCapsV0 parseParcel(int length, Parcel reply) {
        if (reply == null) {
            TvMwLogTool.error(TAG, "pra is null");
            return null;
        }

        // A wrong length returns null before any read, so the Parcel position is left untouched.
        if (length != COUNT) {
            TvMwLogTool.error(TAG, "length is invalid");
            return null;
        }

        DolbyCapsV0 dolbyCapa0 = new DolbyCapsV0();

        // Reads in exact wire order, so moving any setter line shifts every later field by one
        // int. The first three ints are flags, true only for exactly 1.
        dolbyCapa0.setYuv422A12bit(reply.readInt() == 1 ? true : false);
        dolbyCapa0.setSupportA2160p60((reply.readInt() == 1 ? true : false));
        dolbyCapa0.setGlobalDimming((reply.readInt() == 1 ? true : false));
        // Twelve plain ints follow: white x/y, DM major/minor version, min/max PQ, then red, green
        // and blue x/y pairs.
        dolbyCapa0.setWhiteX(reply.readInt());
        dolbyCapa0.setWhiteY(reply.readInt());
        dolbyCapa0.setDmMajorVersion(reply.readInt());
        dolbyCapa0.setDmMinorVersion(reply.readInt());
        dolbyCapa0.setMinPq(reply.readInt());
        dolbyCapa0.setMaxPq(reply.readInt());
        dolbyCapa0.setRedX(reply.readInt());
        dolbyCapa0.setRedY(reply.readInt());
        dolbyCapa0.setGreenX(reply.readInt());
        dolbyCapa0.setGreenY(reply.readInt());
        dolbyCapa0.setBlueX(reply.readInt());
        dolbyCapa0.setBlueY(reply.readInt());

        return dolbyCapa0;
    }

    public int getBlueX() {
        return blueX;
    }

    public int getBlueY() {
        return blueY;
    }

    public int getDmMajorVersion() {
        return dmMajorVersion;
    }

    public int getDmMinorVersion() {
        return dmMinorVersion;
    }

    public int getGreenX() {
        return greenX;
    }

    public int getGreenY() {
        return greenY;
    }

    public int getMaxPq() {
        return maxPq;
    }

    public int getMinPq() {
        return minPq;
    }

    public int getRedX() {
        return redX;
    }

    public int getRedY() {
        return redY;
    }

    public int getWhiteX() {
        return whiteX;
    }

    public int getWhiteY() {
        return whiteY;
    }

    public boolean isGlobalDimming() {
        return globalDimming;
    }

    public boolean isSupportA2160p60() {
        return supportA2160p60;
    }

    public boolean isYuv422A12bit() {
        return yuv422A12bit;
    }

    public void setBlueX(int blueX) {
        this.blueX = blueX;
    }

    public void setBlueY(int blueY) {
        this.blueY = blueY;
    }

    public void setDmMajorVersion(int dmMajorVersion) {
        this.dmMajorVersion = dmMajorVersion;
    }

    public void setDmMinorVersion(int dmMinorVersion) {
        this.dmMinorVersion = dmMinorVersion;
    }

    public void setGlobalDimming(boolean globalDimming) {
        this.globalDimming = globalDimming;
    }

    public void setGreenX(int greenX) {
        this.greenX = greenX;
    }

    public void setGreenY(int greenY) {
        this.greenY = greenY;
    }

    public void setMaxPq(int maxPq) {
        this.maxPq = maxPq;
    }

    public void setMinPq(int minPq) {
        this.minPq = minPq;
    }

    public void setRedX(int redX) {
        this.redX = redX;
    }

    public void setRedY(int redY) {
        this.redY = redY;
    }

    public void setSupportA2160p60(boolean supportA2160p60) {
        this.supportA2160p60 = supportA2160p60;
    }

    public void setWhiteX(int whiteX) {
        this.whiteX = whiteX;
    }

    public void setWhiteY(int whiteY) {
        this.whiteY = whiteY;
    }

    public void setYuv422A12bit(boolean yuv422A12bit) {
        this.yuv422A12bit = yuv422A12bit;
    }

    /**
     * Lists the fields in the same order they are read from the Parcel, which makes a dump easy to
     * check against the wire layout.
     */
    @Override
    public String toString() {
        return "DolbyCapsV0{" +
                "yuv422A12bit=" + yuv422A12bit +
                ", supportA2160p60=" + supportA2160p60 +
                ", globalDimming=" + globalDimming +
                ", whiteX=" + whiteX +
                ", whiteY=" + whiteY +
                ", dmMajorVersion=" + dmMajorVersion +
                ", dmMinorVersion=" + dmMinorVersion +
                ", minPq=" + minPq +
                ", maxPq=" + maxPq +
                ", redX=" + redX +
                ", redY=" + redY +
                ", greenX=" + greenX +
                ", greenY=" + greenY +
                ", blueX=" + blueX +
                ", blueY=" + blueY +
                "}";
    }
}
