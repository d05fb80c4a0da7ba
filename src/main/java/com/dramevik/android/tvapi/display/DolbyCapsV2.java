/*
 * Builds a capability record from a Parcel by reading fifteen ints in a fixed order through the
 * static parseParcel factory. Getters and setters pass each value through unchanged. The first
 * three ints become flags and the remaining twelve are kept as raw ints. This layout differs from
 * DolbyCapsV1's fourteen ints, so a parcel written for one cannot be parsed as the other. A null
 * parcel or a length other than COUNT logs an error and yields null before any int is read.
 */
package com.dramevik.android.tvapi.display;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

/**
 * dolby capability
 */
public final class DolbyCapsV2 {

    private static final String TAG = "DolbyCapsV2";

    /**
     * Number of ints parseParcel consumes. It must stay equal to the count of readInt calls there,
     * since the caller's length argument is checked against it.
     */
    public static final int COUNT = 15;

    private boolean yuv422A12bit;
    private boolean backLightContol;
    private boolean globalDimming;
    private int dmVersion;
    private int backltMinLuma;
    private int intface;
    private int yuv444Rgb444A10b12b;
    private int minPqV2;
    private int maxPqV2;
    private int redX;
    private int redY;
    private int greenX;
    private int greenY;
    private int blueX;
    private int blueY;

    /**
     * The length argument is only compared with COUNT. It is not read from the parcel, so the
     * caller must already know how many ints follow.
     */
    public static DolbyCapsV2 parseParcel(int length, Parcel pra) {
        if (null == pra) {
            TvMwLogTool.error(TAG, "pra is null");
            return null;
        }
        // Both rejections return before reading, so the parcel position is unchanged on failure.
        if (length != COUNT) {
            TvMwLogTool.error(TAG, "length is invalid");
            return null;
        }
        DolbyCapsV2 caps = new DolbyCapsV2();
        // A flag is true only when the int is exactly 1. For example, the leading ints 1, 0, 2
        // give yuv422A12bit true, backLightContol false and globalDimming false.
        caps.setYuv422A12bit(1 == pra.readInt());
        caps.setBackLightContol(1 == pra.readInt());
        caps.setGlobalDimming(1 == pra.readInt());
        // The twelve ints from here are stored raw in wire order. Reordering these lines would
        // shift every later value into the wrong field without any error.
        caps.setDmVersion(pra.readInt());
        caps.setBackltMinLuma(pra.readInt());
        caps.setIntface(pra.readInt());
        caps.setYuv444Rgb444A10b12b(pra.readInt());
        caps.setMinPqV2(pra.readInt());
        caps.setMaxPqV2(pra.readInt());
        caps.setRedX(pra.readInt());
        caps.setRedY(pra.readInt());
        caps.setGreenX(pra.readInt());
        caps.setGreenY(pra.readInt());
        caps.setBlueX(pra.readInt());
        caps.setBlueY(pra.readInt());

        return caps;
    }

    public int getBackltMinLuma() {
        return backltMinLuma;
    }

    public int getBlueX() {
        return blueX;
    }

    public int getBlueY() {
        return blueY;
    }

    public int getDmVersion() {
        return dmVersion;
    }

    public int getGreenX() {
        return greenX;
    }

    public int getGreenY() {
        return greenY;
    }

    public int getIntface() {
        return intface;
    }

    public int getMaxPqV2() {
        return maxPqV2;
    }

    public int getMinPqV2() {
        return minPqV2;
    }

    public int getRedX() {
        return redX;
    }

    public int getRedY() {
        return redY;
    }

    public int getYuv444Rgb444A10b12b() {
        return yuv444Rgb444A10b12b;
    }

    public boolean isBackLightContol() {
        return backLightContol;
    }

    public boolean isGlobalDimming() {
        return globalDimming;
    }

    public boolean isYuv422A12bit() {
        return yuv422A12bit;
    }

    public void setBackLightContol(boolean backLightContol) {
        this.backLightContol = backLightContol;
    }

    public void setBackltMinLuma(int backltMinLuma) {
        this.backltMinLuma = backltMinLuma;
    }

    public void setBlueX(int blueX) {
        this.blueX = blueX;
    }

    public void setBlueY(int blueY) {
        this.blueY = blueY;
    }

    public void setDmVersion(int dmVersion) {
        this.dmVersion = dmVersion;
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

    public void setIntface(int intface) {
        this.intface = intface;
    }

    public void setMaxPqV2(int maxPqV2) {
        this.maxPqV2 = maxPqV2;
    }

    public void setMinPqV2(int minPqV2) {
        this.minPqV2 = minPqV2;
    }

    public void setRedX(int redX) {
        this.redX = redX;
    }

    public void setRedY(int redY) {
        this.redY = redY;
    }

    public void setYuv422A12bit(boolean yuv422A12bit) {
        this.yuv422A12bit = yuv422A12bit;
    }

    public void setYuv444Rgb444A10b12b(int yuv444Rgb444A10b12b) {
        this.yuv444Rgb444A10b12b = yuv444Rgb444A10b12b;
    }

    @Override
    public String toString() {
        // Prints fields in parse order to ease comparison with the raw int stream.
        return "DolbyCapsV2{" +
                "yuv422A12bit=" + yuv422A12bit +
                ", backLightContol=" + backLightContol +
                ", globalDimming=" + globalDimming +
                ", dmVersion=" + dmVersion +
                ", backltMinLuma=" + backltMinLuma +
                ", intface=" + intface +
                ", yuv444Rgb444A10b12b=" + yuv444Rgb444A10b12b +
                ", minPqV2=" + minPqV2 +
                ", maxPqV2=" + maxPqV2 +
                ", redX=" + redX +
                ", redY=" + redY +
                ", greenX=" + greenX +
                ", greenY=" + greenY +
                ", blueX=" + blueX +
                ", blueY=" + blueY +
                '}';
    }
}
