/*
 * The engine for downloads that run in a separate process. It gives BaseServiceGuard the
 * SeparateProcessService class and fills in the hooks that turn the binder into an
 * IFileDownloadIPCService and create, register and unregister its callback. Messages that come
 * back from the remote service through that callback enter MessageSnapshotFlow.
 */
package app.download;

import android.os.IBinder;
import android.os.RemoteException;

import com.liulishuo.filedownloader.i.IFileDownloadIPCCallback;
import com.liulishuo.filedownloader.i.IFileDownloadIPCService;
import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;

import app.service.BaseServiceGuard;

class SeparateProcessConnection extends BaseServiceGuard<SeparateProcessConnection.ServiceCallback, IFileDownloadIPCService> {
    SeparateProcessConnection() {
        super(FileDownloadService.SeparateProcessService.class);
    }

    @Override
    protected IFileDownloadIPCService asInterface(IBinder binder) {
        // Stub.asInterface is the standard AIDL conversion. It returns the local object when the
        // binder lives in this process and a proxy otherwise.
        return IFileDownloadIPCService.Stub.asInterface(binder);
    }

    @Override
    protected SeparateProcessConnection.ServiceCallback createCallback() {
        return new SeparateProcessConnection.ServiceCallback();
    }

    @Override
    protected void registerCallback(IFileDownloadIPCService service, SeparateProcessConnection.ServiceCallback callback) throws RemoteException {
        // Registration crosses the process boundary, so a RemoteException is passed up to the
        // guard.
        service.registerCallback(callback);
    }

    @Override
    protected void unregisterCallback(IFileDownloadIPCService service, SeparateProcessConnection.ServiceCallback callback) throws RemoteException {
        service.unregisterCallback(callback);
    }

    /**
     * Receives calls from the remote service on a binder thread. Each message is handed to
     * MessageSnapshotFlow unchanged.
     */
    static class ServiceCallback extends IFileDownloadIPCCallback.Stub {
        ServiceCallback() {
        }

        @Override
        public void callback(MessageSnapshot event) throws RemoteException {
            MessageSnapshotFlow.getImpl().inflow(event);
        }
    }
}
