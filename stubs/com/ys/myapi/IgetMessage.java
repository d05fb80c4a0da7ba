/*
 * Stand-in for the AIDL entry interface of the YS board's receiver app (com.ys.myapi.IgetMessage,
 * bound at com.ys.ys_receiver/.AIDLService). Local binder only.
 */
package com.ys.myapi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IgetMessage extends IInterface {
    INewApi getApi() throws RemoteException;

    IGpio getGpio() throws RemoteException;

    abstract class Stub extends Binder implements IgetMessage {
        private static final String DESCRIPTOR = "com.ys.myapi.IgetMessage";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IgetMessage asInterface(IBinder obj) {
            return obj == null ? null : (IgetMessage) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
