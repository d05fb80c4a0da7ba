/*
 * Binder contract for ten remote calls in the standard AIDL shape. A client wraps an IBinder with
 * Stub.asInterface and gets the local Stub itself in the same process, or a Proxy otherwise. Each
 * Proxy method writes the interface token and its arguments into a Parcel and calls transact with
 * a fixed code, then reads back an exception slot and the result. Stub.onTransact on the service
 * side decodes the same code, checks the token, calls the subclass implementation and writes the
 * reply in matching order. When transact returns false, the Proxy forwards to a default
 * implementation, if one was registered.
 */
package com.dramevik.android.tv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISystemInterface extends IInterface {
    /**
     * Every Proxy call writes this token first, and every Stub case enforces it before reading
     * arguments. onTransact also returns it for a descriptor query, so client and service must
     * agree on this exact string.
     */
    String DESCRIPTOR = "com.dramevik.android.tv.ISystemInterface";

    /**
     * The arguments cross the binder as one long followed by two ints, in this order, and Stub
     * reads them back in the same order.
     */
    void deviceGoToSleep(long when, int reason, int flags) throws RemoteException;

    String getBootState() throws RemoteException;

    int getBootanimState() throws RemoteException;

    int getBootvideoState() throws RemoteException;

    int getHomeFirstLaunch() throws RemoteException;

    String getProductBrand() throws RemoteException;

    String getSuspendState() throws RemoteException;

    String getWakeupMode() throws RemoteException;

    void setBootFlags() throws RemoteException;

    /**
     * The state string is sent as it is, and the boolean result comes back as an int: 1 for true,
     * 0 for false.
     */
    boolean setHomeFirstLaunch(String state) throws RemoteException;

    /**
     * No-op fallback: every getter returns null, 0 or false, the void calls do nothing, and
     * asBinder returns null, so no binder stands behind it. It can be registered with
     * Stub.setDefaultImpl to answer calls whose transact returns false.
     */
    class Default implements ISystemInterface {
        @Override // com.dramevik.android.tv.ISystemInterface
        public String getSuspendState() throws RemoteException {
            return null;
        }

        @Override // com.dramevik.android.tv.ISystemInterface
        public String getBootState() throws RemoteException {
            return null;
        }

        @Override // com.dramevik.android.tv.ISystemInterface
        public String getProductBrand() throws RemoteException {
            return null;
        }

        @Override // com.dramevik.android.tv.ISystemInterface
        public String getWakeupMode() throws RemoteException {
            return null;
        }

        @Override // com.dramevik.android.tv.ISystemInterface
        public int getBootanimState() throws RemoteException {
            return 0;
        }

        @Override // com.dramevik.android.tv.ISystemInterface
        public int getBootvideoState() throws RemoteException {
            return 0;
        }

        @Override // com.dramevik.android.tv.ISystemInterface
        public void setBootFlags() throws RemoteException {
        }

        @Override // com.dramevik.android.tv.ISystemInterface
        public int getHomeFirstLaunch() throws RemoteException {
            return 0;
        }

        @Override // com.dramevik.android.tv.ISystemInterface
        public boolean setHomeFirstLaunch(String state) throws RemoteException {
            return false;
        }

        @Override // com.dramevik.android.tv.ISystemInterface
        public void deviceGoToSleep(long when, int reason, int flags) throws RemoteException {
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }
    }

    /**
     * Service-side base class. A subclass implements the ten methods, and this class routes
     * incoming transactions to them.
     */
    abstract class Stub extends Binder implements ISystemInterface {
        /**
         * Each Proxy method passes the matching literal to transact, and onTransact switches on
         * the same literals. Renumbering one side without the other sends calls to the wrong
         * method.
         */
        static final int TRANSACTION_deviceGoToSleep = 10;
        static final int TRANSACTION_getBootState = 2;
        static final int TRANSACTION_getBootanimState = 5;
        static final int TRANSACTION_getBootvideoState = 6;
        static final int TRANSACTION_getHomeFirstLaunch = 8;
        static final int TRANSACTION_getProductBrand = 3;
        static final int TRANSACTION_getSuspendState = 1;
        static final int TRANSACTION_getWakeupMode = 4;
        static final int TRANSACTION_setBootFlags = 7;
        static final int TRANSACTION_setHomeFirstLaunch = 9;

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface on it returns the
            // Stub and asInterface can skip marshalling in the same process.
            attachInterface(this, ISystemInterface.DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, or the object itself when the binder holds a local
         * ISystemInterface registered by the Stub constructor. Otherwise it returns a new Proxy
         * that marshals every call, so each call with a remote binder creates a fresh Proxy.
         */
        public static ISystemInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(ISystemInterface.DESCRIPTOR);
            if (iin != null && (iin instanceof ISystemInterface)) {
                return (ISystemInterface) iin;
            }
            return new Proxy(obj);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // This code is answered with the descriptor alone, without enforceInterface, so a
            // caller can ask which interface the binder implements.
            if (code == 1598968902) {
                reply.writeString(ISystemInterface.DESCRIPTOR);
                return true;
            } else if (code != 10) {
                switch (code) {
                    case 1:
                        // enforceInterface must be the first read, because it consumes the token
                        // the Proxy wrote before any argument and fails on a token for another
                        // descriptor.
                        data.enforceInterface(ISystemInterface.DESCRIPTOR);
                        String _result = getSuspendState();
                        // writeNoException goes before the result because the Proxy calls
                        // readException before reading the value; swapping the two would misalign
                        // the reply.
                        reply.writeNoException();
                        reply.writeString(_result);
                        return true;
                    case 2:
                        data.enforceInterface(ISystemInterface.DESCRIPTOR);
                        String _result2 = getBootState();
                        reply.writeNoException();
                        reply.writeString(_result2);
                        return true;
                    case 3:
                        data.enforceInterface(ISystemInterface.DESCRIPTOR);
                        String _result3 = getProductBrand();
                        reply.writeNoException();
                        reply.writeString(_result3);
                        return true;
                    case 4:
                        data.enforceInterface(ISystemInterface.DESCRIPTOR);
                        String _result4 = getWakeupMode();
                        reply.writeNoException();
                        reply.writeString(_result4);
                        return true;
                    case 5:
                        data.enforceInterface(ISystemInterface.DESCRIPTOR);
                        int _result5 = getBootanimState();
                        reply.writeNoException();
                        reply.writeInt(_result5);
                        return true;
                    case 6:
                        data.enforceInterface(ISystemInterface.DESCRIPTOR);
                        int _result6 = getBootvideoState();
                        reply.writeNoException();
                        reply.writeInt(_result6);
                        return true;
                    case 7:
                        data.enforceInterface(ISystemInterface.DESCRIPTOR);
                        setBootFlags();
                        reply.writeNoException();
                        return true;
                    case 8:
                        data.enforceInterface(ISystemInterface.DESCRIPTOR);
                        int _result7 = getHomeFirstLaunch();
                        reply.writeNoException();
                        reply.writeInt(_result7);
                        return true;
                    case 9:
                        data.enforceInterface(ISystemInterface.DESCRIPTOR);
                        // The single string argument is read from the position where the Proxy
                        // wrote it, right after the token.
                        boolean _result8 = setHomeFirstLaunch(data.readString());
                        reply.writeNoException();
                        // The boolean is carried as an int, which the Proxy turns back into true
                        // for any nonzero value.
                        reply.writeInt(_result8 ? 1 : 0);
                        return true;
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                data.enforceInterface(ISystemInterface.DESCRIPTOR);
                // Java evaluates arguments left to right, so the long and the two ints are read in
                // the exact order Proxy.deviceGoToSleep wrote them.
                deviceGoToSleep(data.readLong(), data.readInt(), data.readInt());
                reply.writeNoException();
                return true;
            }
        }

        /**
         * Client-side implementation that turns each method into a transaction on the wrapped
         * binder. Apart from that binder, it holds no state of its own.
         */
        public static class Proxy implements ISystemInterface {
            /**
             * Fallback shared by all Proxy instances. It is written by Stub.setDefaultImpl and
             * consulted only when transact returns false.
             */
            public static ISystemInterface sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return ISystemInterface.DESCRIPTOR;
            }

            @Override // com.dramevik.android.tv.ISystemInterface
            public String getSuspendState() throws RemoteException {
                // Both parcels come from Parcel.obtain and are recycled in the finally block on
                // every path: a normal return, a thrown RemoteException, or forwarding to the
                // default implementation.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISystemInterface.DESCRIPTOR);
                    // The reply is read when transact returns true, or when it returns false with
                    // no default registered. readException rethrows any exception the service
                    // wrote, then the string result follows. Only a false transact with a default
                    // set goes to that default instead.
                    if (this.mRemote.transact(1, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readString();
                    }
                    return Stub.getDefaultImpl().getSuspendState();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.dramevik.android.tv.ISystemInterface
            public String getBootState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISystemInterface.DESCRIPTOR);
                    if (this.mRemote.transact(2, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readString();
                    }
                    return Stub.getDefaultImpl().getBootState();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.dramevik.android.tv.ISystemInterface
            public String getProductBrand() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISystemInterface.DESCRIPTOR);
                    if (this.mRemote.transact(3, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readString();
                    }
                    return Stub.getDefaultImpl().getProductBrand();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.dramevik.android.tv.ISystemInterface
            public String getWakeupMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISystemInterface.DESCRIPTOR);
                    if (this.mRemote.transact(4, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readString();
                    }
                    return Stub.getDefaultImpl().getWakeupMode();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.dramevik.android.tv.ISystemInterface
            public int getBootanimState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISystemInterface.DESCRIPTOR);
                    if (this.mRemote.transact(5, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().getBootanimState();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.dramevik.android.tv.ISystemInterface
            public int getBootvideoState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISystemInterface.DESCRIPTOR);
                    if (this.mRemote.transact(6, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().getBootvideoState();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.dramevik.android.tv.ISystemInterface
            public void setBootFlags() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISystemInterface.DESCRIPTOR);
                    // Even with no result to read, readException is still called, so an exception
                    // thrown by the service reaches the caller.
                    if (this.mRemote.transact(7, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().setBootFlags();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.dramevik.android.tv.ISystemInterface
            public int getHomeFirstLaunch() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISystemInterface.DESCRIPTOR);
                    if (this.mRemote.transact(8, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().getHomeFirstLaunch();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.dramevik.android.tv.ISystemInterface
            public boolean setHomeFirstLaunch(String state) throws RemoteException {
                // Starts false and becomes true only when the reply int is nonzero.
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISystemInterface.DESCRIPTOR);
                    _data.writeString(state);
                    // This test is written as the negation of the other methods' test but picks
                    // the same branches. It forwards to the default only when transact returns
                    // false and a default exists; otherwise it falls through and reads the reply.
                    if (!this.mRemote.transact(9, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setHomeFirstLaunch(state);
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.dramevik.android.tv.ISystemInterface
            public void deviceGoToSleep(long when, int reason, int flags) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ISystemInterface.DESCRIPTOR);
                    // Written in the order Stub.onTransact reads them: when, then reason, then
                    // flags.
                    _data.writeLong(when);
                    _data.writeInt(reason);
                    _data.writeInt(flags);
                    if (this.mRemote.transact(10, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().deviceGoToSleep(when, reason, flags);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Returns the shared fallback, or null until setDefaultImpl succeeds.
         */
        public static ISystemInterface getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Registers the fallback at most once. A second call throws IllegalStateException even
         * when its argument is null. A null argument before that returns false and leaves nothing
         * set, and a non-null one is stored and returns true. For example, setDefaultImpl(null)
         * then setDefaultImpl(impl) returns false, then true.
         */
        public static boolean setDefaultImpl(ISystemInterface impl) {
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
