package com.syberex.client.business.unicom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util.PrefsStore;
import com.syberex.client.business.unicom.bean.MsgDataBean;
import com.xuhao.didi.socket.client.sdk.OkSocket;
import net.jalriro.ClientConnection;
import net.jalriro.ClientListener;
import net.jalriro.ClientRegistry;
import net.jalriro.Server;
import packet.Packet;
import request.Request;
import server.listener.ServerListenerAdapter;
import standin.StandIns;
import standin.VideoOutput;
import androidx.test.platform.app.InstrumentationRegistry;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import layout.view.LayoutViewFactory;

/**
 * The program is the group's server (the Unicom view, as createUnicomView builds it, in the layout
 * container MainActivity draws layouts into); a second controller built from the same classes is a
 * client on loopback.
 */
@RunWith(RobolectricTestRunner.class)
@Category(Start.class)
@Config(application = TestAPP.class)
public class UnicomSyncTest {
    private final Start host = new Start();
    private final UnicomController client = new UnicomController(false, "127.0.0.1");
    private final List<String> reads = new CopyOnWriteArrayList<>();
    private Server server;
    private MainActivity activity;

    @Subscribe
    public void onSocketEvent(SocketEvent event) {
        if (event.getMessage() == CmdCode.onSocketReadResponse) {
            reads.add(event.getDetail());
        }
    }

    @After
    public void end() {
        // The Unicom view leaves the layout: its fragment closes the socket and leaves the bus.
        Fragment unicom = activity == null ? null : activity.getFragmentManager().findFragmentById(LayoutViewFactory.getInstance().getLayoutId());
        if (unicom != null) {
            activity.getFragmentManager().beginTransaction().remove(unicom).commitNow();
        }
        EventBus.getDefault().unregister(this);
        if (server != null) {
            server.shutdown();
        }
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
        // The platform holds the group's file; the resource list names it by its whole url.
        StandIns.platform.hold("/unicom/u.jpg", "abc");
        String url = System.getProperty("platform.url") + "/unicom/u.jpg";
        activity = host.boot();
        PrefsStore.putString2(activity, "isServer", "1");
        PrefsStore.putString2(activity, "serverIp", "server");
        PrefsStore.putString2(activity, "unicom_num", "1");
        PrefsStore.putString2(activity, "unicom_unionscreen", "{\"device\":[{\"ip\":\"127.0.0.1\",\"num\":\"2\"}]}");
        PrefsStore.putString2(activity, "unicom_resource", "[{\"name\":\"a\",\"type\":\"1\",\"playtime\":\"1\",\"url\":\"" + url + "\"}]");
        EventBus.getDefault().register(this);
        File file = new File(FileConstants.UNICOM_VIDEO_PATH, "u.jpg");
        file.delete();

        ViewGroup main = activity.findViewById(R.id.ab_main);
        main.addView(LayoutViewFactory.getInstance().createUnicomView(activity, new LayoutInfo(), activity.getWindowManager()));
        for (int i = 0; i < 100 && file.length() < 3; i++) {
            Thread.sleep(50);
            host.step(Duration.ofMillis(50));
        }
        assertEquals(3, file.length());
        assertEquals(1, StandIns.platform.posted("/unicom/u.jpg").size());
        assertTrue(UnicomController.getInstance().getmServerManager().isRunning());
        // InitFragment lists the group's devices and the resources with their download state.
        host.step(Duration.ofMillis(100));
        assertEquals("127.0.0.1", this.<TextView>view(R.id.tv_ipAddress).getText().toString());
        assertEquals(activity.getString(R.string.unicom_No), this.<TextView>view(R.id.tv_isServer).getText().toString());
        assertEquals(activity.getString(R.string.unicom_pic), this.<TextView>view(R.id.tv_type).getText().toString());
        assertEquals(activity.getString(R.string.unicom_complete), this.<TextView>view(R.id.tv_comlete).getText().toString());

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

    @Test
    public void clientReconnectsShakesHandsAndReportsItsPlayOnTheStartCommand() throws Exception {
        activity = host.boot();
        PrefsStore.putString2(activity, "isServer", "2");
        PrefsStore.putString2(activity, "serverIp", "127.0.0.1");
        PrefsStore.putString2(activity, "unicom_num", "2");
        PrefsStore.putString2(activity, "unicom_resource", "[{\"name\":\"v\",\"type\":\"2\",\"url\":\"http://h/a/v.mp4\"},"
                + "{\"name\":\"a\",\"type\":\"1\",\"playtime\":\"1\",\"url\":\"http://h/a/c.jpg\"}]");
        new File(FileConstants.UNICOM_VIDEO_PATH).mkdirs();
        new File(FileConstants.UNICOM_VIDEO_PATH, "v.mp4").createNewFile();
        new File(FileConstants.UNICOM_VIDEO_PATH, "c.jpg").createNewFile();
        ViewGroup main = activity.findViewById(R.id.ab_main);
        main.addView(LayoutViewFactory.getInstance().createUnicomView(activity, new LayoutInfo(), activity.getWindowManager()));
        host.step(Duration.ofMillis(500));

        // No server yet: the first connect fails and the client tries again later.
        List<ClientConnection> clients = new CopyOnWriteArrayList<>();
        ClientListener reader = new ClientListener() {
            @Override
            public void onClientWrite(Packet p, ClientConnection client, ClientRegistry<ClientConnection, String> registry) {
            }

            @Override
            public void onClientRead(Request req, ClientConnection client, ClientRegistry<ClientConnection, String> registry) {
                reads.add(new String(req.getBytes(), StandardCharsets.UTF_8));
            }
        };
        server = (Server) OkSocket.server(10000).registerReceiver(new ServerListenerAdapter() {
            @Override
            public void onClientConnected(ClientConnection client, int serverPort, ClientRegistry registry) {
                client.addListener(reader);
                clients.add(client);
            }
        });
        server.listen();
        assertEquals("1", awaitRead("cmd").getString("cmd"));

        clients.get(0).send(new MsgDataBean("{\"cmd\":\"888888\",\"time\":\"" + System.currentTimeMillis() + "\"}"));
        JSONObject play = awaitRead("deviceNo");
        assertEquals("666", play.getString("cmd"));
        assertEquals("2", play.getString("deviceNo"));

        // the menu opened over the clip holds it, and it plays out once the screen is back
        View clip = activity.findViewById(R.id.videoView);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        host.step(Duration.ofMillis(VideoOutput.CLIP_MS + 1000));
        assertEquals(View.VISIBLE, clip.getVisibility());
        ReflectionHelpers.callInstanceMethod(activity, "performResume", ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "menu closed"));
        host.step(Duration.ofMillis(VideoOutput.CLIP_MS + 1000));
        assertEquals(View.GONE, clip.getVisibility()); // on to the picture
    }

    private <T extends View> T view(int id) {
        T view = activity.findViewById(id);
        assertNotNull(view);
        return view;
    }

    /** Steps the program until the server read a message with the key, or 15 s pass. */
    private JSONObject awaitRead(String key) throws Exception {
        for (int i = 0; i < 300; i++) {
            for (String read : reads) {
                if (new JSONObject(read).has(key)) {
                    return new JSONObject(read);
                }
            }
            Thread.sleep(50);
            host.step(Duration.ofMillis(50));
        }
        throw new AssertionError("nothing read with " + key);
    }
}
