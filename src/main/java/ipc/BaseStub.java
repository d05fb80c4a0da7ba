/*
 * Base for a Binder service object that registers itself under a descriptor and routes incoming
 * calls. onTransact offers system codes to the Binder base class and checks the interface token on
 * user codes before passing them to handleTransaction, which subclasses override.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseStub extends Binder implements IInterface {

    public BaseStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(
            int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean procedureFlag;
        // Codes above LAST_CALL_TRANSACTION are system codes; if the base class does not handle
        // one, it still falls through to handleTransaction.
        if (code > LAST_CALL_TRANSACTION)
            procedureFlag = super.onTransact(code, data, reply, flags);
        else {
            // For user codes the request must start with this stub's descriptor token, or
            // enforceInterface throws a SecurityException.
            data.enforceInterface(getInterfaceDescriptor());
            procedureFlag = false;
        }
        if (procedureFlag) return true;
        return handleTransaction(code, data, reply, flags);
    }

    public boolean handleTransaction(
            int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Subclasses override this; the base version throws a NullPointerException.
        throw null;
    }
}
