/*
 * Builds a capability record from a Parcel by reading fourteen ints in a fixed order through the
 * static parseParcel factory. Getters and setters then expose each value unchanged. The first four
 * ints become flags and the other ten stay raw ints. The caller must position the parcel at the
 * first of these ints, and whatever wrote them must use the same order. On a null parcel or a
 * length other than COUNT, nothing is read, an error is logged and null is returned.
 */
package com.dramevik.android.tvapi.display;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

/**
 *  Dolby capability
 */
public final class DolbyCapsV1 {

    private static final String TAG = "DolbyCapsV1";

    /**
     * Number of ints parseParcel consumes. It must equal the count of readInt calls there, and the
     * caller's length argument is compared against it.
     */
    public static final int COUNT = 14;

    private boolean yuv422A12bit;
    private boolean supportA2160p60;
    private boolean globalDimming;
    private boolean colorimetry;
    private int dmVersion;
    private int lowLatency;
    private int minLuminance;
    private int maxLuminance;
    private int redX;
    private int redY;
    private int greenX;
    private int greenY;
    private int blueX;
    private int blueY;

    /**
     * length is the caller's statement of how many ints follow. It is only compared with COUNT and
     * is not itself read from the parcel.
     */
    public static DolbyCapsV1 parseParcel(int length, Parcel pra) {
        if (null == pra) {
            TvMwLogTool.error(TAG, "pra is null");
            return null;
        }

        // Returning before any read leaves the parcel position untouched, so the caller still owns
        // those ints.
        if (COUNT != length) {
            TvMwLogTool.error(TAG, "length is invalid");
            return null;
        }

        DolbyCapsV1 caps = new DolbyCapsV1();
        // Only an exact 1 maps to true: 1 gives true, while 0, 2 or -1 all give false. These reads
        // follow the wire order, and because every entry is a plain int, swapping two lines would
        // silently swap two fields rather than fail.
        caps.setYuv422A12bit(1 == pra.readInt());
        caps.setSupportA2160p60(1 == pra.readInt());
        caps.setGlobalDimming(1 == pra.readInt());
        caps.setColorimetry(1 == pra.readInt());
        // From here on, the ten values are stored as received, with no range check or scaling.
        caps.setDmVersion(pra.readInt());
        caps.setLowLatency(pra.readInt());
        caps.setMinLuminance(pra.readInt());
        caps.setMaxLuminance(pra.readInt());
        caps.setRedX(pra.readInt());
        caps.setRedY(pra.readInt());
        caps.setGreenX(pra.readInt());
        caps.setGreenY(pra.readInt());
        caps.setBlueX(pra.readInt());
        caps.setBlueY(pra.readInt());

        return caps;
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

    public int getLowLatency() {
        return lowLatency;
    }

    public int getMaxLuminance() {
        return maxLuminance;
    }

    public int getMinLuminance() {
        return minLuminance;
    }

    public int getRedX() {
        return redX;
    }

    public int getRedY() {
        return redY;
    }

    public boolean isColorimetry() {
        return colorimetry;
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

    public void setColorimetry(boolean colorimetry) {
        this.colorimetry = colorimetry;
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

    public void setLowLatency(int lowLatency) {
        this.lowLatency = lowLatency;
    }

    public void setMaxLuminance(int maxLuminance) {
        this.maxLuminance = maxLuminance;
    }

    public void setMinLuminance(int minLuminance) {
        this.minLuminance = minLuminance;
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

    public void setYuv422A12bit(boolean yuv422A12bit) {
        this.yuv422A12bit = yuv422A12bit;
    }

    @Override
    public String toString() {
        // Fields appear in the same order they are parsed, so a logged record can be matched
        // against the raw int sequence.
        return "DolbyCapsV1{" +
                "yuv422A12bit=" + yuv422A12bit +
                ", supportA2160p60=" + supportA2160p60 +
                ", globalDimming=" + globalDimming +
                ", colorimetry=" + colorimetry +
                ", dmVersion=" + dmVersion +
                ", lowLatency=" + lowLatency +
                ", minLuminance=" + minLuminance +
                ", maxLuminance=" + maxLuminance +
                ", redX=" + redX +
                ", redY=" + redY +
                ", greenX=" + greenX +
                ", greenY=" + greenY +
                ", blueX=" + blueX +
                ", blueY=" + blueY +
                '}';
    }
}
