/*
 * Stand-in for the AIDL interface of the board's toolbox app (cn.fenvinor.toolbox), bound by
 * FenvinorTech. Local binder only.
 */
package aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IToolBoxService extends IInterface {
    String getConfig(String key) throws RemoteException;

    int setConfig(String key, String value) throws RemoteException;

    abstract class Stub extends Binder implements IToolBoxService {
        private static final String DESCRIPTOR = "aidl.IToolBoxService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IToolBoxService asInterface(IBinder obj) {
            return obj == null ? null : (IToolBoxService) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
