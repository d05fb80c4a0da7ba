/*
 * Defines a remote TV source control contract and carries its calls across Android Binder between
 * processes. A client gets an object from Stub.asInterface: the service object itself when it
 * lives in the same process, otherwise a Proxy. Each Proxy method packs its arguments into a
 * Parcel behind the interface token, sends them under a fixed transaction code and unpacks the
 * reply. Stub.onTransact on the service side reads them back in the same order, calls the matching
 * abstract method and writes the result. A static fallback implementation, set once through
 * Stub.setDefaultImpl and shared by every Proxy, answers only when the remote side does not handle
 * a code.
 */
package com.dramevik.android.tv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Methods that cross processes declare RemoteException; both ends must keep their argument and
 * result types unchanged, since Stub and Proxy read and write the Parcel fields in a fixed order.
 */
public interface ITvSource extends IInterface {
    /**
     * Every Proxy request begins with this token and every Stub case checks it. asInterface also
     * uses the same text as the key for queryLocalInterface, so the string literals in Stub must
     * stay equal to it.
     */
    String DESCRIPTOR = "com.dramevik.android.tv.ITvSource";

    /**
     * On the wire the boolean travels as an int, 1 for true and 0 for false.
     */
    int deselectSource(int srcId, boolean perview) throws RemoteException;

    /**
     * May be null: the Stub writes the array with writeIntArray and the Proxy rebuilds it with
     * createIntArray, which carries null across the call.
     */
    int[] getAvailSourceList() throws RemoteException;

    int getBootSource() throws RemoteException;

    String getCurSourceHolder() throws RemoteException;

    /**
     * index is sent unchanged as a single int; the Stub checks no range.
     */
    int getCurSourceId(int index) throws RemoteException;

    String getPreSourceHolder() throws RemoteException;

    int getPreSourceId() throws RemoteException;

    int getSelectSourceId() throws RemoteException;

    int getSignalStatus() throws RemoteException;

    int[] getSourceList() throws RemoteException;

    boolean isAttributeSupport(String attr) throws RemoteException;

    boolean isFullWindow() throws RemoteException;

    /**
     * The three ints are written as srcId, winId, select and read back on the service side in that
     * same order.
     */
    int selectSource(int srcId, int winId, int select) throws RemoteException;

    int setBootSource(int srcId) throws RemoteException;

    int setFocusWindow(int winId) throws RemoteException;

    int setFullWindow(boolean fullWindow) throws RemoteException;

    int setPreSourceHolder(String holder) throws RemoteException;

    /**
     * The only call without a result: the Proxy sends it one-way, so the caller neither waits for
     * the service nor learns of an exception thrown there.
     */
    void setSourceHolder(String holder) throws RemoteException;

    int suspend() throws RemoteException;

    /**
     * Service-side base class: a subclass supplies the ITvSource methods, and onTransact turns
     * each incoming transaction code into a call to one of them.
     */
    public static abstract class Stub extends Binder implements ITvSource {
        /**
         * Every code from 1 to 19 is used once. Each Proxy method sends its code as a plain
         * literal, so a change here must be made in the matching Proxy method as well, or calls
         * would reach the wrong method.
         */
        static final int TRANSACTION_deselectSource = 2;
        static final int TRANSACTION_getAvailSourceList = 8;
        static final int TRANSACTION_getBootSource = 6;
        static final int TRANSACTION_getCurSourceHolder = 15;
        static final int TRANSACTION_getCurSourceId = 3;
        static final int TRANSACTION_getPreSourceHolder = 17;
        static final int TRANSACTION_getPreSourceId = 13;
        static final int TRANSACTION_getSelectSourceId = 4;
        static final int TRANSACTION_getSignalStatus = 9;
        static final int TRANSACTION_getSourceList = 7;
        static final int TRANSACTION_isAttributeSupport = 18;
        static final int TRANSACTION_isFullWindow = 11;
        static final int TRANSACTION_selectSource = 1;
        static final int TRANSACTION_setBootSource = 5;
        static final int TRANSACTION_setFocusWindow = 12;
        static final int TRANSACTION_setFullWindow = 10;
        static final int TRANSACTION_setPreSourceHolder = 16;
        static final int TRANSACTION_setSourceHolder = 14;
        static final int TRANSACTION_suspend = 19;

        /**
         * attachInterface records this object under the descriptor, so queryLocalInterface on it
         * inside the same process returns the object itself.
         */
        public Stub() {
            attachInterface(this, "com.dramevik.android.tv.ITvSource");
        }

        /**
         * A null binder gives null. If the binder belongs to this process and holds an ITvSource,
         * that object is returned and calls skip Parcel handling. Otherwise, for example with a
         * binder from another process, whose queryLocalInterface returns null, it is wrapped in a
         * new Proxy.
         */
        public static ITvSource asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.dramevik.android.tv.ITvSource");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ITvSource)) {
                return new Proxy(iBinder);
            }
            return (ITvSource) queryLocalInterface;
        }

        /**
         * Returns the fallback shared by every Proxy, or null while none has been set.
         */
        public static ITvSource getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Sets the fallback only once. A null argument returns false and stores nothing, so a
         * later non-null call still succeeds. After a non-null value is stored, any further call
         * throws IllegalStateException, even one with a null argument, because the stored value is
         * checked first.
         */
        public static boolean setDefaultImpl(ITvSource impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = impl;
                return true;
            }
        }

        /**
         * The Stub is itself the Binder, so clients are handed this object.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case checks the token, reads the arguments in the order the Proxy wrote them, calls
         * the method and writes a no-exception header before the result. The Proxy reads that
         * header first. Returning true tells Binder the code was handled.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_selectSource /*1*/:
                    // enforceInterface throws SecurityException when the request does not begin
                    // with the expected token, so the method is never called.
                    data.enforceInterface(Proxy.DESCRIPTOR);
                    // Java evaluates arguments left to right, so the three readInt calls take
                    // srcId, winId and select in the order the Proxy wrote them.
                    int _result2 = selectSource(data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result2);
                    return true;
                case TRANSACTION_deselectSource /*2*/:
                    data.enforceInterface(Proxy.DESCRIPTOR);
                    // Any non-zero int decodes as true, not only 1; for example 2 becomes 1 here
                    // and then true in the call below.
                    int _arg1;
                    int _arg02 = data.readInt();
                    if (data.readInt() != 0) {
                        _arg1 = 1;
                    } else {
                        _arg1 = 0;
                    }
                    int _result3 = deselectSource(_arg02, _arg1 != 0 ? true : false);
                    reply.writeNoException();
                    reply.writeInt(_result3);
                    return true;
                case TRANSACTION_getCurSourceId /*3*/:
                    data.enforceInterface(Proxy.DESCRIPTOR);
                    int _result4 = getCurSourceId(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result4);
                    return true;
                case TRANSACTION_getSelectSourceId /*4*/:
                    data.enforceInterface(Proxy.DESCRIPTOR);
                    int _result5 = getSelectSourceId();
                    reply.writeNoException();
                    reply.writeInt(_result5);
                    return true;
                case TRANSACTION_setBootSource /*5*/:
                    data.enforceInterface(Proxy.DESCRIPTOR);
                    int _result6 = setBootSource(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result6);
                    return true;
                case TRANSACTION_getBootSource /*6*/:
                    data.enforceInterface(Proxy.DESCRIPTOR);
                    int _result7 = getBootSource();
                    reply.writeNoException();
                    reply.writeInt(_result7);
                    return true;
                case TRANSACTION_getSourceList /*7*/:
                    data.enforceInterface(Proxy.DESCRIPTOR);
                    int[] _result8 = getSourceList();
                    reply.writeNoException();
                    // A null array is written with a length of -1, which createIntArray on the
                    // Proxy side turns back into null.
                    reply.writeIntArray(_result8);
                    return true;
                case TRANSACTION_getAvailSourceList /*8*/:
                    data.enforceInterface(Proxy.DESCRIPTOR);
                    int[] _result9 = getAvailSourceList();
                    reply.writeNoException();
                    reply.writeIntArray(_result9);
                    return true;
                case TRANSACTION_getSignalStatus /*9*/:
                    data.enforceInterface(Proxy.DESCRIPTOR);
                    int _result10 = getSignalStatus();
                    reply.writeNoException();
                    reply.writeInt(_result10);
                    return true;
                case TRANSACTION_setFullWindow /*10*/:
                    int _arg03;
                    data.enforceInterface(Proxy.DESCRIPTOR);
                    // Same decoding as deselectSource: 0 gives false and any other value gives
                    // true.
                    if (data.readInt() != 0) {
                        _arg03 = 1;
                    } else {
                        _arg03 = 0;
                    }
                    int _result11 = setFullWindow(_arg03 != 0);
                    reply.writeNoException();
                    reply.writeInt(_result11);
                    return true;
                case TRANSACTION_isFullWindow /*11*/:
                    data.enforceInterface(Proxy.DESCRIPTOR);
                    boolean _result12 = isFullWindow();
                    reply.writeNoException();
                    int _value;
                    // The boolean result goes out as 1 or 0, which the Proxy turns back into a
                    // boolean by testing for non-zero.
                    if (_result12) {
                        _value = 1;
                    } else {
                        _value = 0;
                    }
                    reply.writeInt(_value);
                    return true;
                case TRANSACTION_setFocusWindow /*12*/:
                    data.enforceInterface(Proxy.DESCRIPTOR);
                    int _result13 = setFocusWindow(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result13);
                    return true;
                case TRANSACTION_getPreSourceId /*13*/:
                    data.enforceInterface(Proxy.DESCRIPTOR);
                    int _result14 = getPreSourceId();
                    reply.writeNoException();
                    reply.writeInt(_result14);
                    return true;
                case TRANSACTION_setSourceHolder /*14*/:
                    // No reply is written, matching the Proxy, which sends this call one-way and
                    // reads no reply.
                    data.enforceInterface(Proxy.DESCRIPTOR);
                    setSourceHolder(data.readString());
                    return true;
                case TRANSACTION_getCurSourceHolder /*15*/:
                    data.enforceInterface(Proxy.DESCRIPTOR);
                    String _result15 = getCurSourceHolder();
                    reply.writeNoException();
                    // writeString keeps null, so a null holder reaches the caller as null.
                    reply.writeString(_result15);
                    return true;
                case TRANSACTION_setPreSourceHolder /*16*/:
                    data.enforceInterface(Proxy.DESCRIPTOR);
                    int _result16 = setPreSourceHolder(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result16);
                    return true;
                case TRANSACTION_getPreSourceHolder /*17*/:
                    data.enforceInterface(Proxy.DESCRIPTOR);
                    String _result17 = getPreSourceHolder();
                    reply.writeNoException();
                    reply.writeString(_result17);
                    return true;
                case TRANSACTION_isAttributeSupport /*18*/:
                    data.enforceInterface(Proxy.DESCRIPTOR);
                    boolean _result18 = isAttributeSupport(data.readString());
                    reply.writeNoException();
                    int _value2;
                    if (_result18) {
                        _value2 = 1;
                    } else {
                        _value2 = 0;
                    }
                    reply.writeInt(_value2);
                    return true;
                case TRANSACTION_suspend /*19*/:
                    data.enforceInterface(Proxy.DESCRIPTOR);
                    int _result19 = suspend();
                    reply.writeNoException();
                    reply.writeInt(_result19);
                    return true;
                // Answers a query for the interface name with the descriptor; this code skips the
                // token check, since such a query carries no token.
                case INTERFACE_TRANSACTION /*1598968902*/:
                    reply.writeString(Proxy.DESCRIPTOR);
                    return true;
                // Binder's own handling covers the framework codes; for an unknown code it returns
                // false, which makes a Proxy's transact return false.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements ITvSource {
            /**
             * Shared by every Proxy instance and set through Stub.setDefaultImpl. It is consulted
             * only after transact returns false, meaning the remote side did not handle the code.
             */
            public static ITvSource sDefaultImpl;
            /**
             * The remote binder every call goes through; asBinder hands it out as is.
             */
            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Answers from the local constant without a call to the remote side.
             */
            public String getInterfaceDescriptor() {
                return ITvSource.DESCRIPTOR;
            }

            /**
             * Every two-way call follows this pattern: obtain two Parcels, write the token and
             * then the arguments, call transact with flags 0 so the call blocks, then read the
             * exception header and the result.
             */
            public int selectSource(int srcId, int winId, int select) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ITvSource.DESCRIPTOR);
                    _data.writeInt(srcId);
                    _data.writeInt(winId);
                    _data.writeInt(select);
                    // When transact returns true, or no fallback is set, the reply is read. Only
                    // when transact returns false and a fallback exists is the call handed to the
                    // fallback with the original arguments, for example selectSource(3, 0, 1) on
                    // the fallback.
                    if (this.mRemote.transact(1, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        // If the service wrote an exception instead of the no-exception header,
                        // readException throws it here in the caller, so the result is never read.
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int selectSource = Stub.getDefaultImpl().selectSource(srcId, winId, select);
                    return selectSource;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int deselectSource(int srcId, boolean perview) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ITvSource.DESCRIPTOR);
                    _data.writeInt(srcId);
                    // Encodes the flag as 1 or 0 to match the int the Stub reads back.
                    _data.writeInt(perview ? 1 : 0);
                    if (this.mRemote.transact(2, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int deselectSource = Stub.getDefaultImpl().deselectSource(srcId, perview);
                    return deselectSource;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getCurSourceId(int index) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ITvSource.DESCRIPTOR);
                    _data.writeInt(index);
                    // The literal 3 must equal TRANSACTION_getCurSourceId in Stub; each Proxy
                    // method pairs its own literal with its own Stub constant in the same way.
                    if (this.mRemote.transact(3, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int curSourceId = Stub.getDefaultImpl().getCurSourceId(index);
                    return curSourceId;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getSelectSourceId() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ITvSource.DESCRIPTOR);
                    if (this.mRemote.transact(4, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int selectSourceId = Stub.getDefaultImpl().getSelectSourceId();
                    return selectSourceId;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setBootSource(int srcId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ITvSource.DESCRIPTOR);
                    _data.writeInt(srcId);
                    if (this.mRemote.transact(5, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int bootSource = Stub.getDefaultImpl().setBootSource(srcId);
                    return bootSource;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getBootSource() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ITvSource.DESCRIPTOR);
                    if (this.mRemote.transact(6, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int bootSource = Stub.getDefaultImpl().getBootSource();
                    return bootSource;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int[] getSourceList() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ITvSource.DESCRIPTOR);
                    if (this.mRemote.transact(7, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // createIntArray reads the length written by writeIntArray and returns
                        // null when it is -1, so a null list comes back null rather than empty.
                        int[] _result = _reply.createIntArray();
                        return _result;
                    }
                    int[] sourceList = Stub.getDefaultImpl().getSourceList();
                    return sourceList;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int[] getAvailSourceList() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ITvSource.DESCRIPTOR);
                    if (this.mRemote.transact(8, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int[] _result = _reply.createIntArray();
                        return _result;
                    }
                    int[] availSourceList = Stub.getDefaultImpl().getAvailSourceList();
                    return availSourceList;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getSignalStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ITvSource.DESCRIPTOR);
                    if (this.mRemote.transact(9, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int signalStatus = Stub.getDefaultImpl().getSignalStatus();
                    return signalStatus;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setFullWindow(boolean fullWindow) throws RemoteException {
                // Starts at 0 so false needs no branch; only true sets it to 1.
                int _value = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ITvSource.DESCRIPTOR);
                    if (fullWindow) {
                        _value = 1;
                    }
                    _data.writeInt(_value);
                    // The literal 10 pairs with TRANSACTION_setFullWindow.
                    if (this.mRemote.transact(10, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int fullWindow2 = Stub.getDefaultImpl().setFullWindow(fullWindow);
                    return fullWindow2;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isFullWindow() throws RemoteException {
                // Stays false unless the reply holds a non-zero int.
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ITvSource.DESCRIPTOR);
                    if (this.mRemote.transact(11, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // Any non-zero reply value counts as true.
                        if (_reply.readInt() != 0) {
                            _result = true;
                        }
                        return _result;
                    }
                    boolean isFullWindow = Stub.getDefaultImpl().isFullWindow();
                    return isFullWindow;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setFocusWindow(int winId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ITvSource.DESCRIPTOR);
                    _data.writeInt(winId);
                    if (this.mRemote.transact(12, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int focusWindow = Stub.getDefaultImpl().setFocusWindow(winId);
                    return focusWindow;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getPreSourceId() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ITvSource.DESCRIPTOR);
                    if (this.mRemote.transact(13, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int preSourceId = Stub.getDefaultImpl().getPreSourceId();
                    return preSourceId;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * A one-way call: no reply Parcel is obtained and only the request Parcel has to be
             * recycled.
             */
            public void setSourceHolder(String holder) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ITvSource.DESCRIPTOR);
                    _data.writeString(holder);
                    // Flag 1 is Binder's one-way flag: transact returns without waiting for the
                    // service, with a null reply, so no result or remote exception can come back.
                    // The fallback is used only when transact returns false.
                    if (this.mRemote.transact(14, _data, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().setSourceHolder(holder);
                } finally {
                    _data.recycle();
                }
            }

            public String getCurSourceHolder() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ITvSource.DESCRIPTOR);
                    if (this.mRemote.transact(15, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // readString gives back null when the service wrote null.
                        String _result = _reply.readString();
                        return _result;
                    }
                    String curSourceHolder = Stub.getDefaultImpl().getCurSourceHolder();
                    return curSourceHolder;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setPreSourceHolder(String holder) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ITvSource.DESCRIPTOR);
                    _data.writeString(holder);
                    // The holder goes out through writeString, which also carries null, and the
                    // service answers with an int status.
                    if (this.mRemote.transact(16, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int preSourceHolder = Stub.getDefaultImpl().setPreSourceHolder(holder);
                    return preSourceHolder;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getPreSourceHolder() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ITvSource.DESCRIPTOR);
                    if (this.mRemote.transact(17, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        String _result = _reply.readString();
                        return _result;
                    }
                    String preSourceHolder = Stub.getDefaultImpl().getPreSourceHolder();
                    return preSourceHolder;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isAttributeSupport(String attr) throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ITvSource.DESCRIPTOR);
                    // attr goes out as the only argument after the token.
                    _data.writeString(attr);
                    if (this.mRemote.transact(18, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // The reply int is decoded the same way as in isFullWindow.
                        if (_reply.readInt() != 0) {
                            _result = true;
                        }
                        return _result;
                    }
                    boolean isAttributeSupport = Stub.getDefaultImpl().isAttributeSupport(attr);
                    return isAttributeSupport;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int suspend() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ITvSource.DESCRIPTOR);
                    // Sends no arguments after the token and reads a single int result.
                    if (this.mRemote.transact(19, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    int suspend = Stub.getDefaultImpl().suspend();
                    return suspend;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * An implementation whose methods return only 0, null or false and change nothing. Since it is
     * an ITvSource, it can be given to Stub.setDefaultImpl; its answers then reach Proxy callers
     * in place of those of a service.
     */
    public static class Default implements ITvSource {
        /**
         * Returns null, so this object has no binder to pass to another process or to asInterface.
         */
        public IBinder asBinder() {
            return null;
        }

        public int deselectSource(int srcId, boolean perview) throws RemoteException {
            return 0;
        }

        public int[] getAvailSourceList() throws RemoteException {
            return null;
        }

        public int getBootSource() throws RemoteException {
            return 0;
        }

        public String getCurSourceHolder() throws RemoteException {
            return null;
        }

        public int getCurSourceId(int index) throws RemoteException {
            return 0;
        }

        public String getPreSourceHolder() throws RemoteException {
            return null;
        }

        public int getPreSourceId() throws RemoteException {
            return 0;
        }

        public int getSelectSourceId() throws RemoteException {
            return 0;
        }

        public int getSignalStatus() throws RemoteException {
            return 0;
        }

        public int[] getSourceList() throws RemoteException {
            return null;
        }

        public boolean isAttributeSupport(String attr) throws RemoteException {
            return false;
        }

        public boolean isFullWindow() throws RemoteException {
            return false;
        }

        public int selectSource(int srcId, int winId, int select) throws RemoteException {
            return 0;
        }

        public int setBootSource(int srcId) throws RemoteException {
            return 0;
        }

        public int setFocusWindow(int winId) throws RemoteException {
            return 0;
        }

        public int setFullWindow(boolean fullWindow) throws RemoteException {
            return 0;
        }

        public int setPreSourceHolder(String holder) throws RemoteException {
            return 0;
        }

        /**
         * Does nothing, like the one-way call it stands in for, which also returns nothing.
         */
        public void setSourceHolder(String holder) throws RemoteException {
        }

        public int suspend() throws RemoteException {
            return 0;
        }
    }
}
