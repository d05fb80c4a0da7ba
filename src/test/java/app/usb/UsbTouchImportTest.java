package app.usb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import app.util.DateUtil;
import app.util.PrefsStore;
import com.calleto.lib_common.api.FileConstants;
import app.util.StorageUtil;

import com.syberex.client.Start;
import com.syberex.client.heartbeat.TestAPP;

import org.junit.After;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
@Category(Start.class)
@Config(application = TestAPP.class)
// Its own class: the program keeps its storage paths in statics, set once a JVM (see UsbImportTest).
public class UsbTouchImportTest {
    private static final String LAYOUT = "[{\"center\":[{\"type\":0,\"content\":[\"a.png\"]}]}]";
    private static final String TOUCH = "{\"programData\":{\"pages\":[{\"commonStyle\":{},\"elements\":"
            + "[{\"propsValue\":{\"imageSrc\":\"http://x/res/b.png\"}}]}]}}";
    private final Start host = new Start();
    private String layout = LAYOUT;

    @After
    public void endProgram() {
        StorageUtil.restartThread.interrupt(); // the import restarts the app 3 s later
        host.stop();
    }

    @Test
    public void aTouchPackageWritesTheOfflinePageWithLocalPaths() throws Exception {
        host.boot();
        layout = "[{\"center\":[{\"type\":\"19\"}]}]";
        File zip = new File(stick("layout.txt", "touch.txt", "pagedata/b.png"),
                "YB-" + DateUtil.formatDate(new Date(), "yyyy-MM-dd") + ".zip");
        mount(zip.getParentFile());
        for (int i = 0; i < 50 && zip.exists(); i++) {
            Thread.sleep(50);
            host.step(Duration.ofMillis(50));
        }
        String js = StorageUtil.readStream(new FileInputStream(FileConstants.PAGEDATA_CACHE_PATH + "offline.js"))
                .replace("\\/", "/");
        assertTrue(js, js.startsWith("window._pageData = ") && js.contains("pagedata/offline/image/b.png"));
        assertTrue(FileConstants.OFFLINEDATA_IMAGE_CACHE_PATH, new File(FileConstants.OFFLINEDATA_IMAGE_CACHE_PATH + "b.png").isFile());
        // the touch page opens offline after the restart (AlneLorPageTest)
        assertEquals(0, PrefsStore.getInt(RuntimeEnvironment.getApplication(), "playmode", 1));
    }

    private File stick(String... entries) throws Exception {
        File usb = new File(RuntimeEnvironment.getApplication().getCacheDir(), "usb_stick");
        usb.mkdirs();
        File zip = new File(usb, "YB-" + DateUtil.formatDate(new Date(), "yyyy-MM-dd") + ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String e : entries) {
                out.putNextEntry(new ZipEntry(e));
                out.write((e.equals("layout.txt") ? layout : e.equals("touch.txt") ? TOUCH : "png").getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return usb;
    }

    private void mount(File usb) throws Exception {
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(usb)));
        host.step(Duration.ofMillis(100));
    }

    private static void write(File f, String s) throws Exception {
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(s.getBytes(StandardCharsets.UTF_8));
        }
    }
}
