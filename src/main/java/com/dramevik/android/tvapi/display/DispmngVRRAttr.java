/*
 * Holds a VRR minimum and maximum as two ints and moves them to and from a Parcel. attachParcel
 * writes min then max, and parseParcel reads them back in the same order, so the values round-trip
 * unchanged.
 */
package com.dramevik.android.tvapi.display;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

/**
 *
 * 类方法功能描述：VRR 属性
 */
public final class DispmngVRRAttr {

    private static final String TAG = "DispmngVRRAttr";

    private int vrrMin ;
    private int vrrMax ;

    /**
     * A null Parcel is logged and nothing is written.
     */
    public void attachParcel(Parcel data) {
        if (data == null) {
            TvMwLogTool.error(TAG, "pra is null");
            return;
        }

        data.writeInt(vrrMin);
        data.writeInt(vrrMax);
    }

    public DispmngVRRAttr(int vrrMin, int vrrMax) {
        this.vrrMin = vrrMin;
        this.vrrMax = vrrMax;
    }

    public static DispmngVRRAttr parseParcel(Parcel reply) {
        if (reply == null) {
            TvMwLogTool.error(TAG, "pra is null");
            return null;
        }
        // Arguments are evaluated left to right, so the first int read becomes vrrMin. min is not
        // compared against max.
        return new DispmngVRRAttr(reply.readInt(), reply.readInt());
    }

    public int getVrrMax() {
        return vrrMax;
    }

    public int getVrrMin() {
        return vrrMin;
    }

    public void setVrrMax(int vrrMax) {
        this.vrrMax = vrrMax;
    }

    public void setVrrMin(int vrrMin) {
        this.vrrMin = vrrMin;
    }

    @Override
    public String toString() {
        return "DispmngVRRAttr{" +
                "vrrMin=" + vrrMin +
                ", vrrMax=" + vrrMax +
                "}";
    }
}
