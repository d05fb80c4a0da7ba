package app.netmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Downloading the resources an offline or refreshed layout names. */
@RunWith(RobolectricTestRunner.class)
public class FileDeleterTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        serve("/layout", "[{\"url\":\"" + base + "/res/a.jpg\",\"music\":\"" + base.replace("/", "\\/") + "\\/res\\/b.mp3\"}]");
        serve("/res/a.jpg", "image-a");
        serve("/res/b.mp3", "music-b");
        server.start();
    }

    private void serve(String path, String body) {
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void offlineLayoutDownloadsEveryResourceAndCountsThem() throws Exception {
        File dir = tmp.newFolder("offline");
        ProgressCounter counter = new ProgressCounter();
        FileDeleter.handleOffline(dir.getPath(), base + "/layout", counter);
        assertEquals("image-a", new String(Files.readAllBytes(new File(dir, "a.jpg").toPath())));
        assertEquals("music-b", new String(Files.readAllBytes(new File(dir, "b.mp3").toPath())));
        assertTrue(counter.isComplete());
        assertEquals("2/2", counter.progressText());
    }

    @Test
    public void offlineKeepsFilesAlreadyThereWhileRefreshReplacesThem() throws Exception {
        File dir = tmp.newFolder("kept");
        File old = new File(dir, "a.jpg");
        Files.write(old.toPath(), "old".getBytes());
        FileDeleter.handleOffline(dir.getPath(), base + "/layout", new ProgressCounter());
        assertEquals("old", new String(Files.readAllBytes(old.toPath())));
        FileDeleter.handleRefresh(dir.getPath(), base + "/layout", new ProgressCounter());
        assertEquals("image-a", new String(Files.readAllBytes(old.toPath())));
    }
}
