/*
 * Defines a one-method Binder interface that returns a time string across process boundaries. On
 * the serving side, Stub decodes incoming transactions and calls the implementation. On the
 * calling side, Proxy writes the interface token, sends the transaction and reads back the reply.
 * asInterface returns the local object when caller and service share a process, and wraps the
 * binder in a Proxy otherwise. A process-wide default implementation can stand in when the remote
 * side does not handle the call.
 */
package com.dramevik.android.tv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITvTime extends IInterface{

    /**
     * Proxy writes this token and Stub checks it with enforceInterface, so both sides must use the
     * same value or the call is rejected.
     */
    String DESCRIPTOR = "com.dramevik.android.tv.ITvTime";

    public static abstract class Stub extends Binder implements ITvTime {
        /**
         * Proxy.getUpdateTime and onTransact must agree on this code, or the call reaches the
         * default branch instead.
         */
        static final int TRANSACTION_getUpdateTime = 1;

        public Stub(){
            // Registers this object under DESCRIPTOR so queryLocalInterface in asInterface finds
            // it within the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local implementation when one is attached, and
         * otherwise a new Proxy on every call.
         */
        public static ITvTime asInterface(IBinder obj) {
            if ((obj == null)){
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if ((iin != null) && (iin instanceof ITvTime)){
                return ((ITvTime)iin);
            }
            return new Proxy(obj);
        }

        public static ITvTime getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Can be set only once; a second call throws even with a null argument, and a null impl is
         * not stored and yields false.
         */
        public static boolean setDefaultImpl(ITvTime impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code){

                case TRANSACTION_getUpdateTime:
                    data.enforceInterface(DESCRIPTOR);
                    String updateTime = getUpdateTime();
                    // The no-exception header must precede the string, because the proxy calls
                    // readException before readString.
                    reply.writeNoException();
                    reply.writeString(updateTime);
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side marshaller; it holds only the remote binder and keeps no state between
         * calls.
         */
        public static class Proxy implements ITvTime {
            private IBinder mRemote;
            /**
             * Shared by every Proxy instance and written only through Stub.setDefaultImpl.
             */
            public static ITvTime sDefaultImpl;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public String getUpdateTime() throws RemoteException {
                // Both parcels come from the pool and are recycled in the finally block, which
                // also runs on the early return through the default implementation.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result = null;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);

                    boolean status = mRemote.transact(Stub.TRANSACTION_getUpdateTime, data, reply, 0);
                    // A false status means the remote side did not handle the code; the default
                    // implementation answers only if one was set, otherwise the empty reply is
                    // read below.
                    if (!status && ITvTime.Stub.getDefaultImpl() != null) {
                        return ITvTime.Stub.getDefaultImpl().getUpdateTime();
                    }
                    // Rethrows any exception the service wrote, then reads the string in the same
                    // order Stub wrote it.
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }
    }
	
    String getUpdateTime() throws RemoteException;

    /**
     * Does nothing: it has no binder and always returns a null time.
     */
    public static class Default implements ITvTime {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public String getUpdateTime() throws RemoteException {
            return null;
        }
    }
}
