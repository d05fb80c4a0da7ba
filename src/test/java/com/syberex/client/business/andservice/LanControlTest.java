package com.syberex.client.business.andservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syberex.client.MainActivity;
import com.syberex.client.Start;
import com.syberex.client.business.andservice.bean.PageDean;
import com.syberex.client.business.andservice.util.FileUtils;
import com.syberex.client.business.draw.layout.bean.LayoutInfo;
import com.syberex.client.common.cache.LayoutCache;
import com.syberex.client.heartbeat.APP;
import com.syberex.client.heartbeat.TestAPP;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import app.ads.player.TexturePlayer;
import app.device.MusicPlayer2;

import app.fragment.FastPublishFragment;
import app.util.ActivationHelper;
import app.util.PrefsStore;
import layout.view.LayoutViewFactory;
import standin.StandIns;

/** The local server's routes on loopback, with the program booted. */
@RunWith(RobolectricTestRunner.class)
@Category(Start.class)
@Config(application = TestAPP.class)
public class LanControlTest {
    private final Start host = new Start();
    private String cookie; // the session cookie, sent back as a browser does
    private volatile PageDean page;
    private FastPublishFragment fast;
    private MainActivity activity;

    @After
    public void endProgram() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        if (fast != null) { // its end leaves the bus, which this JVM keeps for the next start
            activity.getFragmentManager().beginTransaction().remove(fast).commitNowAllowingStateLoss();
        }
        RxJavaPlugins.reset();
        host.stop();
        ActivationHelper.unregisterConnectivityReceiver(activity); // as MainActivity.onDestroy does
        PrefsStore.prefs = null; // the next start reads its own preferences
    }

    @Test
    public void fileSystemAndTestRoutesHaveTheirEffect() throws Exception {
        boot();
        File folder = new File(FileUtils.filePath);
        assertEquals(500, json("GET", "/control/getFileList", null).getInt("code"));
        String list = upload("/control/uploadFile", "imgFile", "a.png");
        assertTrue(new File(folder, "a.png").isFile());
        assertTrue(list, list.contains("/Ybfast/a.png"));
        assertFalse(json("POST", "/control/deleteFile", "fileName=../Ybfast/../a.png").getBoolean("data"));
        assertTrue(json("POST", "/control/deleteFile", "fileName=a.png").getBoolean("data"));
        assertFalse(new File(folder, "a.png").exists());

        assertTrue(new JSONObject(upload("/control/uploadAPPFile", "appFile", "x.apk")).getBoolean("data"));
        String installed = StandIns.ysReceiver.installed.get(StandIns.ysReceiver.installed.size() - 1);
        assertTrue(installed, installed.endsWith("x.apk") && new File(installed).isFile());

        json("POST", "/control/rotate", "rotate=90");
        assertEquals("90", LayoutCache.getRotate());
        assertEquals("90", StandIns.ysReceiver.rotation);
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        json("POST", "/control/system", "type=910");
        host.step(Duration.ofMillis(10));
        assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(1, json("POST", "/control/getDeviceInfo", null).getJSONObject("data").getInt("volume"));
        assertTrue(call("POST", "/control/system", "", null).startsWith("400"));

        assertEquals("http://" + PrefsStore.getString(APP.getAppInstance(), "ip_address", "") + ":8099", MainActivity.imageServerUrl);
        String site = call("GET", "/index.html", null, null);
        assertTrue(site, site.startsWith("200") && site.contains("/control/uploadFile"));

        assertTrue(call("POST", "/test/userInfo", null, null).startsWith("401"));
        assertEquals("ann", json("POST", "/test/login", "account=ann&password=pw").getString("data"));
        String user = call("POST", "/test/userInfo", null, null);
        assertTrue(user, user.startsWith("200") && new JSONObject(user.substring(4)).getJSONObject("data").getString("userId").equals("ann"));
    }

    @Test
    public void systemTypesReachTheServiceTheActivityAndTheBus() throws Exception {
        boot();
        EventBus.getDefault().register(this);
        assertEquals("logo.png", json("POST", "/control/getImager", "page=logo.png").getString("data"));
        assertEquals("logo.png", page.getPage());
        String missing = call("POST", "/control/getImager", "", null);
        assertTrue(missing, missing.startsWith("400") && missing.contains("[page]"));
        assertEquals(200, json("POST", "/control/statusQuery", null).getInt("data"));

        File su = new File(System.getenv("SU_LOG"));
        su.delete();
        for (String type : new String[]{"913", "921", "923", "922", "888"}) json("POST", "/control/system", "type=" + type);
        host.step(Duration.ofMillis(10));
        for (int i = 0; i < 50 && (!su.exists() || Files.readAllLines(su.toPath()).size() < 3); i++) Thread.sleep(100);
        assertEquals(new HashSet<>(Arrays.asList("input keyevent 4", "reboot", "input keyevent 26")),
                new HashSet<>(Files.readAllLines(su.toPath())));
        assertEquals(0, json("POST", "/control/getDeviceInfo", null).getJSONObject("data").getInt("volume"));
        assertFalse(PrefsStore.getBoolean(APP.getAppInstance(), "isfastenable", true));
        assertEquals("", LayoutCache.getLayoutCacheAsString());
        json("POST", "/control/system", "type=999");
        host.step(Duration.ofMillis(10));
        assertTrue(PrefsStore.getBoolean(APP.getAppInstance(), "isfastenable", false));
    }

    @Subscribe
    public void onPage(PageDean event) {
        page = event;
    }

    @Test
    public void fastPublishRoutesDriveThePlayer() throws Exception {
        hostPlayer();
        upload("/control/uploadFile", "imgFile", "a.png");
        host.step(Duration.ofMillis(10));

        json("POST", "/control/setbgColor", "bgColor=#ff0000");
        json("POST", "/control/offset", "type=111&offset=7");
        json("POST", "/control/system", "type=1002");
        host.step(Duration.ofMillis(10));
        APP app = APP.getAppInstance();
        assertEquals("#ff0000", fast.playView.getBgColor());
        assertEquals("#ff0000", PrefsStore.getString(app, "fast_bgcolor", ""));
        assertEquals(7, PrefsStore.getInt(app, "fast_playoffset", 5));
        assertFalse(fast.playView.getAutoPlay());

        TestScheduler clock = new TestScheduler(); // the chat's countdown runs on it
        RxJavaPlugins.setIoSchedulerHandler(s -> clock);
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        json("POST", "/control/openchat", "status=1");
        host.step(Duration.ofMillis(10));
        json("POST", "/control/chat", "question=Why&chat=Because");
        host.step(Duration.ofMillis(1000)); // typed at 100 ms a letter
        assertTrue(fast.isHidden() && fast.chatFragment.isVisible());
        assertEquals("Why", fast.chatFragment.titleText.getText().toString());
        assertEquals("Because", fast.chatFragment.answerText.getText().toString());
        clock.advanceTimeBy(179, TimeUnit.SECONDS);
        host.step(Duration.ofMillis(10));
        assertEquals("1秒", fast.chatFragment.countText.getText().toString());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        host.step(Duration.ofMillis(10));
        assertTrue(!fast.isHidden() && fast.chatFragment.isHidden());

        int offs = StandIns.ysReceiver.shutdowns, reboots = StandIns.ysReceiver.reboots;
        json("POST", "/control/system", "type=1");
        json("POST", "/control/system", "type=3");
        host.step(Duration.ofMillis(10));
        for (int i = 0; i < 50 && (StandIns.ysReceiver.reboots == reboots || StandIns.ysReceiver.shutdowns == offs); i++) {
            Thread.sleep(100); // the board is told 3 s later
        }
        assertEquals(offs + 1, StandIns.ysReceiver.shutdowns);
        assertEquals(reboots + 1, StandIns.ysReceiver.reboots);
    }

    @Test
    public void playerStepsThroughTheFolderByRoutesAndKeys() throws Exception {
        hostPlayer();
        json("POST", "/control/system", "type=444"); // next, while the folder is empty: nothing to show
        host.step(Duration.ofMillis(10));
        File folder = new File(FileUtils.filePath);
        String[] names = {"a.png", "b.gif", "c.mp4", "d.mp3"};
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(folder, names[3]).getPath()), new MediaInfo(1000, 0));
        for (int i = 0; i < names.length; i++) {
            upload("/control/uploadFile", "imgFile", names[i]);
            new File(folder, names[i]).setLastModified(System.currentTimeMillis() - i * 10_000L); // newest first
        }
        json("POST", "/control/offset", "type=111&offset=2");
        json("GET", "/control/getFileList", null); // the player reloads the folder and restarts
        assertShown("a.png", 10);
        assertShown("a.png", 1900);
        assertShown("b.gif", 100); // the interval
        assertShown("c.mp4", 2000);
        ViewGroup box = (ViewGroup) fast.playView.getChildAt(0);
        assertTrue(box.getChildAt(0) instanceof TexturePlayer && box.getChildAt(0).getVisibility() == View.VISIBLE);

        json("POST", "/control/system", "type=444"); // next
        assertShown("d.mp3", 10);
        assertTrue(MusicPlayer2.getInstance().isPlaying());
        json("POST", "/control/system", "type=666"); // pause
        host.step(Duration.ofMillis(10));
        assertFalse(MusicPlayer2.getInstance().isPlaying());
        json("POST", "/control/system", "type=777"); // play
        assertShown("d.mp3", 10);
        assertTrue(MusicPlayer2.getInstance().isPlaying());
        assertShown("a.png", 1100); // the audio ended: on to the next, from the top

        json("POST", "/control/system", "type=555"); // previous
        assertShown("d.mp3", 10);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT));
        assertShown("a.png", 10);
        json("POST", "/control/system", "type=1002"); // auto play off: the step already posted still runs
        assertShown("b.gif", 6000);
        json("POST", "/control/system", "type=1001");
        assertShown("c.mp4", 2000);
    }

    private void assertShown(String name, long ms) throws Exception {
        host.step(Duration.ofMillis(ms));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AutoPlayView");
        String shown = null;
        for (ShadowLog.LogItem l : logs) if (l.msg.startsWith("run:")) shown = l.msg;
        assertTrue(shown, shown != null && shown.endsWith("/" + name));
    }

    private FastPublishFragment hostPlayer() throws Exception {
        boot();
        LayoutViewFactory factory = LayoutViewFactory.getInstance();
        View frame = factory.createFastPublishView(activity, new LayoutInfo(), activity.getWindowManager());
        activity.addContentView(frame, frame.getLayoutParams());
        host.step(Duration.ofMillis(10));
        return fast = (FastPublishFragment) activity.getFragmentManager().findFragmentById(factory.layoutId);
    }

    @Test
    public void onANewAddressTheServerIsRestartedAndAnswers() throws Exception {
        boot();
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null); // the link drops and comes back on a new address
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        host.step(Duration.ofMillis(10));
        PrefsStore.putString2(app, "ip_address", "10.1.1.1");
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        host.step(Duration.ofMillis(10));
        assertNotEquals("10.1.1.1", PrefsStore.getString(app, "ip_address", ""));
        awaitServer();
        assertEquals(200, json("POST", "/control/statusQuery", null).getInt("code"));
    }

    private MainActivity boot() throws Exception {
        activity = host.boot();
        awaitServer();
        host.step(Duration.ofMillis(10)); // the server's start reaches FastPublishManager
        File folder = new File(FileUtils.filePath); // kept by this JVM from an earlier start
        folder.mkdirs();
        for (File f : folder.listFiles()) f.delete();
        return activity;
    }

    private void awaitServer() throws Exception {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(100);
            host.step(Duration.ofMillis(100));
            try {
                if (call("POST", "/control/statusQuery", null, null).startsWith("200")) break;
            } catch (java.net.ConnectException e) {
                // not up yet
            }
        }
    }

    private JSONObject json(String method, String path, String form) throws Exception {
        String reply = call(method, path, form, null);
        return new JSONObject(reply.substring(4));
    }

    private String upload(String path, String field, String name) throws Exception {
        String b = "b0undary";
        String body = "--" + b + "\r\nContent-Disposition: form-data; name=\"" + field + "\"; filename=\"" + name
                + "\"\r\nContent-Type: application/octet-stream\r\n\r\nDATA\r\n--" + b + "--\r\n";
        return call("POST", path, body, "multipart/form-data; boundary=" + b).substring(4);
    }

    /** The reply's status and body, e.g. "200 {...}". */
    private String call(String method, String path, String body, String type) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8099" + path).openConnection();
        c.setRequestMethod(method);
        c.setConnectTimeout(500);
        c.setRequestProperty("Connection", "close"); // no kept-alive link outlives this program
        c.setRequestProperty("account", "ann"); // the header /test/userInfo reads
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type != null ? type : "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        String set = c.getHeaderField("Set-Cookie");
        if (set != null) cookie = set.split(";")[0];
        InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream();
        return c.getResponseCode() + " " + (in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }
}
