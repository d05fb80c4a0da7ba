/*
 * Builds a list of boolean flags from a parcel, with the element count given by the caller rather
 * than read here.
 */
package com.dramevik.android.tvapi.display;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

import java.util.ArrayList;

public final class ColorimetryCapability {

    private static final String TAG = "ColorimetryCapability";

    /**
     * Starts empty so parseParcel can append through getColorimetry without a null check.
     */
    private ArrayList<Boolean> colorimetry = new ArrayList<Boolean>();

    /**
     * Reads len ints and stores each as true only when it equals 1, so 1, 0, 2 yields [true,
     * false, false]. A len of 0 gives an empty list; a negative len or a null parcel gives null.
     */
    public static ColorimetryCapability parseParcel(int len, Parcel pra) {
        if (pra == null) {
            TvMwLogTool.error(TAG, "pra is null");
            return null;
        }
        if (len < 0) {
            TvMwLogTool.error(TAG, "length is invalid, length = " + len);
            return null;
        }
        ColorimetryCapability interfaces = new ColorimetryCapability();
        for (int i = 0; i < len; i++) {
            interfaces.getColorimetry().add(pra.readInt() == 1);
        }
        return interfaces;
    }

    public ArrayList<Boolean> getColorimetry() {
        return colorimetry;
    }

    public void setColorimetry(final ArrayList<Boolean> colorimetry) {
        this.colorimetry = colorimetry;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ColorimetryCapability{");
        sb.append("colorimetry=").append(colorimetry);
        sb.append('}');
        return sb.toString();
    }
}
