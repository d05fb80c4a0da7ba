package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.os.Binder;
import android.os.IInterface;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;
import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent.ConnectStatus;
import com.liulishuo.filedownloader.event.IDownloadEvent;
import com.liulishuo.filedownloader.event.IDownloadListener;
import com.liulishuo.filedownloader.i.IFileDownloadIPCCallback;
import com.liulishuo.filedownloader.i.IFileDownloadIPCService;
import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.message.MessageSnapshotTaker;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownloadConnectionTest {
    private final List<DownloadServiceConnectChangedEvent> events = new ArrayList<>();
    private final IDownloadListener listener = new IDownloadListener() {
        @Override
        public boolean callback(IDownloadEvent event) {
            return events.add((DownloadServiceConnectChangedEvent) event);
        }
    };

    @Test
    public void mainProcessConnectionRunsAndPublishes() {
        DownloadManager.getInstance().addListener(DownloadServiceConnectChangedEvent.ID, listener);
        MainProcessConnection connection = new MainProcessConnection();
        connection.onConnected(null);
        connection.onDisconnected();
        assertEquals(2, events.size());
        assertEquals(ConnectStatus.connected, events.get(0).getStatus());
        assertTrue(events.get(0).isSuchService(FileDownloadService.SharedMainProcessService.class));
        assertEquals(ConnectStatus.disconnected, events.get(1).getStatus());
        DownloadManager.getInstance().removeListener(DownloadServiceConnectChangedEvent.ID, listener);
    }

    @Test
    public void separateProcessConnectionRegistersItsCallbackAndForwardsMessages() throws Exception {
        List<IFileDownloadIPCCallback> registered = new ArrayList<>();
        // the download service as seen through its binder: only the callback calls are answered
        Binder service = new Binder();
        service.attachInterface((IInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IFileDownloadIPCService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("registerCallback")) {
                        registered.add((IFileDownloadIPCCallback) args[0]);
                    } else if (method.getName().equals("unregisterCallback")) {
                        registered.remove(args[0]);
                    }
                    return null;
                }), IFileDownloadIPCService.class.getName());
        List<MessageSnapshot> received = new ArrayList<>();
        MessageSnapshotFlow.getImpl().setReceiver(received::add);
        DownloadManager.getInstance().addListener(DownloadServiceConnectChangedEvent.ID, listener);

        SeparateProcessConnection connection = new SeparateProcessConnection();
        connection.onServiceConnected(new ComponentName("p", "c"), service);
        assertTrue(connection.isConnected());
        assertEquals(1, registered.size());
        assertEquals(ConnectStatus.connected, events.get(0).getStatus());

        MessageSnapshot warn = MessageSnapshotTaker.catchWarn(7, 10, 100, true);
        registered.get(0).callback(warn);
        assertSame(warn, received.get(0));

        connection.unbindByContext(RuntimeEnvironment.getApplication());
        assertTrue(registered.isEmpty());
        assertEquals(ConnectStatus.disconnected, events.get(1).getStatus());
        DownloadManager.getInstance().removeListener(DownloadServiceConnectChangedEvent.ID, listener);
    }
}
