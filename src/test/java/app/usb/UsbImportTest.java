package app.usb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.netmonitor.ApiConstants;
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

@RunWith(RobolectricTestRunner.class)
@Category(Start.class)
@Config(application = TestAPP.class)
public class UsbImportTest {
    private static final String LAYOUT = "[{\"center\":[{\"type\":0,\"content\":[\"a.png\"]}]}]";
    private final Start host = new Start();

    @After
    public void endProgram() {
        StorageUtil.restartThread.interrupt(); // the import restarts the app 3 s later
        host.stop();
    }

    @Test
    public void aMountedStickImportsTodaysPackageAndItsActivationFileIsRefused() throws Exception {
        host.boot();
        File usb = UsbStick.withPackage(LAYOUT, null, "a.png", "layout.txt");
        PrefsStore.putString2(RuntimeEnvironment.getApplication(), "mac_wifi", "00:11:22:33:44:55");
        write(new File(usb, "00:11:22:33:44:55.txt"), "bm90IGEga2V5");

        UsbStick.mount(host, usb);
        File zip = UsbStick.todaysPackage(usb);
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
        File usb = UsbStick.withPackage(LAYOUT, null, "a.png");
        UsbStick.mount(host, usb);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            host.step(Duration.ofMillis(50));
        }
        assertEquals(before, LayoutCache.getLayoutCacheAsString());
        assertTrue(UsbStick.todaysPackage(usb).exists());
    }

    private static void write(File f, String s) throws Exception {
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(s.getBytes(StandardCharsets.UTF_8));
        }
    }
}
