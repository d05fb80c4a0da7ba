package com.syberex.client.business.andservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.widget.TextView;

import com.syberex.client.MainActivity;
import com.syberex.client.R;
import com.syberex.client.Start;
import com.syberex.client.business.andservice.util.FileUtils;
import com.syberex.client.business.draw.layout.bean.LayoutInfo;
import com.syberex.client.common.cache.LayoutCache;
import com.syberex.client.heartbeat.APP;
import com.syberex.client.heartbeat.TestAPP;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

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
    private MainActivity activity;

    @After
    public void endProgram() {
        host.stop();
        ActivationHelper.unregisterConnectivityReceiver(activity); // as MainActivity.onDestroy does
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

        assertTrue(call("POST", "/test/userInfo", null, null).startsWith("401"));
        assertEquals("ann", json("POST", "/test/login", "account=ann&password=pw").getString("data"));
        String user = call("POST", "/test/userInfo", null, null);
        assertTrue(user, user.startsWith("200") && new JSONObject(user.substring(4)).getJSONObject("data").getString("userId").equals("ann"));
    }

    @Test
    public void fastPublishRoutesDriveThePlayer() throws Exception {
        boot();
        LayoutViewFactory factory = LayoutViewFactory.getInstance();
        View frame = factory.createFastPublishView(activity, new LayoutInfo(), activity.getWindowManager());
        activity.addContentView(frame, frame.getLayoutParams());
        host.step(Duration.ofMillis(10));
        FastPublishFragment fast = (FastPublishFragment) activity.getFragmentManager().findFragmentById(factory.layoutId);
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

        json("POST", "/control/openchat", "status=1");
        host.step(Duration.ofMillis(10));
        json("POST", "/control/chat", "question=Why&chat=Because");
        host.step(Duration.ofMillis(10));
        assertTrue(fast.isHidden() && fast.chatFragment.isVisible());
        assertEquals("Why", ((TextView) fast.chatFragment.getView().findViewById(R.id.tv_title)).getText().toString());
    }

    private MainActivity boot() throws Exception {
        activity = host.boot();
        for (int i = 0; i < 100; i++) {
            Thread.sleep(100);
            host.step(Duration.ofMillis(100));
            try {
                if (call("POST", "/control/statusQuery", null, null).startsWith("200")) break;
            } catch (java.net.ConnectException e) {
                // not up yet
            }
        }
        new File(FileUtils.filePath).mkdirs();
        return activity;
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
        c.setRequestProperty("account", "ann");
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
