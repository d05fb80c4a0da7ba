package com.dramevik.android.tv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the TV service's event sub-service. Clients add themselves under a name and
 * are then called back with the signal status.
 */
public interface ITvListener extends IInterface {

    String DESCRIPTOR = "com.dramevik.android.tv.ITvListener";

    void addClient(String name, ITvEventClient client) throws RemoteException;

    void removeClient(String name, ITvEventClient client) throws RemoteException;

    abstract class Stub extends Binder implements ITvListener {
        static final int TRANSACTION_addClient = 1;
        static final int TRANSACTION_removeClient = 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ITvListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ITvListener) {
                return (ITvListener) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_addClient:
                case TRANSACTION_removeClient:
                    data.enforceInterface(DESCRIPTOR);
                    String name = data.readString();
                    ITvEventClient client = ITvEventClient.Stub.asInterface(data.readStrongBinder());
                    if (code == TRANSACTION_addClient) {
                        addClient(name, client);
                    } else {
                        removeClient(name, client);
                    }
                    reply.writeNoException();
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ITvListener {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            private void call(int code, String name, ITvEventClient client) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(name);
                    data.writeStrongBinder(client != null ? client.asBinder() : null);
                    mRemote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void addClient(String name, ITvEventClient client) throws RemoteException {
                call(TRANSACTION_addClient, name, client);
            }

            @Override
            public void removeClient(String name, ITvEventClient client) throws RemoteException {
                call(TRANSACTION_removeClient, name, client);
            }
        }
    }
}
