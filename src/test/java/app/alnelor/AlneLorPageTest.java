package app.alnelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import app.netmonitor.FileCacheTool;
import app.netmonitor.NetSpeedManager;
import app.netmonitor.ProgressCounter;
import app.ui.security.UpdateRequestCallback;
import app.util.PrefsStore;
import app.util.StorageUtil;

import com.calleto.lib_common.api.FileConstants;
import com.syberex.client.MainActivity;
import com.syberex.client.Start;
import com.syberex.client.common.cache.LayoutCache;
import com.syberex.client.dao.daoUtils.ProgramDaoUtil;
import com.syberex.client.dao.daoUtils.ResDataDaoUtil;
import com.syberex.client.heartbeat.TestAPP;

import org.junit.After;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import layout.view.LayoutViewFactory;
import standin.StandIns;

/** The touch-query page as the program hosts it: a layout window of type 19 on the main screen. */
@RunWith(RobolectricTestRunner.class)
@Category(Start.class)
@Config(application = TestAPP.class)
public class AlneLorPageTest {
    private static final String PAGE = "[{\"center\":[{\"type\":19,\"x\":0,\"y\":0,\"width\":100,\"height\":100}]}]";
    private static final String BASE = System.getProperty("platform.url");
    private final Start host = new Start();
    private MainActivity activity;

    @After
    public void endProgram() {
        // the bus outlives the program in this JVM: the page leaves it as it does when it closes
        if (activity != null) activity.getFragmentManager().beginTransaction().remove(page()).commitNowAllowingStateLoss();
        host.stop();
    }

    @Test
    public void onlineThePageShowsTheDevicesProgrammeAndDownloadsItsResources() throws Exception {
        boot(1);
        await(() -> !StandIns.platform.posted("/api/touch/uploadProgress.html").isEmpty());
        List<java.util.Map<String, String>> asked = StandIns.platform.posted("/api/touch/getAlneLor.html");
        assertEquals("D1", asked.get(asked.size() - 1).get("deviceNo"));
        assertEquals("7", ProgramDaoUtil.getInstence(activity).queryProgramByProgramName("p1").getProgramDataId());
        assertEquals(1, ResDataDaoUtil.getInstence(activity).queryDownLoadedResList("p1").size());
        assertTrue(new File(FileConstants.PAGEDATA_CACHE_PATH + "p1/image/a.png").isFile());
        String js = StorageUtil.readStream(new FileInputStream(FileConstants.PAGEDATA_CACHE_PATH + "p1.js")).replace("\\/", "/");
        assertTrue(js, js.startsWith("window._pageData = ") && js.contains("\"pagedata/p1/image/a.png\""));
        assertEquals("file://" + FileConstants.INDEX_HTML_PATH + "?pages=p1", page().webView.getUrl());
    }

    @Test
    public void anUpdateRequestFetchesTheJsLibrariesAndFonts() throws Exception {
        StandIns.platform.hold("/api/touch/getLatestFiles.html", "{\"version\":\"2\",\"data\":[\"" + BASE + "/lib/a.js\"]}");
        StandIns.platform.hold("/api/touch/getFontFile.html", "{\"data\":[\"" + BASE + "/font/f.ttf\"]}");
        boot(1);
        new UpdateRequestCallback(null).onConfirm();
        File font = new File(FileConstants.FONT_CACHE_PATH + "f.ttf");
        await(() -> "2".equals(LayoutCache.getJsVersion()) && new File(font + "_ok").exists());
        assertTrue(new File(FileConstants.LIB_CACHE_PATH + "a.js").isFile());
        assertTrue(font.isFile());
    }

    @Test
    public void aServerErrorShowsTheLastShownPage() throws Exception {
        boot(1);
        await(() -> page().webView.getUrl() != null && page().webView.getUrl().endsWith("p1"));
        PrefsStore.putString2(RuntimeEnvironment.getApplication(), "show_url", "file:///x/index.html?pages=p0");
        StandIns.platform.failNext("/api/touch/getLatestFiles.html");
        new UpdateRequestCallback(null).onConfirm();
        await(() -> page().webView.getUrl().endsWith("p0"));
        assertEquals("file:///x/index.html?pages=p0", page().webView.getUrl());
    }

    @Test
    public void afterATouchImportThePageOpensOfflineFromTheIndexHtmlCopiedAtStart() throws Exception {
        int asked = StandIns.platform.posted("/api/touch/getAlneLor.html").size();
        boot(0); // the play mode a USB touch import leaves
        File home = new File(FileConstants.HOME_HTML_PATH);
        await(home::isFile);
        assertEquals("file://" + FileConstants.INDEX_HTML_PATH + "?pages=offline", page().webView.getUrl());
        assertTrue(new File(FileConstants.INDEX_HTML_PATH).isFile());
        assertEquals(asked, StandIns.platform.posted("/api/touch/getAlneLor.html").size());
    }

    @Test
    public void aDownloadShowsItsProgressThroughNetSpeedManager() throws Exception {
        // NetSpeedManager.start has no caller in the program (only init, APP.java:368): its host
        // would hand it the counter of a FileCacheTool download, as here
        StandIns.platform.hold("/touch.json", "[{\"url\":\"" + BASE + "/res/b.png\"}]");
        StandIns.platform.hold("/res/b.png", "png");
        int reported = StandIns.platform.posted("/api/device/reportState.html").size();
        List<String> shown = new ArrayList<>();
        ProgressCounter counter = new ProgressCounter();
        NetSpeedManager.getInstance().start("touch", new Handler(Looper.getMainLooper(), m -> shown.add(m.what + ":" + m.obj)), counter);
        FileCacheTool.scheduleOffline(BASE + "/touch.json", FileConstants.PAGEDATA_CACHE_PATH + "speed", counter);
        await(() -> shown.size() > 2 && StandIns.platform.posted("/api/device/reportState.html").size() > reported);
        assertEquals("1:null", shown.get(0));
        assertTrue(shown.get(1), shown.get(1).startsWith("2:") && shown.get(1).endsWith("1/1"));
        assertEquals("3:null", shown.get(2));
        assertTrue(new File(FileConstants.PAGEDATA_CACHE_PATH + "speed/b.png").isFile());
    }

    private void boot(int playMode) throws Exception {
        LayoutCache.putDeviceNo("D1");
        StandIns.platform.hold("/res/a.png", "png");
        StandIns.platform.hold("/api/touch/getAlneLor.html", "{\"programId\":\"p1\",\"programData\":{\"id\":\"7\","
                + "\"version\":\"1\",\"pages\":[{\"commonStyle\":{\"backgroundImage\":\"\"},\"elements\":[{\"elName\":\"yb-image\","
                + "\"propsValue\":{\"imageSrc\":\"" + BASE + "/res/a.png\"}}]}]}}");
        LayoutCache.putLayoutCache(PAGE);
        PrefsStore.putInt2(RuntimeEnvironment.getApplication(), "playmode", playMode); // kept in a static between tests
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        activity = host.boot();
    }

    private AlneLorOnlineFragment page() {
        return (AlneLorOnlineFragment) activity.getFragmentManager().findFragmentById(LayoutViewFactory.getInstance().getLayoutId());
    }

    private void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            host.step(Duration.ofMillis(50));
        }
    }
}
