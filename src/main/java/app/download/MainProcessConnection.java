package app.download;

import com.liulishuo.filedownloader.services.FileDownloadService;

import java.util.ArrayList;
import java.util.List;

import app.event.ServiceConnectionEvent;
import app.service.SharedServiceHandler;

class MainProcessConnection implements DownloadEngine, SharedServiceHandler.ConnectionListener {
    private SharedServiceHandler connection;
    private final ArrayList<Runnable> pendingTasks;
    public static final Class<?> serviceClass = FileDownloadService.SharedMainProcessService.class;

    private boolean connected = false;

    MainProcessConnection() {
        connected = false;
        this.pendingTasks = new ArrayList<>();
    }

    @Override
    public void onConnected(SharedServiceHandler connection) {
        this.connection = connection;
        // The list is copied and then cleared. A task that queues more work while running adds to
        // the emptied list, not to the one being iterated.
        List<Runnable> tasks = (List<Runnable>) this.pendingTasks.clone();
        this.pendingTasks.clear();

        for (Runnable task : tasks) {
            task.run();
        }

        // This is published only after every queued task has run.
        DownloadManager.getInstance().publish(new ServiceConnectionEvent(ServiceConnectionEvent.Status.connected, serviceClass));
    }

}
