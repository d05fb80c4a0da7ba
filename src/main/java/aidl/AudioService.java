package aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the board's hidden "VnAudioManager" service, which selects the device that
 * media sound goes out on.
 */
public interface AudioService extends IInterface {

    String DESCRIPTOR = "aidl.AudioService";

    int getMediaOutDevice() throws RemoteException;

    int setMediaOutDevice(int outDevice) throws RemoteException;

    abstract class Stub extends Binder implements AudioService {
        static final int TRANSACTION_getMediaOutDevice = 1;
        static final int TRANSACTION_setMediaOutDevice = 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static AudioService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof AudioService) {
                return (AudioService) iin;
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
                case TRANSACTION_getMediaOutDevice:
                    data.enforceInterface(DESCRIPTOR);
                    int device = getMediaOutDevice();
                    reply.writeNoException();
                    reply.writeInt(device);
                    return true;
                case TRANSACTION_setMediaOutDevice:
                    data.enforceInterface(DESCRIPTOR);
                    int result = setMediaOutDevice(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements AudioService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            private int call(int code, int arg, boolean withArg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (withArg) {
                        data.writeInt(arg);
                    }
                    mRemote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getMediaOutDevice() throws RemoteException {
                return call(TRANSACTION_getMediaOutDevice, 0, false);
            }

            @Override
            public int setMediaOutDevice(int outDevice) throws RemoteException {
                return call(TRANSACTION_setMediaOutDevice, outDevice, true);
            }
        }
    }
}
