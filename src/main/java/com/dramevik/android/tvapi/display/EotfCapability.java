/*
 * Reads four ints from a Parcel as transfer-function support flags and exposes them through
 * getters and setters. parseParcel returns null without reading when the parcel is null or the
 * length is not COUNT. HdrCapability parses this record first when it reads a combined parcel.
 */
package com.dramevik.android.tvapi.display;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

/**
 *  EOTF Capability
 */
public final class EotfCapability {

    private static final String TAG = "EotfCapability";

    /**
     * Number of ints parseParcel reads. HdrCapability passes this same constant when it delegates
     * here.
     */
    public static final int COUNT = 4;

    // EOTF
    private boolean eotfSdr;
    private boolean eotfHdr;
    private boolean eotfSmpteSt2084;
    private boolean eotfHlg;

    /**
     * The length argument is checked against COUNT and is never read from the parcel itself.
     */
    public static EotfCapability parseParcel(int length, Parcel pra) {
        if (null == pra) {
            TvMwLogTool.error(TAG, "pra is null");
            return null;
        }

        if (COUNT != length) {
            TvMwLogTool.error(TAG, "length is invalid, length = " + length);
            return null;
        }

        EotfCapability eotfCapability = new EotfCapability();
        // Each flag is true only for an exact 1. For example, ints 1, 0, 1, 2 give SDR true, HDR
        // false, St2084 true and Hlg false.
        eotfCapability.setEotfSdr(1 == pra.readInt());
        eotfCapability.setEotfHdr(1 == pra.readInt());
        eotfCapability.setEotfSmpteSt2084(1 == pra.readInt());
        eotfCapability.setEotfHlg(1 == pra.readInt());

        return eotfCapability;
    }

    public boolean isEotfHdr() {
        return eotfHdr;
    }

    public boolean isEotfHlg() {
        return eotfHlg;
    }

    public boolean isEotfSdr() {
        return eotfSdr;
    }

    public boolean isEotfSmpteSt2084() {
        return eotfSmpteSt2084;
    }

    public void setEotfHdr(boolean eotfHdr) {
        this.eotfHdr = eotfHdr;
    }

    public void setEotfHlg(boolean eotfHlg) {
        this.eotfHlg = eotfHlg;
    }

    public void setEotfSdr(boolean eotfSdr) {
        this.eotfSdr = eotfSdr;
    }

    public void setEotfSmpteSt2084(boolean eotfSmpteSt2084) {
        this.eotfSmpteSt2084 = eotfSmpteSt2084;
    }

    @Override
    public String toString() {
        // Flags print in their read order.
        return "EotfCapability{" +
                "eotfSdr=" + eotfSdr +
                ", eotfHdr=" + eotfHdr +
                ", eotfSmpteSt2084=" + eotfSmpteSt2084 +
                ", eotfHlg=" + eotfHlg +
                '}';
    }
}
