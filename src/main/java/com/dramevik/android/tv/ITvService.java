package com.dramevik.android.tv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the "tvservice" system service. It hands out the binders of its
 * sub-services: system interface, listener, source and time.
 */
public interface ITvService extends IInterface {

    String DESCRIPTOR = "com.dramevik.android.tv.ITvService";

    ISystemInterface getSystemInterface() throws RemoteException;

    ITvListener getTvListener() throws RemoteException;

    ITvSource getTvSource() throws RemoteException;

    ITvTime getTvTime() throws RemoteException;

    abstract class Stub extends Binder implements ITvService {
        static final int TRANSACTION_getSystemInterface = 1;
        static final int TRANSACTION_getTvListener = 2;
        static final int TRANSACTION_getTvSource = 3;
        static final int TRANSACTION_getTvTime = 4;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ITvService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ITvService) {
                return (ITvService) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            IInterface result;
            switch (code) {
                case TRANSACTION_getSystemInterface:
                    data.enforceInterface(DESCRIPTOR);
                    result = getSystemInterface();
                    break;
                case TRANSACTION_getTvListener:
                    data.enforceInterface(DESCRIPTOR);
                    result = getTvListener();
                    break;
                case TRANSACTION_getTvSource:
                    data.enforceInterface(DESCRIPTOR);
                    result = getTvSource();
                    break;
                case TRANSACTION_getTvTime:
                    data.enforceInterface(DESCRIPTOR);
                    result = getTvTime();
                    break;
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            reply.writeNoException();
            reply.writeStrongBinder(result != null ? result.asBinder() : null);
            return true;
        }

        private static class Proxy implements ITvService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            private IBinder call(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ISystemInterface getSystemInterface() throws RemoteException {
                return ISystemInterface.Stub.asInterface(call(TRANSACTION_getSystemInterface));
            }

            @Override
            public ITvListener getTvListener() throws RemoteException {
                return ITvListener.Stub.asInterface(call(TRANSACTION_getTvListener));
            }

            @Override
            public ITvSource getTvSource() throws RemoteException {
                return ITvSource.Stub.asInterface(call(TRANSACTION_getTvSource));
            }

            @Override
            public ITvTime getTvTime() throws RemoteException {
                return ITvTime.Stub.asInterface(call(TRANSACTION_getTvTime));
            }
        }
    }
}
