package com.syberex.client.andserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.yanzhenjie.andserver.AndServer;
import com.yanzhenjie.andserver.Server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class WebSiteTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theLocalServerServesTheBundledSite() throws Exception {
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        Server server = AndServer.webServer(app).port(port).build();
        server.startup();
        try {
            for (int i = 0; i < 100 && !server.isRunning(); i++) Thread.sleep(50);
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/index.html").openConnection();
            assertEquals(200, c.getResponseCode());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] b = new byte[4096];
                for (int n; (n = in.read(b)) != -1; ) out.write(b, 0, n);
            }
            assertTrue(out.toString("UTF-8").contains("/control/uploadFile"));
        } finally {
            server.shutdown();
        }
    }
}
