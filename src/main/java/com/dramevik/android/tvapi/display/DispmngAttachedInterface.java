/*
 * Holds a count and a list of DispmngInterface entries that are read from and written to an
 * Android Parcel. parseParcel reads a value count followed by two ints per entry and builds each
 * entry from one pair. attachParcel writes number followed by each non-null entry's own parcel
 * data.
 */
package com.dramevik.android.tvapi.display;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

import java.util.ArrayList;

public final class DispmngAttachedInterface {

    private static final String TAG = "DispmngAttachedInterface";

    private int number;

    private ArrayList<DispmngInterface> intf = new ArrayList<DispmngInterface>();

    public DispmngAttachedInterface() {
    }

    public DispmngAttachedInterface(final int number, final ArrayList<DispmngInterface> intf) {
        this.number = number;
        this.intf = intf;
    }

    public static DispmngAttachedInterface parseParcel(Parcel pra) {
        if (pra == null) {
            TvMwLogTool.error(TAG, "pra is null");
            return null;
        }

        // len is the number of ints that follow, two per interface, so a len of 6 gives count 3
        // and reads six ints. A negative or odd len is logged and gives null, while a len of 0
        // gives an empty list with number 0.
        int len = pra.readInt();
        if (len < 0 || len % 2 != 0) {
            TvMwLogTool.error(TAG, "DispmngInterface length is not divisible by 2");
            return null;
        }

        DispmngAttachedInterface aif = new DispmngAttachedInterface();
        int count = len / 2;
        aif.setNumber(count);
        DispmngInterface dif;
        for (int i = 0; i < count; i++) {
            // Java evaluates constructor arguments left to right, so the first int read becomes
            // the first argument.
            dif = new DispmngInterface(pra.readInt(), pra.readInt());
            aif.getIntf().add(dif);
        }
        return aif;
    }

    public void attachParcel(Parcel pra) {
        // A null list is handled like a null parcel: it is logged and nothing is written.
        if (intf == null || pra == null) {
            TvMwLogTool.error(TAG, "pra is null");
            return;
        }

        pra.writeInt(number);
        for (int i = 0; i < intf.size(); i++) {
            if (intf.get(i) == null) {
                continue;
            }
            intf.get(i).attachParcel(pra);
        }
    }

    public ArrayList<DispmngInterface> getIntf() {
        return intf;
    }

    public int getNumber() {
        return number;
    }

    public void setIntf(ArrayList<DispmngInterface> intf) {
        this.intf = intf;
    }

    public void setNumber(final int number) {
        this.number = number;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DispmngAttachedInterface{");
        sb.append("number=").append(number);
        sb.append(", intf=").append(intf);
        sb.append('}');
        return sb.toString();
    }
}
