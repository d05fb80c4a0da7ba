/*
 * Single callback through which TV events arrive with two integer arguments and a Parcel payload.
 */
package com.dramevik.android.tvapi.listener;

import android.os.Parcel;

public interface ITVListener {
    void notifyMessage(int msg, int arg1, int arg2, Parcel data);
}
