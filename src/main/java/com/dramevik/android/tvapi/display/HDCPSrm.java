/*
 * Holds a list of byte values and writes them into a Parcel as a count followed by one int per
 * element. The class only writes and never reads.
 */
package com.dramevik.android.tvapi.display;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

import java.util.ArrayList;

/**
 * HDCP srm
 */
public final class HDCPSrm {
    private static final String TAG = "HDCPSrm";

    private ArrayList<Byte> srm = new ArrayList<>();

    public void attachParcel(Parcel pra) {
        if (null == pra) {
            TvMwLogTool.error(TAG, "pra is null");
            return;
        }

        // For example, bytes [5, -2] produce the ints 2, 5, -2. Each Byte is widened to a full int
        // with its sign kept, and a null element would throw on unboxing.
        pra.writeInt(srm.size());

        for (int i = 0; i < srm.size(); i++) {
            pra.writeInt(srm.get(i));
        }
    }

    public ArrayList<Byte> getSrm() {
        return srm;
    }

    public void setSrm(ArrayList<Byte> srm) {
        // Stored by reference, not copied.
        this.srm = srm;
    }

    @Override
    public String toString() {
        return "HDCPSrm{" +
                "srm=" + srm +
                '}';
    }
}
