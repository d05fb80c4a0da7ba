/*
 * Client side of a Binder interface, wrapping a remote IBinder and its descriptor. A caller gets a
 * request parcel from newRequestParcel, which already carries the interface token that the stub
 * checks, writes its arguments, then sends the parcel with transactAndReadException or
 * transactOneWay. Both send methods recycle the request, so it must not be used after the call.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public final Parcel newRequestParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(descriptor);
        return request;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final void transactAndReadException(int code, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, request, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply; both
            // parcels are recycled in finally either way.
            reply.readException();
        } finally {
            request.recycle();
            reply.recycle();
        }
    }

    public final void transactOneWay(int code, Parcel request) throws RemoteException {
        try {
            // One-way calls return without waiting and have no reply parcel, so no remote
            // exception can be read back.
            remote.transact(code, request, null, IBinder.FLAG_ONEWAY);
        } finally {
            request.recycle();
        }
    }
}
