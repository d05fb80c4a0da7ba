package app.usb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import app.netmonitor.ApiConstants;
import app.util.DateUtil;
import app.util.PrefsStore;
import app.util.StorageUtil;

import com.syberex.client.Start;
import com.syberex.client.common.cache.LayoutCache;
import com.syberex.client.heartbeat.TestAPP;

import org.junit.After;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
@Category(Start.class)
@Config(application = TestAPP.class)
public class UsbImportTest {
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
    public void aMountedStickImportsTodaysPackageAndItsActivationFileIsRefused() throws Exception {
        host.boot();
        File usb = stick("a.png", "layout.txt");
        PrefsStore.putString2(RuntimeEnvironment.getApplication(), "mac_wifi", "00:11:22:33:44:55");
        write(new File(usb, "00:11:22:33:44:55.txt"), "bm90IGEga2V5");

        mount(usb);
        File zip = new File(usb, "YB-" + DateUtil.formatDate(new Date(), "yyyy-MM-dd") + ".zip");
        for (int i = 0; i < 50 && zip.exists(); i++) {
            Thread.sleep(50);
            host.step(Duration.ofMillis(50));
        }
        assertFalse(zip.exists());
        assertEquals(LAYOUT, LayoutCache.getLayoutCacheAsString());
        assertTrue(new File(ApiConstants.LAYOUT_ROOT + ApiConstants.LAYOUT_FILE + "a.png").isFile());
        assertEquals("", LayoutCache.getActiveCode() == null ? "" : LayoutCache.getActiveCode());
    }

    @Test
    public void aPackageWithoutLayoutTxtIsNotImported() throws Exception {
        host.boot();
        String before = LayoutCache.getLayoutCacheAsString();
        File usb = stick("a.png");
        mount(usb);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            host.step(Duration.ofMillis(50));
        }
        assertEquals(before, LayoutCache.getLayoutCacheAsString());
        assertTrue(new File(usb, "YB-" + DateUtil.formatDate(new Date(), "yyyy-MM-dd") + ".zip").exists());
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
