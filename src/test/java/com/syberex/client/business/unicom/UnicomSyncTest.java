package com.syberex.client.business.unicom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;
import com.calleto.lib_common.api.FileConstants;
import com.syberex.client.MainActivity;
import com.syberex.client.R;
import com.syberex.client.Start;
import com.syberex.client.business.draw.layout.bean.LayoutInfo;
import com.syberex.client.business.unicom.event.SocketEvent;
import com.syberex.client.heartbeat.TestAPP;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util.PrefsStore;
import layout.view.LayoutViewFactory;

/**
 * The program is the group's server (the Unicom view hosted in its layout); a second controller
 * built from the same classes is a client on loopback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestAPP.class)
public class UnicomSyncTest {
    private final Start host = new Start();
    private final UnicomController client = new UnicomController(false, "127.0.0.1");
    private final List<String> reads = new CopyOnWriteArrayList<>();
    private HttpServer files;

    @Subscribe
    public void onSocketEvent(SocketEvent event) {
        if (event.getMessage() == CmdCode.onSocketReadResponse) {
            reads.add(event.getDetail());
        }
    }

    @After
    public void end() {
        EventBus.getDefault().unregister(this);
        files.stop(0);
        client.disconnectSocket();
        UnicomController.getInstance().disconnectSocket();
        host.stop();
    }

    /** Steps the program until a start command with the key reached both the server and the client, or 10 s pass. */
    private JSONObject awaitStart(String key) throws Exception {
        for (int i = 0; i < 200; i++) {
            for (String read : reads) {
                JSONObject json = new JSONObject(read);
                if ("888888".equals(json.optString("cmd")) && json.has(key) && reads.lastIndexOf(read) != reads.indexOf(read)) {
                    return json;
                }
            }
            Thread.sleep(50);
            host.step(Duration.ofMillis(50));
        }
        return null;
    }

    @Test
    public void serverStartsTheGroupAndSendsEachClientsPlayOffset() throws Exception {
        files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/u.jpg", exchange -> {
            exchange.sendResponseHeaders(200, 3);
            exchange.getResponseBody().write(new byte[]{1, 2, 3});
            exchange.close();
        });
        files.start();
        String url = "http://127.0.0.1:" + files.getAddress().getPort() + "/u.jpg";
        MainActivity activity = host.boot();
        PrefsStore.putString2(activity, "isServer", "1");
        PrefsStore.putString2(activity, "serverIp", "server");
        PrefsStore.putString2(activity, "unicom_num", "1");
        PrefsStore.putString2(activity, "unicom_unionscreen", "{\"device\":[{\"ip\":\"127.0.0.1\",\"num\":\"2\"}]}");
        PrefsStore.putString2(activity, "unicom_resource", "[{\"name\":\"a\",\"type\":\"1\",\"playtime\":\"1\",\"url\":\"" + url + "\"}]");
        EventBus.getDefault().register(this);

        ViewGroup main = activity.findViewById(R.id.ab_main);
        main.addView(LayoutViewFactory.getInstance().createUnicomView(activity, new LayoutInfo(), activity.getWindowManager()));
        File file = new File(FileConstants.UNICOM_VIDEO_PATH, "u.jpg");
        for (int i = 0; i < 100 && file.length() < 3; i++) {
            Thread.sleep(50);
            host.step(Duration.ofMillis(50));
        }
        assertEquals(3, file.length());
        assertTrue(UnicomController.getInstance().getmServerManager().isRunning());

        client.connectSocket();
        // Connected and the resource downloaded: the server starts the group, still without offsets.
        assertNotNull(awaitStart("time"));
        assertNotNull(activity.findViewById(R.id.videoView));

        // The client plays and reports its progress as PlayFragment does; the next start carries its offset.
        client.sendMsg(new JSONObject().put("cmd", "666").put("time", System.currentTimeMillis())
                .put("ipAddress", "127.0.0.1").put("deviceNo", "2").toString());
        JSONObject start = awaitStart("2");
        assertNotNull(start);
        assertTrue(Long.parseLong(start.getString("2")) >= 0);
        assertEquals(1, UnicomController.getInstance().getmServerManager().getClients().size());
    }
}
