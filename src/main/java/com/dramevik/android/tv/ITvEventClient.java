/*
 * Binder contract with a single call that carries an int signal status, in the same AIDL shape.
 * Stub.asInterface yields the local Stub or a Proxy, and the Proxy sends the token and the int
 * under transaction code 1. Stub.onTransact checks the token and hands the int to the subclass's
 * onSignalStatus. When transact returns false, the call is forwarded to a registered default
 * implementation, if any.
 */
package com.dramevik.android.tv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITvEventClient extends IInterface {
    String DESCRIPTOR = "com.dramevik.android.tv.ITvEventClient";

    void onSignalStatus(int signalStatus) throws RemoteException;

    /**
     * Fallback that ignores every status and has no binder behind it.
     */
    class Default implements ITvEventClient {
        @Override // com.dramevik.android.tv.ITvEventClient
        public void onSignalStatus(int signalStatus) throws RemoteException {
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }
    }

    abstract class Stub extends Binder implements ITvEventClient {
        static final int TRANSACTION_onSignalStatus = 1;

        public Stub() {
            // Registering under DESCRIPTOR lets asInterface return this object directly to callers
            // in the same process.
            attachInterface(this, ITvEventClient.DESCRIPTOR);
        }

        public static ITvEventClient asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(ITvEventClient.DESCRIPTOR);
            if (iin != null && (iin instanceof ITvEventClient)) {
                return (ITvEventClient) iin;
            }
            return new Proxy(obj);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Descriptor query, answered with the descriptor string alone and no token check.
            if (code == 1598968902) {
                reply.writeString(ITvEventClient.DESCRIPTOR);
                return true;
            } else if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            } else {
                data.enforceInterface(ITvEventClient.DESCRIPTOR);
                // Reads the single int the Proxy wrote after the token. The reply carries only the
                // no-exception marker.
                onSignalStatus(data.readInt());
                reply.writeNoException();
                return true;
            }
        }

        public static class Proxy implements ITvEventClient {
            public static ITvEventClient sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return ITvEventClient.DESCRIPTOR;
            }

            @Override // com.dramevik.android.tv.ITvEventClient
            public void onSignalStatus(int signalStatus) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ITvEventClient.DESCRIPTOR);
                    _data.writeInt(signalStatus);
                    // The reply is read when transact returns true or no default is registered,
                    // and readException rethrows any exception the receiving side wrote. Otherwise
                    // the status goes to sDefaultImpl.
                    if (this.mRemote.transact(1, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().onSignalStatus(signalStatus);
                    }
                } finally {
                    // Both parcels are recycled on every path, including forwarding and
                    // exceptions.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public static ITvEventClient getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Same one-time rule as the other interface: throws if a default is already set, returns
         * false for null, and otherwise stores the argument and returns true.
         */
        public static boolean setDefaultImpl(ITvEventClient impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = impl;
                return true;
            }
        }
    }
}
