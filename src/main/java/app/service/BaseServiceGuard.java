package app.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;

import app.download.DownloadEngine;
import app.download.DownloadManager;

/**
 * Binds the download service and keeps its interface while connected: on connection the callback
 * is registered with the service, on unbinding it is unregistered. Each change is published on
 * DownloadManager as a DownloadServiceConnectChangedEvent.
 */
public abstract class BaseServiceGuard<C extends Binder, S extends IInterface> implements DownloadEngine, ServiceConnection {
    private static final String TAG = "BaseServiceGuard";

    private final Class<?> serviceClass;
    private final C callback;
    private volatile S service;

    protected BaseServiceGuard(Class<?> serviceClass) {
        this.serviceClass = serviceClass;
        this.callback = createCallback();
    }

    protected abstract S asInterface(IBinder binder);

    protected abstract C createCallback();

    protected abstract void registerCallback(S service, C callback) throws RemoteException;

    protected abstract void unregisterCallback(S service, C callback) throws RemoteException;

    public boolean isConnected() {
        return service != null;
    }

    public void bindStartByContext(Context context) {
        Intent intent = new Intent(context, serviceClass);
        context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        context.startService(intent);
    }

    public void unbindByContext(Context context) {
        if (service != null) {
            try {
                unregisterCallback(service, callback);
            } catch (RemoteException e) {
                Log.e(TAG, "unregister callback", e);
            }
            service = null;
        }
        context.unbindService(this);
        publish(DownloadServiceConnectChangedEvent.ConnectStatus.disconnected);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = asInterface(binder);
        try {
            registerCallback(service, callback);
        } catch (RemoteException e) {
            Log.e(TAG, "register callback", e);
        }
        publish(DownloadServiceConnectChangedEvent.ConnectStatus.connected);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
        publish(DownloadServiceConnectChangedEvent.ConnectStatus.lost);
    }

    private void publish(DownloadServiceConnectChangedEvent.ConnectStatus status) {
        DownloadManager.getInstance().publish(new DownloadServiceConnectChangedEvent(status, serviceClass));
    }
}
