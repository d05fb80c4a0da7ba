/*
 * Stand-in for the device-control AIDL interface of the YS board's receiver app
 * (com.ys.myapi.INewApi). Local binder only.
 */
package com.ys.myapi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface INewApi extends IInterface {
    boolean turnOnBackLight() throws RemoteException;

    boolean turnOffBackLight() throws RemoteException;

    boolean isBacklightOn() throws RemoteException;

    boolean silentInstallApk(String path, boolean open) throws RemoteException;

    boolean changeScreenLight(int level) throws RemoteException;

    boolean clearPowerOnOffTime() throws RemoteException;

    boolean rotateScreen(String degree) throws RemoteException;

    boolean setDpi(int dpi) throws RemoteException;

    boolean setPowerOnOff(int[] on, int[] off) throws RemoteException;

    boolean setPowerOnOffWithWeekly(int[] on, int[] off, int[] weekDays) throws RemoteException;

    void shutdown() throws RemoteException;

    void reboot() throws RemoteException;

    String getVendorID() throws RemoteException;

    String getPowerOnTime() throws RemoteException;

    String getPowerOffTime() throws RemoteException;

    String getPowerOnMode() throws RemoteException;

    String getLastestPowerOffTime() throws RemoteException;

    String getLastestPowerOnTime() throws RemoteException;

    int getFirmwareVersion() throws RemoteException;

    abstract class Stub extends Binder implements INewApi {
        private static final String DESCRIPTOR = "com.ys.myapi.INewApi";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
