/*
 * The engine for downloads that run in the main process. It receives connect and disconnect
 * notices from the shared service handler, stores the handler, and announces each change on
 * DownloadManager as a DownloadServiceConnectChangedEvent. Tasks waiting in pendingTasks run when
 * the connection arrives.
 */
package app.download;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;
import com.liulishuo.filedownloader.services.FDServiceSharedHandler;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.util.ArrayList;
import java.util.List;


class MainProcessConnection implements DownloadEngine, FDServiceSharedHandler.FileDownloadServiceSharedConnection {
    private FDServiceSharedHandler connection;
    private final ArrayList<Runnable> pendingTasks;
    public static final Class<?> serviceClass = FileDownloadService.SharedMainProcessService.class;

    private boolean connected = false;

    MainProcessConnection() {
        connected = false;
        this.pendingTasks = new ArrayList<>();
    }

    @Override
    public void onConnected(FDServiceSharedHandler connection) {
        this.connection = connection;
        // The queue is copied and cleared before the tasks run. A task that queues more work adds
        // to the now-empty list rather than changing the one being iterated.
        List<Runnable> tasks = (List<Runnable>) this.pendingTasks.clone();
        this.pendingTasks.clear();

        for (Runnable task : tasks) {
            task.run();
        }

        // The queued tasks run before the connected event is published, so listeners see the event
        // only after that work is done.
        DownloadManager.getInstance().publish(new DownloadServiceConnectChangedEvent(DownloadServiceConnectChangedEvent.ConnectStatus.connected, serviceClass));
    }

    @Override
    public void onDisconnected() {
        this.connection = null;
        DownloadManager.getInstance().publish(new DownloadServiceConnectChangedEvent(DownloadServiceConnectChangedEvent.ConnectStatus.disconnected, serviceClass));
    }
}
