package app.download;

import android.os.IBinder;
import android.os.RemoteException;

import com.liulishuo.filedownloader.services.FileDownloadService;

import app.ipc.IDownloadCallback;
import app.ipc.IDownloadService;
import app.message.DownloadMessage;
import app.message.MessageFlow;
import app.service.BaseServiceGuard;

/**
 * Download engine backed by a service in another process. This class supplies the binder
 * conversion and the callback register and unregister hooks for BaseServiceGuard.
 */
class SeparateProcessConnection extends BaseServiceGuard<SeparateProcessConnection.ServiceCallback, IDownloadService> {
    SeparateProcessConnection() {
        super(FileDownloadService.SeparateProcessService.class);
    }

    @Override
    protected IDownloadService asInterface(IBinder binder) {
        return IDownloadService.Stub.asInterface(binder);
    }

    @Override
    protected SeparateProcessConnection.ServiceCallback createCallback() {
        return new SeparateProcessConnection.ServiceCallback();
    }

    @Override
    protected void registerCallback(IDownloadService service, SeparateProcessConnection.ServiceCallback callback) throws RemoteException {
        service.registerCallback(callback);
    }

    @Override
    protected void unregisterCallback(IDownloadService service, SeparateProcessConnection.ServiceCallback callback) throws RemoteException {
        service.unregisterCallback(callback);
    }

    /**
     * Receives calls from the remote service on a binder thread. Each message is handed to
     * MessageFlow unchanged.
     */
    static class ServiceCallback extends IDownloadCallback.Stub {
        ServiceCallback() {
        }

        @Override
        public void onMessage(DownloadMessage event) throws RemoteException {
            MessageFlow.getInstance().dispatch(event);
        }
    }
}
