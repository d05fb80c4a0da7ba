package app.shutdown;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Power on/off schedule service of the hotel board's system app (bound on device type 8), as its
 * AIDL compiler output would read. Times are "HH:mm", weeks a string of weekday digits ("125").
 */
public interface PowerServiceBinder extends IInterface {

    void setOpenEnabled(int value) throws RemoteException;

    void setCloseEnabled(int value) throws RemoteException;

    void setOpenTime(String value) throws RemoteException;

    void setCloseTime(String value) throws RemoteException;

    void setOpenWeeks(String value) throws RemoteException;

    void setCloseWeeks(String value) throws RemoteException;

    abstract class Stub extends Binder implements PowerServiceBinder {
        static final String DESCRIPTOR = "app.shutdown.PowerServiceBinder";
        static final int TRANSACTION_setOpenEnabled = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_setCloseEnabled = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_setOpenTime = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_setCloseTime = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_setOpenWeeks = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_setCloseWeeks = IBinder.FIRST_CALL_TRANSACTION + 5;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static PowerServiceBinder asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof PowerServiceBinder) return (PowerServiceBinder) local;
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_setOpenEnabled:
                    data.enforceInterface(DESCRIPTOR);
                    setOpenEnabled(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setCloseEnabled:
                    data.enforceInterface(DESCRIPTOR);
                    setCloseEnabled(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setOpenTime:
                    data.enforceInterface(DESCRIPTOR);
                    setOpenTime(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setCloseTime:
                    data.enforceInterface(DESCRIPTOR);
                    setCloseTime(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setOpenWeeks:
                    data.enforceInterface(DESCRIPTOR);
                    setOpenWeeks(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setCloseWeeks:
                    data.enforceInterface(DESCRIPTOR);
                    setCloseWeeks(data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements PowerServiceBinder {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private interface Writer {
                void write(Parcel data);
            }

            private void call(int code, Writer writer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    writer.write(data);
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setOpenEnabled(int value) throws RemoteException {
                call(TRANSACTION_setOpenEnabled, data -> data.writeInt(value));
            }

            @Override
            public void setCloseEnabled(int value) throws RemoteException {
                call(TRANSACTION_setCloseEnabled, data -> data.writeInt(value));
            }

            @Override
            public void setOpenTime(String value) throws RemoteException {
                call(TRANSACTION_setOpenTime, data -> data.writeString(value));
            }

            @Override
            public void setCloseTime(String value) throws RemoteException {
                call(TRANSACTION_setCloseTime, data -> data.writeString(value));
            }

            @Override
            public void setOpenWeeks(String value) throws RemoteException {
                call(TRANSACTION_setOpenWeeks, data -> data.writeString(value));
            }

            @Override
            public void setCloseWeeks(String value) throws RemoteException {
                call(TRANSACTION_setCloseWeeks, data -> data.writeString(value));
            }
        }
    }
}
