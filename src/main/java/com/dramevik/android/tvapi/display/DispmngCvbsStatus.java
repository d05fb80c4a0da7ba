/*
 * Decodes a status record holding a dac value, two flags and a macrovision value from an Android
 * Parcel. The caller reads the count and passes it in, and it must equal COUNT. intfType is not
 * read from the parcel and keeps its initial value 10 unless setIntfType changes it.
 */
package com.dramevik.android.tvapi.display;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

/**
 * 显示模块 CVBS 接口状态信息
 *
 */
public final class DispmngCvbsStatus {

    private static final String TAG = "DispmngCvbsStatus";

    public static final int COUNT = 5;

    private int intfType = 10;

    private int dac;

    private boolean connected;

    private boolean cgms;

    private int macrovision;

    public static DispmngCvbsStatus parseParcel(final int count, Parcel pra) {
        if (pra == null) {
            TvMwLogTool.error(TAG, "pra is null");
            return null;
        }

        // Any count other than COUNT (5) is logged and gives null without reading anything further
        // from the parcel. Otherwise four ints are read, in the order dac, connected, cgms,
        // macrovision.
        if (count != COUNT) {
            TvMwLogTool.error(TAG, "length is not equals");
            return null;
        }

        DispmngCvbsStatus status = new DispmngCvbsStatus();
        status.setDac(pra.readInt());
        // The flags are true only for the int 1.
        status.setConnected(pra.readInt()  == 1);
        status.setCgms(pra.readInt() == 1);
        status.setMacrovision(pra.readInt());

        return status;
    }

    public int getDac() {
        return dac;
    }

    public int getIntfType() {
        return intfType;
    }

    public int getMacrovision() {
        return macrovision;
    }

    public boolean isCgms() {
        return cgms;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setCgms(final boolean cgms) {
        this.cgms = cgms;
    }

    public void setConnected(final boolean connected) {
        this.connected = connected;
    }

    public void setDac(final int dac) {
        this.dac = dac;
    }

    public void setIntfType(final int type) {
        this.intfType = type;
    }

    public void setMacrovision(final int macrovision) {
        this.macrovision = macrovision;
    }

    /**
     * Shows intfType first, even though it does not come from the parcel.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DispmngCvbsStatus{");
        sb.append("intfType=").append(intfType);
        sb.append(", dac=").append(dac);
        sb.append(", connected=").append(connected);
        sb.append(", cgms=").append(cgms);
        sb.append(", macrovision=").append(macrovision);
        sb.append('}');
        return sb.toString();
    }
}
