package com.syberex.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.syberex.client.heartbeat.APP;
import com.syberex.client.heartbeat.TestAPP;

import org.junit.After;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Category(Start.class)
@Config(application = TestAPP.class)
public class ProgramStartTest {
    private final Start host = new Start();

    @After
    public void endProgram() {
        host.stop();
    }

    @Test
    public void bootedOfflineTheProgramShowsItsLayoutAndServesOnceTheNetworkComesUp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        MainActivity activity = host.boot();
        assertTrue(app instanceof APP);
        assertNotNull(activity.findViewById(R.id.ab_main));
        assertEquals(-1, statusQuery());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        int status = -1;
        for (int i = 0; i < 100 && status != 200; i++) {
            Thread.sleep(100);
            host.step(Duration.ofMillis(100));
            status = statusQuery();
        }
        assertEquals(200, status);
    }

    /** POST /control/statusQuery on loopback: the reply's code, or -1 when nothing answers. */
    private static int statusQuery() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:8099/control/statusQuery").openConnection();
        connection.setRequestMethod("POST");
        connection.setConnectTimeout(500);
        try (InputStream body = connection.getInputStream()) {
            String json = new String(body.readAllBytes(), StandardCharsets.UTF_8);
            return new org.json.JSONObject(json).getInt("code");
        } catch (java.net.ConnectException e) {
            return -1;
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
    }
}
