/*
 * Carries four integer HDMI settings in both directions over a Parcel. parseParcel expects a
 * leading count of 4 and then the four values, while attachParcel writes only the four values in
 * the same order. A parcel filled by attachParcel therefore lacks the count that parseParcel
 * requires. Every value is passed through as a raw int, with no validation.
 */
package com.dramevik.android.tvapi.display;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

/**
 * get/set HdmiCfg struct
 */
public final class HdmiCfg {
    private static final String TAG = "HdmiCfg";

    private int hdcpEnable;
    private int hdcpMode;
    private int cecEnable;
    private int cecMode;

    public static HdmiCfg parseParcel(Parcel pra) {
        if (null == pra) {
            TvMwLogTool.error(TAG, "pra is null");
            return null;
        }

        // The count comes from the parcel itself, unlike the capability parsers that take it as an
        // argument. That means one int is consumed even when the count is rejected. For example, a
        // count of 3 logs an error and leaves the parcel one int further along.
        int len = pra.readInt();
        if (len != 4) {
            TvMwLogTool.error(TAG, "length is not equals");
            return null;
        }

        HdmiCfg hdmiCfg = new HdmiCfg();
        // The read order here must match the write order in attachParcel.
        hdmiCfg.setHdcpEnable(pra.readInt());
        hdmiCfg.setHdcpMode(pra.readInt());
        hdmiCfg.setCecEnable(pra.readInt());
        hdmiCfg.setCecMode(pra.readInt());

        return hdmiCfg;
    }

    /**
     * A null parcel is only logged, and nothing is written.
     */
    public void attachParcel(Parcel pra) {
        if (null == pra) {
            TvMwLogTool.error(TAG, "pra is null");
            return;
        }

        // No count is written ahead of these four values.
        pra.writeInt(hdcpEnable);
        pra.writeInt(hdcpMode);
        pra.writeInt(cecEnable);
        pra.writeInt(cecMode);
    }

    public int getCecEnable() {
        return cecEnable;
    }

    public int getCecMode() {
        return cecMode;
    }

    public int getHdcpEnable() {
        return hdcpEnable;
    }

    public int getHdcpMode() {
        return hdcpMode;
    }

    public void setCecEnable(int cecEnable) {
        this.cecEnable = cecEnable;
    }

    public void setCecMode(int cecMode) {
        this.cecMode = cecMode;
    }

    public void setHdcpEnable(int hdcpEnable) {
        this.hdcpEnable = hdcpEnable;
    }

    public void setHdcpMode(int hdcpMode) {
        this.hdcpMode = hdcpMode;
    }

    @Override
    public String toString() {
        return "HdmiCfg{" +
                "hdcpEnable=" + hdcpEnable +
                ", hdcpMode=" + hdcpMode +
                ", cecEnable=" + cecEnable +
                ", cecMode=" + cecMode +
                '}';
    }
}
