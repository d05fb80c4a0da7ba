package camera.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface. Each method maps to a fixed transaction code shared by Stub and Proxy:
 * isRunning 1, stop 2, isEnabled 3, getStatus 4, start 5, reset 6, configure 7. Renumbering one
 * side breaks callers built against the other.
 */
public interface CameraCrashService extends IInterface {
    void configure(int openThresholdMs, int intervalMs) throws RemoteException;

    void start() throws RemoteException;

    void stop() throws RemoteException;

    boolean isEnabled() throws RemoteException;

    boolean isRunning() throws RemoteException;

    int getStatus() throws RemoteException;

    void reset() throws RemoteException;

    abstract class Stub extends Binder implements CameraCrashService {

        public Stub() {
            // Registers this object under the descriptor, so asInterface in the same process
            // returns it directly instead of a Proxy.
            this.attachInterface(this, "com.syberex.client.ICameraCrashService");
        }

        /**
         * A null binder gives null. A local object of this type is returned as is; anything else
         * is wrapped in a Proxy that marshals the calls.
         */
        public static CameraCrashService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.syberex.client.ICameraCrashService");
                if (iin != null && iin instanceof CameraCrashService) {
                    return ((CameraCrashService) iin);
                } else {
                    return new CameraCrashService.Stub.Proxy(obj);
                }
            }
        }

        public static CameraCrashService getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Every handled code checks the interface token first, and a mismatched caller gets an
         * exception. Replies write the no-exception marker before any result, in the order Proxy
         * reads them.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface("com.syberex.client.ICameraCrashService");
                    boolean _result = isRunning();
                    reply.writeNoException();
                    // Booleans travel as the int 1 or 0.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                case 2:
                    data.enforceInterface("com.syberex.client.ICameraCrashService");
                    stop();
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("com.syberex.client.ICameraCrashService");
                    boolean _result1 = isEnabled();
                    reply.writeNoException();
                    reply.writeInt(_result1 ? 1 : 0);
                    return true;
                case 4:
                    data.enforceInterface("com.syberex.client.ICameraCrashService");
                    int _result2 = getStatus();
                    reply.writeNoException();
                    reply.writeInt(_result2);
                    return true;
                case 5:
                    data.enforceInterface("com.syberex.client.ICameraCrashService");
                    start();
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface("com.syberex.client.ICameraCrashService");
                    reset();
                    reply.writeNoException();
                    return true;
                case 7:
                    data.enforceInterface("com.syberex.client.ICameraCrashService");
                    // Arguments are read in the order Proxy writes them: openThresholdMs, then
                    // intervalMs.
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    configure(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                // Interface-descriptor query, answered without checking a token.
                case 1598968902:
                    reply.writeString("com.syberex.client.ICameraCrashService");
                    return true;
            }
            // Unknown codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side used when the service runs in another process. When defaultImpl is set, it
         * receives any call the remote did not handle.
         */
        public static class Proxy implements CameraCrashService {
            public static CameraCrashService defaultImpl;
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void configure(int openThresholdMs, int intervalMs) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.syberex.client.ICameraCrashService");
                    _data.writeInt(openThresholdMs);
                    _data.writeInt(intervalMs);
                    // When transact returns true, readException rethrows any exception raised
                    // remotely. When it returns false and a default implementation is set, the
                    // call goes to that implementation instead.
                    if (this.remote.transact(7, _data, _reply, 0) || CameraCrashService.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    CameraCrashService.Stub.getDefaultImpl().configure(openThresholdMs, intervalMs);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void start() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.syberex.client.ICameraCrashService");
                    if (this.remote.transact(5, _data, _reply, 0) || CameraCrashService.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    CameraCrashService.Stub.getDefaultImpl().start();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stop() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.syberex.client.ICameraCrashService");
                    if (this.remote.transact(2, _data, _reply, 0) || CameraCrashService.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    CameraCrashService.Stub.getDefaultImpl().stop();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isEnabled() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.syberex.client.ICameraCrashService");
                    if (this.remote.transact(3, _data, _reply, 0) || CameraCrashService.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // Any non-zero int reads as true.
                        return _reply.readInt() != 0;
                    }

                    return CameraCrashService.Stub.getDefaultImpl().isEnabled();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isRunning() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.syberex.client.ICameraCrashService");
                    if (this.remote.transact(1, _data, _reply, 0) || CameraCrashService.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt() != 0;
                    }

                    return CameraCrashService.Stub.getDefaultImpl().isRunning();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.syberex.client.ICameraCrashService");
                    if (this.remote.transact(4, _data, _reply, 0) || CameraCrashService.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }

                    return CameraCrashService.Stub.getDefaultImpl().getStatus();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void reset() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.syberex.client.ICameraCrashService");
                    if (this.remote.transact(6, _data, _reply, 0) || CameraCrashService.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    CameraCrashService.Stub.getDefaultImpl().reset();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
