/*
 * Defines a Binder IPC contract for ten string-based get/set calls, plus the code that carries
 * them between processes. On the service side, Stub turns each incoming transaction code back into
 * a call on the abstract methods. On the client side, Proxy writes each call into a Parcel and
 * sends it over the remote IBinder. asInterface decides which of the two a caller gets. A static
 * fallback implementation, shared by every Proxy in the process, answers calls that the remote
 * side reports it did not handle, and Default is a do-nothing implementation suited to that role.
 */
package com.daltedor.intelligence.outdoormachine.server;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * @description 户外机服务接口
 */
public interface IOutdoorController extends IInterface {

    /**
     * Service-side base class: a subclass implements the ten methods, and this class unmarshals
     * each transaction and calls them on the Binder thread that received it.
     */
    abstract class Stub extends Binder implements IOutdoorController {

        /**
         * Written by Proxy as the interface token and checked by enforceInterface in onTransact,
         * so both processes must carry the identical string or every call fails.
         */
        private static final String DESCRIPTOR = "com.daltedor.intelligence.outdoormachine.server.IOutdoorController";

        /**
         * These codes are the wire protocol shared by Stub and Proxy; changing an offset breaks
         * peers built with the old numbering (for example, setPower is FIRST_CALL_TRANSACTION + 7
         * on both sides).
         */
        static final int TRANSACTION_getBrightnessInfo = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_getTemperatureInfo = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_getTempProtectionInfo = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_getAdjustBrightnessInfo = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_getPowerInfo = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_setTempProtection = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_setAdjustBrightness = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_setPower = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_getAdjustFanInfo = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_setAdjustFan = (IBinder.FIRST_CALL_TRANSACTION + 9);

        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface in this same process return
            // this object, which is what allows asInterface to skip the Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null yields null; a Binder living in this process yields the Stub itself, so calls
         * become direct Java calls; any other Binder is wrapped in a new Proxy.
         */
        public static IOutdoorController asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            // The instanceof check keeps an unrelated local interface registered under the same
            // descriptor from being cast here; in that case the code falls through to a Proxy.
            if (iin != null && iin instanceof IOutdoorController) {
                return (IOutdoorController) iin;
            }
            return new IOutdoorController.Stub.Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case reads arguments in exactly the order Proxy wrote them: first the interface
         * token, then at most one string.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers a descriptor query without enforcing the token, since the caller may not
                // yet know which interface it is talking to.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getBrightnessInfo: {
                    // Consumes the token written by writeInterfaceToken and throws
                    // SecurityException if it does not match DESCRIPTOR, so a mismatched client
                    // never reaches the implementation.
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getBrightnessInfo();
                    // The no-exception header goes before the result because Proxy calls
                    // readException first and only then readString; swapping the two would misread
                    // the reply.
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getTemperatureInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getTemperatureInfo();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getTempProtectionInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getTempProtectionInfo();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getAdjustBrightnessInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getAdjustBrightnessInfo();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getPowerInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getPowerInfo();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_setTempProtection: {
                    data.enforceInterface(DESCRIPTOR);
                    // The single argument may be null, because readString returns whatever
                    // writeString stored, including null.
                    String type = data.readString();
                    this.setTempProtection(type);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setAdjustBrightness: {
                    data.enforceInterface(DESCRIPTOR);
                    String type = data.readString();
                    this.setAdjustBrightness(type);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setPower: {
                    data.enforceInterface(DESCRIPTOR);
                    String type = data.readString();
                    this.setPower(type);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getAdjustFanInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getAdjustFanInfo();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_setAdjustFan: {
                    data.enforceInterface(DESCRIPTOR);
                    String type = data.readString();
                    this.setAdjustFan(type);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes outside this switch go to Binder's default handling, which deals with its
            // built-in codes; the Proxy sees the resulting false status and may fall back to
            // sDefaultImpl.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side implementation: every method does one synchronous round trip over mRemote
         * using the shared transaction codes.
         */
        public static class Proxy implements IOutdoorController {
            /**
             * Static, so one fallback serves all Proxy instances in the process; it is assigned
             * only through setDefaultImpl.
             */
            public static IOutdoorController sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote Binder, not this Proxy, so passing the result to asInterface
                // again produces an equivalent Proxy.
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public String getBrightnessInfo() throws RemoteException {
                // Two pooled parcels are taken for every call and are recycled in the finally
                // block on every exit path, including the early fallback return and any thrown
                // exception.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Flags 0 make a blocking call that waits for the reply. A false status means
                    // the remote did not handle this code, and only then, with a fallback set, is
                    // the call rerouted.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getBrightnessInfo, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getBrightnessInfo();
                    }
                    // Rethrows any exception the service wrote into the reply header; otherwise
                    // the string that follows is the result, and it may be null.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                // _result is returned only after finally has recycled both parcels, since the
                // string has already been copied out of the reply.
                return _result;
            }

            @Override
            public String getTemperatureInfo() throws RemoteException {
                // Same exchange as getBrightnessInfo, using code offset 1.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getTemperatureInfo, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getTemperatureInfo();
                    }
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String getTempProtectionInfo() throws RemoteException {
                // Same exchange as getBrightnessInfo, using code offset 2.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getTempProtectionInfo, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getTempProtectionInfo();
                    }
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String getAdjustBrightnessInfo() throws RemoteException {
                // Same exchange as getBrightnessInfo, using code offset 3.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getAdjustBrightnessInfo, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getAdjustBrightnessInfo();
                    }
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String getPowerInfo() throws RemoteException {
                // Same exchange as getBrightnessInfo, using code offset 4.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getPowerInfo, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getPowerInfo();
                    }
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void setTempProtection(String type) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The argument follows the token, matching the order in which Stub calls
                    // enforceInterface and then readString.
                    data.writeString(type);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setTempProtection, data, reply, 0);
                    // On an unhandled code, the fallback receives the same argument, and the
                    // method returns without reading the reply.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setTempProtection(type);
                        return;
                    }
                    // Even with no return value, the reply header is read so that an exception
                    // thrown by the service reaches the caller.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setAdjustBrightness(String type) throws RemoteException {
                // Same pattern as setTempProtection, using code offset 6.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(type);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setAdjustBrightness, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setAdjustBrightness(type);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setPower(String type) throws RemoteException {
                // Same pattern as setTempProtection, using code offset 7.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(type);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setPower, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setPower(type);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getAdjustFanInfo() throws RemoteException {
                // Same exchange as getBrightnessInfo, using code offset 8.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getAdjustFanInfo, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getAdjustFanInfo();
                    }
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void setAdjustFan(String type) throws RemoteException {
                // Same pattern as setTempProtection, using code offset 9.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(type);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setAdjustFan, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setAdjustFan(type);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Returns the process-wide fallback, or null while none has been set; every Proxy method
         * checks it only after a false transact status.
         */
        public static IOutdoorController getDefaultImpl() {
            return IOutdoorController.Stub.Proxy.sDefaultImpl;
        }

        /**
         * Can succeed at most once. With nothing set, passing null returns false and stores
         * nothing, and a non-null value is stored and returns true. Once a value is set, any
         * further call throws, even one passing null.
         */
        public static boolean setDefaultImpl(IOutdoorController impl) {
            if (IOutdoorController.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                IOutdoorController.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }
    }

    // 获取亮度值
    String getBrightnessInfo() throws RemoteException;

    // 获取温度值
    String getTemperatureInfo() throws RemoteException;

    // 获取温度保护值
    String getTempProtectionInfo() throws RemoteException;

    // 设置温度保护
    void setTempProtection(String value) throws RemoteException;

    // 获取亮度调节信息
    String getAdjustBrightnessInfo() throws RemoteException;

    // 设置亮度调节
    void setAdjustBrightness(String value) throws RemoteException;

    // 获取开机-关机信息
    String getPowerInfo() throws RemoteException;

    // 设置开关机
    void setPower(String value) throws RemoteException;

    // 获取散热调节信息
    String getAdjustFanInfo() throws RemoteException;

    // 设置散热调节信息
    void setAdjustFan(String value) throws RemoteException;

    /**
     * Do-nothing implementation: every getter returns null and every setter ignores its value. As
     * a fallback through setDefaultImpl, it makes unhandled remote calls yield null instead of
     * reading a reply.
     */
    class Default implements IOutdoorController {

        @Override
        public String getBrightnessInfo() throws RemoteException {
            return null;
        }

        @Override
        public String getTemperatureInfo() throws RemoteException {
            return null;
        }

        @Override
        public String getTempProtectionInfo() throws RemoteException {
            return null;
        }

        @Override
        public void setTempProtection(String value) throws RemoteException {
        }

        @Override
        public String getAdjustBrightnessInfo() throws RemoteException {
            return null;
        }

        @Override
        public void setAdjustBrightness(String value) throws RemoteException {
        }

        @Override
        public String getPowerInfo() throws RemoteException {
            return null;
        }

        @Override
        public void setPower(String value) throws RemoteException {
        }

        @Override
        public String getAdjustFanInfo() throws RemoteException {
            return null;
        }

        @Override
        public void setAdjustFan(String value) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            // Returns null, so this object has no Binder that could be handed to asInterface or
            // sent to another process.
            return null;
        }
    }
}
