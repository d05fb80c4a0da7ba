package com.talrarex.eywa.listener;

import android.os.Parcel;

/**
 * Receives the XBH middleware's events: the event code, two arguments and the payload.
 */
public interface IXbhListener {
    void notifyMessage(int what, int arg1, int arg2, Parcel p);
}
