/*
 * Stand-in for the GPIO AIDL interface of the YS board's receiver app (com.ys.myapi.IGpio); the
 * app only holds it. Local binder only.
 */
package com.ys.myapi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IGpio extends IInterface {

    abstract class Stub extends Binder implements IGpio {
        private static final String DESCRIPTOR = "com.ys.myapi.IGpio";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
