/*
 * Holds two HDCP support flags and can build them from a Parcel. It can also be constructed
 * directly with both values.
 */
package com.dramevik.android.tvapi.display;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

/**
 * HDCP Capability
 */
public final class HdcpCapability {
    private static final String TAG = "HdcpCapability";

    // whether HDCP is support 1.4 and is support2.x
    private boolean support14;
    private boolean support2x;

    /**
     * Unlike the length-checked parsers, this one has no count argument. With a non-null parcel it
     * always consumes exactly two ints.
     */
    public static HdcpCapability parseParcel(Parcel pra) {
        if (null == pra) {
            TvMwLogTool.error(TAG, "pra is null");
            return null;
        }

        HdcpCapability data = new HdcpCapability();
        // Only an exact 1 counts as supported. For example, ints 1, 2 give support14 true and
        // support2x false.
        data.setSupport14(1 == pra.readInt());
        data.setSupport2x(1 == pra.readInt());

        return data;
    }

    public boolean isSupport14() {
        return support14;
    }

    public boolean isSupport2x() {
        return support2x;
    }

    public void setSupport14(boolean support14) {
        this.support14 = support14;
    }

    public void setSupport2x(boolean support2x) {
        this.support2x = support2x;
    }

    @Override
    public String toString() {
        return "HdcpCapability{" +
                "support14=" + support14 +
                ", support2x=" + support2x +
                '}';
    }

    public HdcpCapability(boolean support14, boolean support2x) {
        this.support14 = support14;
        this.support2x = support2x;
    }

    /**
     * Both flags default to false until set.
     */
    public HdcpCapability() {
    }
}
