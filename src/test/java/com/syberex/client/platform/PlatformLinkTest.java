package com.syberex.client.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.syberex.client.MainActivity;
import com.syberex.client.R;
import com.syberex.client.Start;
import com.syberex.client.heartbeat.TestAPP;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.config.AppConfig2;
import app.playlog.PlayLog;
import com.syberex.client.business.machine.outdoor.TemperatureUploadReceiver;
import com.syberex.client.business.menuInfo.util.FloatWm;
import com.syberex.client.common.cache.LayoutCache;
import app.netmonitor.NetStateReceiver;
import app.util.ActivationHelper;
import simcard.SimCardManager;
import android.net.ConnectivityManager;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.syberex.client.business.andservice.event.PowerOffEvent;
import com.syberex.client.heartbeat.APP;
import com.syberex.client.xmpp.PersistentConnectionListener;
import org.greenrobot.eventbus.EventBus;
import java.lang.reflect.Constructor;
import java.security.Permission;
import app.netmonitor.ApiConstants;
import app.util.DeviceInfo2;
import app.util.PrefsStore;
import standin.StandIns;

/** The program's jobs that talk to the platform server, run against its stand-in. */
@RunWith(RobolectricTestRunner.class)
@Category(Start.class)
@Config(application = TestAPP.class)
public class PlatformLinkTest {
    private final Start host = new Start();

    @After
    public void endProgram() throws Exception {
        // The local server starts and stops on its own thread: it is stopped once it is up, so
        // that the next start finds port 8099 free.
        for (int i = 0; i < 50 && !localServerUp(); i++) {
            Thread.sleep(100);
        }
        host.stop();
        forgetStart();
        for (int i = 0; i < 50 && localServerUp(); i++) {
            Thread.sleep(100);
        }
    }

    private static boolean localServerUp() {
        try (Socket s = new Socket("127.0.0.1", 8099)) {
            return true;
        } catch (IOException closed) {
            return false;
        }
    }

    @Before
    public void grantPermissions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        ShadowSettings.setCanDrawOverlays(true);
        forgetStart();
    }

    private static void forgetStart() throws Exception {
        // A new process keeps none of the receivers and listeners an earlier start left behind.
        ActivationHelper.connectivityReceiver = null;
        ActivationHelper.mediaReceiver = null;
        NetStateReceiver.listeners.clear();
        PrefsStore.prefs = null;
        Field upload = TemperatureUploadReceiver.class.getDeclaredField("uploadReceiver");
        upload.setAccessible(true);
        upload.set(null, null);
    }

    private void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            host.step(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void outdoorMachineAppliesTheServersConfigAndUploadsItsTemperatureEveryHalfHour() throws Exception {
        StandIns.platform.hold(OUTDOOR_CONFIG, "{\"status\":0,\"data\":{\"temperature\":\"0\",\"protectionTemp\":\"60\",\"brightness\":\"1\"}}");
        StandIns.outdoorController.setTemperature(41);
        int uploads = uploads().size();
        host.boot();
        assertEquals("http://127.0.0.1:18090", AppConfig2.baseUrl);
        await(() -> uploads().size() > uploads && StandIns.outdoorController.getTempProtectionInfo().contains("60"));
        assertEquals("41", uploads().get(uploads).get("temperature"));
        assertEquals(new JSONObject("{\"protection_switch\":true,\"protection_temp\":60}").toString(),
                StandIns.outdoorController.getTempProtectionInfo());

        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertTrue(alarm.getTriggerAtMs() - System.currentTimeMillis() > 29 * 60 * 1000);
        StandIns.platform.failNext(UPLOAD);
        alarm.operation.send();
        await(() -> shadowOf(alarms).getScheduledAlarms().size() == 1 && uploads().size() == uploads + 1);
        StandIns.outdoorController.setTemperature(43);
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        await(() -> uploads().size() == uploads + 2);
        assertEquals("43", uploads().get(uploads + 1).get("temperature"));
    }

    @Test
    public void expiredLicenceShowsTheActivationOverlayWhichTheServerRefusesACode() throws Exception {
        LayoutCache.putDeviceNo("D1");
        LayoutCache.putDTypeKey("1");
        LayoutCache.putRunStatus("2");
        LayoutCache.putExpireDate("0");
        int asked = StandIns.platform.posted(ACTIVATION).size();
        host.boot();
        await(() -> StandIns.platform.posted(ACTIVATION).size() > asked);
        host.step(Duration.ofMillis(200));
        WindowManager windows = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        ImageView qrCode = null;
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            qrCode = qrCode != null ? qrCode : view.findViewById(R.id.img_ercode);
        }
        assertNull(qrCode.getDrawable());
        assertFalse(ActivationHelper.isActivated());
    }

    @Test
    public void pastDaysPlayLogsAreUploadedAndDeletedAndOneTheServerFailsStays() throws Exception {
        PlayLog.appendPlayRecord("ad1", "10", "2026-01-01", "2026-01-01 10:00:00");
        PlayLog.appendPlayRecord("ad2", "5", "2026-01-02", "2026-01-02 10:00:00");
        List<Map<String, String>> logs = StandIns.platform.posted(PLAY_LOG);
        int sent = logs.size();
        StandIns.platform.failNext(PLAY_LOG);
        host.boot();
        await(() -> logs.size() == sent + 1 && PlayLog.listLogFiles("x").size() == 1);
        assertTrue(logs.get(sent).get("log").matches("\\[\\{\"id\":\"ad[12]\",.*\\}\\]"));
        assertFalse(logs.get(sent).get("log").contains(PlayLog.listLogFiles("x").get(0).getName().startsWith("2026-01-01") ? "ad1" : "ad2"));
    }

    private static final String PLAY_LOG = "/api/device/uploadPlayLog.html";
    /** Nothing in the program calls reportSimCard yet: the test calls it in the running program. */
    @Test
    public void simCardIccidIsReportedToTheServer() throws Exception {
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setSimSerialNumber("8986001");
        host.boot();
        List<Map<String, String>> reports = StandIns.platform.posted("/api/device/syncUncard.html");
        int sent = reports.size();
        SimCardManager.getInstance().reportSimCard();
        await(() -> reports.size() == sent + 1);
        assertEquals("8986001", reports.get(sent).get("iccid"));
    }

    @Test
    public void protectServiceBringsTheProgramBackWhenItIsNoLongerInFront() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        host.boot();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(new ArrayList<>());
        while (shadowOf(app).peekNextStartedActivity() != null) {
            shadowOf(app).getNextStartedActivity();
        }
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Nothing posts PowerOffEvent (MainActivity only subscribes to it): the test posts it. */
    @Test
    public void powerOffEventStoresTheLocalIpOnceFiveSecondsLater() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("power", Context.MODE_PRIVATE).edit().putString("server_ip", "x").commit();
        host.boot();
        APP.getAppInstance().getAppConfig().prefs.edit().putBoolean(ApiConstants.POWER_LOG_KEY, true).commit();
        EventBus.getDefault().post(new PowerOffEvent());
        host.step(Duration.ofSeconds(4));
        assertTrue(APP.getAppInstance().getAppConfig().contains(ApiConstants.POWER_LOG_KEY));
        host.step(Duration.ofSeconds(2));
        assertFalse(APP.getAppInstance().getAppConfig().contains(ApiConstants.POWER_LOG_KEY));
        assertEquals(DeviceInfo2.getLocalIp(), app.getSharedPreferences("power", Context.MODE_PRIVATE).getString("server_ip", null));
    }

    @Test
    public void crashHandlerKeepsTheCrashTimeBeforeItEndsTheProcess() throws Exception {
        host.boot();
        long before = System.currentTimeMillis();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            Thread crash = new Thread(() -> {
                throw new IllegalStateException("crash");
            });
            crash.start();
            crash.join();
        } finally {
            System.setSecurityManager(null);
        }
        assertTrue(PrefsStore.getCrashTime() >= before);
    }

    /** No XMPP connection is made in the program; the listener MainActivity joins is told the link dropped. */
    @Test
    public void xmppLinkLostShowsTheNetTipOnTheMainScreen() throws Exception {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity main = host.boot();
        main.netStateLayout.setVisibility(View.GONE);
        new PersistentConnectionListener().connectionClosedOnError(new IOException("reset"));
        host.step(Duration.ZERO);
        assertEquals(View.VISIBLE, main.netStateLayout.getVisibility());
    }

    /** Nothing in the tree creates the location SDK's client that would deliver fixes: the test delivers them. */
    @Test
    public void locationFixSavesTheCityAndALocationServerErrorIsSkipped() throws Exception {
        host.boot();
        Constructor<?> make = Class.forName("com.syberex.client.business.machine.MyLocationListener").getDeclaredConstructor();
        make.setAccessible(true);
        BDLocationListener listener = (BDLocationListener) make.newInstance();
        BDLocation fix = new BDLocation();
        fix.setCity("Hangzhou");
        fix.setLocType(BDLocation.TypeServerError);
        listener.onReceiveLocation(fix);
        assertEquals("", PrefsStore.getString(APP.getAppInstance(), "city_name", ""));
        fix.setLocType(161);
        listener.onReceiveLocation(fix);
        assertEquals("Hangzhou", PrefsStore.getString(APP.getAppInstance(), "city_name", ""));
    }

    private static final String ACTIVATION = "/api/device/getActivationCode.html";
    private static final String OUTDOOR_CONFIG = "/api/device/getOutdoorConfig.html";
    private static final String UPLOAD = "/api/device/uploadTemperature.html";

    private static List<Map<String, String>> uploads() {
        return StandIns.platform.posted(UPLOAD);
    }
}
