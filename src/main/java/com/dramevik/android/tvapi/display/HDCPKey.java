/*
 * Holds a key version and a list of byte values, and serialises them into a Parcel. The class only
 * writes to a parcel; it never reads from one.
 */
package com.dramevik.android.tvapi.display;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

import java.util.ArrayList;

/**
 * HDCP key
 */
public final class HDCPKey {
    private static final String TAG = "HDCPKey";

    /**
     * Starts as an empty list, so attachParcel writes a zero count until a key is set.
     */
    private ArrayList<Byte> key = new ArrayList<>();

    private int keyVersion;

    public void attachParcel(Parcel pra) {
        if (null == pra) {
            TvMwLogTool.error(TAG, "pra is null");
            return;
        }

        // The layout is version, element count, then one int per byte. For example, version 2 with
        // bytes [10, -1] writes 2, 2, 10, -1, because each Byte is unboxed and widened with its
        // sign kept.
        pra.writeInt(keyVersion);
        pra.writeInt(key.size());

        for (int i = 0; i < key.size(); i++) {
            // A null element would throw NullPointerException when it is unboxed.
            pra.writeInt(key.get(i));
        }
    }

    public ArrayList<Byte> getKey() {
        return key;
    }

    public int getKeyVersion() {
        return keyVersion;
    }

    /**
     * The list is stored by reference, so later changes by the caller show up in what attachParcel
     * writes.
     */
    public void setKey(ArrayList<Byte> key) {
        this.key = key;
    }

    public void setKeyVersion(int keyVersion) {
        this.keyVersion = keyVersion;
    }

    @Override
    public String toString() {
        return "HDCPKey{" +
                "keyVersion=" + keyVersion +
                ", key=" + key +
                '}';
    }
}
