package app.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.syberex.client.business.andservice.util.FileUtils;
import android.view.KeyEvent;
import app.banner.BannerViewPager;
import config.AppPaths;
import android.widget.VideoView;
import com.syberex.client.business.push.ImageService;
import com.syberex.client.business.push.VideoService;
import com.syberex.client.business.unicomscreen.ScreenService;
import com.syberex.client.business.unicomscreen.UnicomImageService;
import com.syberex.client.business.unicomscreen.UnicomVideoService;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import android.app.AlarmManager;
import android.content.Intent;
import app.ads.AdsScheduler;
import app.netmonitor.ApiConstants;
import com.syberex.client.business.screensplit.BackgrandPageService;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDisplayManager;
import android.app.FragmentManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import app.alnelor.AlneLorOnlineFragment;
import app.util.DeviceInfo2;
import app.util.PrefsStore;
import com.mstar.android.tv.TvCommonManager;
import com.syberex.client.business.draw.layout.bean.LayoutInfo;
import com.syberex.client.business.draw.views.CameraView;
import com.syberex.client.business.unicom.ui.UnicomFragment;
import layout.view.LayoutViewFactory;
import org.robolectric.shadows.ShadowBuild;
import parser.ControlsDetailParser;
import settings.SettingsFragment;
import standin.ShadowTvMwManager;
import standin.StandIns;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import app.ads.player.WebLayoutView;
import app.fragment.FastPublishFragment;
import app.playlog.PlayLog;
import info.InfoFragment;

import com.baidu.mapapi.map.MapView;
import com.calleto.lib_common.utils.AssetsUtils;
import com.syberex.client.MainActivity;
import com.syberex.client.R;
import com.syberex.client.dao.daoUtils.AdsPlayTImeDaoUtil;
import com.syberex.client.Start;
import com.syberex.client.common.cache.LayoutCache;
import com.syberex.client.common.timer.layout.TimerReceiver;
import com.syberex.client.heartbeat.TestAPP;

import org.junit.After;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
@Category(Start.class)
@Config(application = TestAPP.class)
public class LayoutPlayTest {
    private final Start host = new Start();

    @After
    public void endProgram() {
        host.stop();
    }

    @Test
    public void theCachedLayoutPlaysEachRegionTypeFromTheStart() throws Exception {
        LayoutCache.putLayoutCache("[{\"menu\":{\"content\":\"top\",\"height\":10},\"center\":["
                + "{\"type\":0,\"x\":0,\"y\":10,\"width\":50,\"height\":40,\"content\":[\"/no/such.png\"]},"
                + "{\"type\":2,\"x\":50,\"y\":10,\"width\":50,\"height\":10,\"content\":[\"hello\",\"world\"],\"textDetail\":{\"isPlay\":true}},"
                + "{\"type\":3,\"x\":50,\"y\":20,\"width\":50,\"height\":10},"
                + "{\"type\":5,\"x\":50,\"y\":30,\"width\":50,\"height\":20,\"content\":[\"http://127.0.0.1/\"],\"webDetail\":{\"webType\":\"1\",\"autoFlus\":true,\"flusTime\":\"2\"}},"
                + "{\"type\":8,\"x\":0,\"y\":50,\"width\":50,\"height\":10},"
                + "{\"type\":1,\"x\":0,\"y\":60,\"width\":50,\"height\":40,\"content\":[\"/no/a.png\",\"/no/b.mp4\"]},"
                + "{\"type\":14,\"windowType\":3,\"x\":50,\"y\":60,\"width\":50,\"height\":40}"
                + "]}]");
        MainActivity activity = boot();
        host.step(Duration.ofSeconds(1));
        ViewGroup main = activity.mainLayout;
        assertEquals(8, main.getChildCount());
        assertEquals("top", ((TextView) main.getChildAt(0)).getText().toString());
        assertTrue(main.getChildAt(1) instanceof ImageView);
        TextView text = (TextView) main.getChildAt(2);
        assertEquals("hello world", text.getText().toString());
        assertTrue(text.isSelected());
        // a device in 12-hour mode (Robolectric's en-US) shows the date and seconds too
        String clock = ((TextClock) main.getChildAt(3)).getText().toString();
        assertTrue(clock, clock.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        WebView web = ((WebLayoutView) main.getChildAt(4)).webView;
        assertEquals("http://127.0.0.1/", shadowOf(web).getLastLoadedUrl());
        assertTrue(((TextView) main.getChildAt(5)).getText().toString().contains(" / "));
        ViewGroup media = (ViewGroup) main.getChildAt(6);
        assertEquals(View.INVISIBLE, media.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, media.getChildAt(1).getVisibility());
        assertTrue(main.getChildAt(7) instanceof TextClock);
        host.step(Duration.ofSeconds(2));
        assertEquals(1, shadowOf(web).getReloadInvocations());
        host.step(Duration.ofSeconds(3)); // the clip played out: on to the next picture
        assertEquals(View.VISIBLE, media.getChildAt(0).getVisibility());
        for (int i = 0; i < 50 && media.getChildAt(1).getVisibility() != View.INVISIBLE; i++) {
            Thread.sleep(100); // the clip is hidden once Glide, on its own threads, has tried the picture
            host.step(Duration.ZERO);
        }
        assertEquals(View.INVISIBLE, media.getChildAt(1).getVisibility());
    }

    @Test
    public void windowWidgetsDetectionAndUnknownTypesPlayFromTheStart() throws Exception {
        LayoutCache.putLayoutCache("[{\"center\":["
                + "{\"type\":14,\"windowType\":1,\"cityCode\":\"101:Town\",\"width\":50,\"height\":30},"
                + "{\"type\":14,\"windowType\":2,\"x\":50,\"width\":50,\"height\":30},"
                + "{\"type\":14,\"windowType\":4,\"y\":30,\"width\":50,\"height\":30,\"controlsDetail\":{\"title\":\"T\",\"textColor\":\"#ffffff\",\"bgColor\":\"#000000\",\"timeColor\":\"#ff0000\",\"slogan\":\"S\",\"startDate\":\"2026-01-01\",\"endDate\":\"2099-01-01\"}},"
                + "{\"type\":14,\"windowType\":5,\"x\":50,\"y\":30,\"width\":50,\"height\":30,\"controlsDetail\":{\"title\":\"T\",\"textColor\":\"#ffffff\",\"bgColor\":\"#000000\",\"timeColor\":\"#ff0000\",\"startDate\":\"2026-01-01\",\"endDate\":\"2099-01-01\"}},"
                + "{\"type\":14,\"windowType\":6,\"y\":60,\"width\":50,\"height\":40},"
                + "{\"type\":13,\"x\":50,\"y\":60,\"width\":25,\"height\":40},"
                + "{\"type\":11,\"x\":90,\"y\":90,\"width\":10,\"height\":10},"
                + "{\"type\":99,\"x\":75,\"y\":60,\"width\":25,\"height\":40},"
                + "{\"type\":6,\"x\":0,\"y\":0,\"width\":10,\"height\":10,\"adsInfo\":{\"startTime\":\"2020-01-01 00:00:00\",\"adsData\":["
                + "{\"resourceId\":\"a\",\"playNum\":\"1\",\"playTime\":\"1\",\"isLog\":\"true\",\"url\":\"/no/a.png\"},"
                + "{\"resourceId\":\"b\",\"playNum\":\"1\",\"playTime\":\"1\",\"isLog\":\"true\",\"url\":\"/no/b.png\"}]}}"
                + "]}]");
        StandIns.platform.hold("/api/device/getWeather.html", "{\"code\":0,\"data\":{\"weather\":\"Sunny\",\"temperature\":\"21\",\"pm25\":\"35\"}}");
        MainActivity activity = boot();
        Thread.sleep(1200);
        host.step(Duration.ofSeconds(1));
        ViewGroup main = activity.mainLayout;
        assertEquals(9, main.getChildCount());
        assertTrue(activity.getFragmentManager().findFragmentById(main.getChildAt(6).getId()) instanceof InfoFragment);
        String hour = new java.text.SimpleDateFormat("HH").format(new java.util.Date());
        assertEquals("Town", text(main.getChildAt(0), R.id.tv_cal_city));
        assertEquals(hour, text(main.getChildAt(0), R.id.tv_cal_time_hour));
        for (int i = 0; i < 30 && !"35".equals(text(main.getChildAt(1), R.id.tv_cal_two_pm25)); i++) {
            Thread.sleep(100);
            host.step(Duration.ZERO);
        }
        assertEquals("Sunny", text(main.getChildAt(0), R.id.tv_cal_weather)); // from the platform server
        assertEquals("21", text(main.getChildAt(1), R.id.tv_cal_two_temperature));
        assertEquals("999", text(main.getChildAt(2), R.id.tv_countdown_one) + text(main.getChildAt(2), R.id.tv_countdown_two)
                + text(main.getChildAt(2), R.id.tv_countdown_three));
        assertEquals("2026", text(main.getChildAt(3), R.id.tv_timer_start_year));
        assertEquals(hour, text(main.getChildAt(3), R.id.tv_timer_today_hour));
        assertTrue(main.getChildAt(4).findViewById(R.id.baidu_mapView) instanceof MapView);
        assertTrue(main.getChildAt(5).findViewById(R.id.cv_camera_view).isShown());
        assertTrue(((TextView) ((ViewGroup) main.getChildAt(7)).getChildAt(0)).getText().toString().contains("99"));
        // the ads rotate once a second, each image once a day: after both played the rotation rests
        for (int i = 0; i < 50; i++) host.step(Duration.ofMillis(100));
        assertEquals(1, plays(activity, "a"));
        assertEquals(1, plays(activity, "b"));
        assertTrue(new File(PlayLog.LOG_DIR).list().length > 0);

        // drawn again: the old calendar and timer windows' clock and blink threads end, new ones start
        long ticking = ticking();
        TimerReceiver.refreshLayout();
        host.step(Duration.ofSeconds(1));
        for (int i = 0; i < 20 && ticking() > ticking; i++) Thread.sleep(50);
        assertEquals(ticking, ticking());
    }

    private static long ticking() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof timerview.CalendarView.CalendarClockThread
                || t instanceof timerview.CalendarTwoView.ClockThread || t instanceof timerview.TimerView.TickThread
                || t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void theBundledFastPublishLayoutHostsTheFastPublishPage() throws Exception {
        LayoutCache.putLayoutCache(AssetsUtils.ReadDayDayString(RuntimeEnvironment.getApplication(), "layout/layout20.txt"));
        picture("png", new File(FileUtils.filePath, "a.png")); // the newest plays first
        File gif = new File(FileUtils.filePath, "b.gif");
        java.nio.file.Files.copy(new File("examples/frames.gif").toPath(), gif.toPath()); // two frames
        gif.setLastModified(1000);
        MainActivity activity = boot();
        host.step(Duration.ofSeconds(1));
        View window = activity.mainLayout.getChildAt(0);
        FastPublishFragment page = (FastPublishFragment) activity.getFragmentManager().findFragmentById(window.getId());
        assertEquals(activity.mainLayout.getWidth(), window.getWidth());
        assertTrue(shown(page.playView) instanceof BitmapDrawable);
        host.step(Duration.ofSeconds(5));
        GifDrawable shown = (GifDrawable) shown(page.playView);
        for (int i = 0; i < 100 && shown.getFrameIndex() != 1; i++) {
            Thread.sleep(100);
            host.step(Duration.ofMillis(100));
        }
        assertEquals(1, shown.getFrameIndex()); // it animates
    }

    @Test
    public void theRemoteKeysStepTheMediaWindowOfTheCompatPlayer() throws Exception {
        setDeviceType(4); // boards whose media window plays on a SurfaceView
        LayoutCache.putLayoutCache("[{\"center\":[{\"type\":1,\"width\":100,\"height\":100,\"content\":[\"/no/a.png\",\"/no/b.mp4\",\"/no/c.png\"]}]}]");
        MainActivity activity = boot();
        host.step(Duration.ofSeconds(1));
        ViewGroup media = (ViewGroup) activity.mainLayout.getChildAt(0);
        assertEquals(View.INVISIBLE, media.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, media.getChildAt(1).getVisibility());
        host.step(Duration.ofSeconds(4)); // the clip played out
        assertEquals(View.VISIBLE, media.getChildAt(0).getVisibility()); // on to the next image
        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        host.step(Duration.ofMillis(100));
        assertEquals(View.INVISIBLE, media.getChildAt(0).getVisibility()); // back to the video
        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        host.step(Duration.ofMillis(100));
        TimerReceiver.refreshLayout(); // the player is released after two keys: neither key's idle check runs on
        host.step(Duration.ofSeconds(31));
    }

    @Test
    public void aRedrawReleasesThePlayersOfTheLayoutDrawnBefore() throws Exception {
        LayoutCache.putLayoutCache(ads("a.png", "b.png"));
        MainActivity activity = boot(); // draws the layout twice
        host.step(Duration.ofMillis(500)); // a is up, b would follow 1.1 s after it
        LayoutCache.putLayoutCache(ads("c.png", "v.mp4"));
        TimerReceiver.refreshLayout();
        host.step(Duration.ofMillis(500)); // c is up, the video would follow
        LayoutCache.putLayoutCache(ads("c.png"));
        TimerReceiver.refreshLayout();
        host.step(Duration.ofSeconds(3));
        assertEquals(0, plays(activity, "b.png"));
        assertEquals(2, plays(activity, "c.png"));
        assertEquals(1, MainActivity.popupList.size());
    }

    @Test
    public void onceEveryCountedClipHasPlayedTheLastOneGoesOnPlaying() throws Exception {
        LayoutCache.putLayoutCache(ads("a.mp4", "b.mp4").replace("\"isLog\"", "\"playNum\":\"1\",\"isLog\""));
        MainActivity activity = boot();
        for (int i = 0; i < 170; i++) host.step(Duration.ofMillis(100)); // two 5-s clips, then b alone
        assertEquals(1, plays(activity, "a.mp4"));
        assertEquals(2, plays(activity, "b.mp4"));
    }

    @Test
    public void aCountdownWhoseSloganHasNoColourStillCounts() throws Exception {
        LayoutCache.putLayoutCache("[{\"center\":[{\"type\":14,\"windowType\":4,\"width\":50,\"height\":30,\"controlsDetail\":"
                + "{\"title\":\"T\",\"slogan\":\"S\",\"startDate\":\"2026-01-01\",\"endDate\":\"2099-01-01\"}}]}]");
        MainActivity activity = boot();
        host.step(Duration.ofSeconds(1));
        View countdown = activity.mainLayout.getChildAt(0);
        assertEquals("999", text(countdown, R.id.tv_countdown_one) + text(countdown, R.id.tv_countdown_two) + text(countdown, R.id.tv_countdown_three));
    }

    @Test
    public void theTouchQueryLayoutAndTheUntypedFragmentWindowsHostTheirPages() throws Exception {
        LayoutCache.putLayoutCache("[{\"center\":[{\"type\":19,\"width\":100,\"height\":100},{\"type\":11,\"width\":10,\"height\":10}]}]");
        MainActivity activity = boot();
        host.step(Duration.ofSeconds(1));
        ViewGroup main = activity.mainLayout;
        FragmentManager fragments = activity.getFragmentManager();
        assertTrue(fragments.findFragmentById(main.getChildAt(0).getId()) instanceof AlneLorOnlineFragment);
        assertTrue(fragments.findFragmentById(main.getChildAt(1).getId()) instanceof InfoFragment); // each window its page
        assertEquals(2, fragments.getFragments().size()); // those of the first of boot's two draws are gone
        View screen = activity.findViewById(android.R.id.content); // a finger held on its bottom-right corner opens the menu
        screen.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, screen.getWidth() - 5, screen.getHeight() - 5, 0));
        host.step(Duration.ofSeconds(1));
        assertEquals(com.syberex.client.business.menuInfo.activity.MenuInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // no layout type hosts the settings and Unicom windows: built as LayoutViewFactory makes them
        LayoutViewFactory factory = LayoutViewFactory.getInstance();
        main.removeAllViews();
        main.addView(factory.createSettingsView(activity, region("\"type\":0"), activity.getWindowManager()));
        host.step(Duration.ofSeconds(1));
        assertTrue(fragments.findFragmentById(factory.getLayoutId()) instanceof SettingsFragment);
        main.removeAllViews();
        main.addView(factory.createUnicomView(activity, region("\"type\":0"), activity.getWindowManager()));
        host.step(Duration.ofSeconds(1));
        assertTrue(fragments.findFragmentById(factory.getLayoutId()) instanceof UnicomFragment);
    }

    @Test
    public void theCameraAndHdmiInWindowsShowTheirInputAsLayoutViewFactoryBuildsThem() throws Exception {
        MainActivity activity = boot();
        setDeviceType(0);
        LayoutViewFactory factory = LayoutViewFactory.getInstance();
        WindowManager wm = activity.getWindowManager();
        LayoutInfo hdmi = region("\"caramDetail\":{\"caramType\":\"2\"}");
        assertTrue(factory.createCaramView(activity, region("\"type\":0"), wm).findViewById(R.id.cv_camera_view) instanceof CameraView);
        // the HDMI-in camera: the watchdog starts once bound, the preview size fits the surface
        View hdmiIn = factory.createCaramView(activity, hdmi, wm);
        host.step(Duration.ofMillis(100));
        assertTrue(StandIns.cameraWatchdog.isRunning());
        SurfaceView surface = hdmiIn.findViewById(R.id.surface_hdmiin);
        created(surface);
        assertTrue(surface.getLayoutParams().width > 0);
        // the TV middleware's HDMI input (device types 4 and 41)
        setDeviceType(4);
        SurfaceView xbh = factory.createCaramView(activity, hdmi, wm).findViewById(R.id.surface_hdmiin_xbh);
        created(xbh);
        assertEquals(xbh.getHolder().getSurface(), ShadowTvMwManager.videoSurface);
        // the MStar input source 23 (device type 6)
        setDeviceType(6);
        assertEquals(null, factory.createCaramView(activity, hdmi, wm));
        assertTrue(factory.hdmiView.isStarted());
        assertEquals(23, TvCommonManager.getInstance().getCurrentTvInputSource());
        // the TV-input HDMI of the 9255 chip
        setDeviceType(0);
        ShadowBuild.setModel("x9255");
        View mLogic = factory.createCaramView(activity, hdmi, wm);
        assertEquals("9255", ((TextView) mLogic.findViewById(R.id.btn_type_change)).getText().toString());
    }

    @Test
    public void aSecondDisplayPlaysTheSecondScreenPlaylistAndTheHdmiLayout() throws Exception {
        ShadowDisplayManager.addDisplay("w640dp-h360dp", 2); // an external (HDMI) display
        LayoutCache.putLayoutCache("[{\"center\":[{\"type\":2,\"width\":100,\"height\":100,\"content\":[\"main\"]}],"
                + "\"secondScreen\":{\"playTime\":3,\"content\":[\"http://h/a.jpg\",\"http://h/b.mp4\"]}}]");
        picture("jpg", new File(ApiConstants.BASE_PATH + ApiConstants.RESOURCE_DIR + "a.jpg")); // downloaded
        MainActivity activity = boot();
        host.step(Duration.ofSeconds(1));
        assertTrue(activity.presentation.isShowing());
        assertTrue(shown(activity.presentation.playView) instanceof BitmapDrawable);
        assertEquals(ApiConstants.BASE_PATH + ApiConstants.RESOURCE_DIR + "b.mp4", activity.presentation.playList.get(1).getPath());
        // nothing starts the presentation service (evidence in the report): started as Android would
        RuntimeEnvironment.getApplication().getSharedPreferences("layout_cache", 0).edit()
                .putString("hdmi_layout", "[{\"center\":[{\"type\":2,\"width\":100,\"height\":100,\"content\":[\"hdmi\"]}]}]").commit();
        ServiceController<BackgrandPageService> service = Robolectric.buildService(BackgrandPageService.class).create();
        assertTrue(service.get().presentation.isShowing());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(
                "com.syberex.client.business.screensplit.BackgrandPageService.BackgrandPageReceiver").putExtra("type", 1));
        host.step(Duration.ofMillis(100));
        assertEquals("hdmi", ((TextView) service.get().presentation.layout.getChildAt(0)).getText().toString());
        service.destroy();
    }

    @Test
    public void theAdsSchedulerArmsItsThreeAlarmsWhoseReceiversDoTheirWork() throws Exception {
        boot();
        Application app = RuntimeEnvironment.getApplication();
        File log = new File(PlayLog.LOG_DIR + "2020-01-01.txt");
        log.getParentFile().mkdirs();
        java.nio.file.Files.write(log.toPath(), "{\"id\":\"a\",\"ct\":\"2020-01-01 10:00:00\",\"pt\":\"1\"},".getBytes());
        String next = "[{\"center\":[{\"type\":6,\"content\":[\"/no/x.png\"],\"adsInfo\":{\"startTime\":\"2099-01-01 00:00:00\",\"adsData\":[]}}]}]";
        StandIns.platform.hold("/device/service/getresource.html", next);
        PrefsStore.putString2(app, "deviceType", "1");
        AdsScheduler.getInstance().init();
        Thread.sleep(500);
        host.step(Duration.ZERO);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        assertEquals(3, adsAlarms(alarms).size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : adsAlarms(alarms)) {
            alarm.operation.send();
        }
        for (int i = 0; i < 20 && (LayoutCache.getAdsInfoTemp().isEmpty() || log.exists()); i++) {
            Thread.sleep(100);
            host.step(Duration.ofMillis(10));
        }
        assertEquals(next, LayoutCache.getAdsInfoTemp()); // downloaded for tomorrow
        assertEquals("[{\"id\":\"a\",\"ct\":\"2020-01-01 10:00:00\",\"pt\":\"1\"}]",
                StandIns.platform.posted("/api/device/uploadPlayLog.html").get(0).get("log"));
        assertTrue(!log.exists());
        assertEquals(3, adsAlarms(alarms).size()); // each receiver re-armed its alarm
        for (ShadowAlarmManager.ScheduledAlarm alarm : adsAlarms(alarms)) {
            if (shadowOf(alarm.operation).getSavedIntent().getAction().endsWith("replaceAction")) alarm.operation.send();
        }
        host.step(Duration.ofMillis(100));
        assertEquals(next, LayoutCache.getLayoutCacheAsString()); // swapped in at midnight
        assertEquals("", LayoutCache.getAdsInfoTemp());
    }

    @Test
    public void theOverlayServicesShowTheirMediaOverTheScreenWhenStarted() throws Exception {
        boot();
        Application app = RuntimeEnvironment.getApplication();
        ShadowWindowManagerImpl windows = org.robolectric.shadow.api.Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        // nothing in the program starts the pushed overlays (evidence in the report): started by intent
        PrefsStore.putString2(app, "image_local", "/no/pushed.png");
        PrefsStore.putString2(app, "video_local", "/no/pushed.mp4");
        PrefsStore.putString2(app, "unicom_row", "2");
        int before = windows.getViews().size();
        app.startService(new Intent(app, ImageService.class));
        app.startService(new Intent(app, VideoService.class));
        app.startService(new Intent(app, ScreenService.class));
        host.step(Duration.ofMillis(100));
        java.util.List<View> shown = windows.getViews().subList(before, before + 3);
        assertTrue(((ViewGroup) shown.get(0)).getChildAt(0) instanceof ImageView);
        VideoView video = (VideoView) ((ViewGroup) shown.get(1)).getChildAt(0);
        assertEquals("/no/pushed.mp4", shadowOf(video).getVideoURIString());
        assertTrue(((TextView) shown.get(2).findViewById(R.id.tv_info)).getText().toString().contains("2"));
        shadowOf(video).getOnCompletionListener().onCompletion(null); // the pushed video ended: its overlay goes
        host.step(Duration.ofMillis(100));
        assertTrue(!windows.getViews().contains(shown.get(1)));
        // the joined screen's media, a video and an image
        PrefsStore.putString2(app, "unicom_url", "/no/joined.mp4");
        PrefsStore.putString2(app, "unicom_img_path", "/no/joined.png");
        int images = overlays(windows, v -> v instanceof ImageView);
        app.startService(new Intent(app, UnicomVideoService.class));
        app.startService(new Intent(app, UnicomImageService.class));
        host.step(Duration.ofMillis(100));
        assertEquals(1, overlays(windows, v -> v instanceof VideoView && "/no/joined.mp4".equals(shadowOf((VideoView) v).getVideoPath())));
        assertEquals(images + 1, overlays(windows, v -> v instanceof ImageView));
    }

    @Test
    public void theInfoWindowTurnsItsTouchQueryCarousel() throws Exception {
        File dir = new File(AppPaths.ROOT_PATH);
        dir.mkdirs();
        for (String name : new String[]{"a.png", "b.html", "c.mp4"}) {
            new File(dir, name).createNewFile();
        }
        LayoutCache.putLayoutCache("[{\"center\":[{\"type\":11,\"width\":100,\"height\":100}]}]");
        MainActivity activity = boot();
        host.step(Duration.ofSeconds(1));
        ViewGroup page = (ViewGroup) activity.getFragmentManager().findFragmentById(LayoutViewFactory.getInstance().getLayoutId()).getView();
        BannerViewPager pager = (BannerViewPager) page.getChildAt(0);
        TextView count = (TextView) page.getChildAt(1);
        assertEquals("1/3", count.getText().toString());
        host.step(Duration.ofSeconds(10));
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", count.getText().toString());
    }

    /** The overlay windows whose content (first view) is as asked. */
    private static int overlays(ShadowWindowManagerImpl windows, java.util.function.Predicate<View> content) {
        int n = 0;
        for (View window : windows.getViews()) {
            if (window instanceof ViewGroup && ((ViewGroup) window).getChildCount() > 0 && content.test(((ViewGroup) window).getChildAt(0))) n++;
        }
        return n;
    }

    private static java.util.List<ShadowAlarmManager.ScheduledAlarm> adsAlarms(ShadowAlarmManager alarms) {
        java.util.List<ShadowAlarmManager.ScheduledAlarm> ads = new java.util.ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (String.valueOf(shadowOf(alarm.operation).getSavedIntent().getComponent()).contains("AdsInfoReceiver")) ads.add(alarm);
        }
        return ads;
    }

    /** A layout of one ads window showing these files a second each, each play logged. */
    private static String ads(String... files) {
        return "[{\"center\":[{\"type\":6,\"width\":100,\"height\":100,\"adsInfo\":{\"startTime\":\"2020-01-01 00:00:00\",\"adsData\":["
                + java.util.Arrays.stream(files).map(f -> "{\"resourceId\":\"" + f + "\",\"isLog\":\"true\",\"playTime\":\"1\",\"url\":\"/no/" + f + "\"}")
                .collect(java.util.stream.Collectors.joining(",")) + "]}}]}]";
    }

    /** Today's plays of an ad. */
    private static int plays(Context context, String id) throws Exception {
        Date today = new java.text.SimpleDateFormat("yyyy-MM-dd").parse(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        return AdsPlayTImeDaoUtil.getInstence(context).queryByresourceIdAndDate(id, today, new Date(today.getTime() + 86400000L)).size();
    }

    private static void created(SurfaceView surface) {
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
    }

    private static void setDeviceType(int type) {
        PrefsStore.putInt2(RuntimeEnvironment.getApplication(), "device_type", type);
        DeviceInfo2.init();
    }

    private static LayoutInfo region(String fields) {
        return ControlsDetailParser.getLayoutInfos("[{\"center\":[{" + fields + ",\"x\":10,\"y\":10,\"width\":50,\"height\":50}]}]").get(0);
    }

    /** Writes a small picture in the format (png, jpg, gif). */
    private static File picture(String format, File file) throws Exception {
        file.getParentFile().mkdirs();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), format, file);
        return file;
    }

    /** What a playlist view's image shows once Glide, which decodes on its own threads, has set it. */
    private Drawable shown(View playView) throws Exception {
        ImageView image = (ImageView) ((ViewGroup) ((ViewGroup) playView).getChildAt(0)).getChildAt(1);
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
            Thread.sleep(100);
            host.step(Duration.ZERO);
        }
        return image.getDrawable();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Boots the program offline on a device whose user granted its permissions and the overlay. */
    private MainActivity boot() throws Exception {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        return host.boot();
    }
}
