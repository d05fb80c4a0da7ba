package app.usb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Category(Start.class)
@Config(application = TestAPP.class)
// Its own class: the program keeps its storage paths in statics, set once a JVM (see UsbImportTest).
public class UsbTouchImportTest {
    private static final String TOUCH = "{\"programData\":{\"pages\":[{\"commonStyle\":{},\"elements\":"
            + "[{\"propsValue\":{\"imageSrc\":\"http://x/res/b.png\"}}]}]}}";
    private final Start host = new Start();

    @After
    public void endProgram() {
        StorageUtil.restartThread.interrupt(); // the import restarts the app 3 s later
        host.stop();
    }

    @Test
    public void aTouchPackageWritesTheOfflinePageWithLocalPaths() throws Exception {
        host.boot();
        File zip = UsbStick.todaysPackage(UsbStick.withPackage("[{\"center\":[{\"type\":\"19\"}]}]", TOUCH,
                "layout.txt", "touch.txt", "pagedata/b.png"));
        UsbStick.mount(host, zip.getParentFile());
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
}
