package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.smdt.SmdtManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.syberex.client.MainActivity;
import com.droidlogic.app.SystemControlManager;
import com.syberex.client.Start;
import com.syberex.client.common.power.JrxPowerReceiver;
import com.syberex.client.heartbeat.TestAPP;
import com.telvotor.hardware.tof10120.TOF10120Module;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import app.device.GpioControl;
import app.device.MusicPlayer2;
import com.syberex.client.common.cache.LayoutCache;
import app.device.UsbSwitch;
import app.device.VolumeControl;
import app.power.FenvinorPowerControl;
import app.power.JdfPowerControl;
import app.power.JrxPowerControl;
import app.power.PowerOnOffAction;
import app.power.PowerOnOffTool;
import app.serialport.SerialPortConnection;
import app.util.ActivationHelper;
import app.util.DeviceInfo2;
import app.util.DeviceModelManager;
import permission.PermissionRequester;
import app.util.PowerScheduleTool;
import app.util.PrefsStore;
import common.SerialMessage;
import standin.StandIns;
import screen.ScreenStateManager;
import tof.TofManager;

@RunWith(RobolectricTestRunner.class)
@Category(Start.class)
@Config(application = TestAPP.class)
public class BoardJobsTest {
    private final Start host = new Start();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void forgetTheLastRunsPrefs() {
        PrefsStore.prefs = null;
    }

    @After
    public void endProgram() {
        host.stop();
        ActivationHelper.mediaReceiver = null;
        ActivationHelper.connectivityReceiver = null;
        PermissionRequester.setCallback(null);
        PrefsStore.putInt2(app, "device_type", 0);
        DeviceInfo2.init();
    }

    private void schedule(String on, String off) {
        app.getSharedPreferences("power", Context.MODE_PRIVATE).edit().putString("poerOn", on).putString("poerOff", off).commit();
    }

    @Test
    public void weeklyScheduleReachesTheBoundPowerServiceAndABrokenOneIsNotEnabled() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        Intent intent = new Intent().setClassName("com.skyworth_gz.hotel", "com.skyworth.skygz.timeSync.ShutDownListener");
        assertTrue(app.bindService(intent, activity.shutDownConnection, 1));
        shadowOf(Looper.getMainLooper()).idle();

        String[] onOff = PowerScheduleTool.getInstance().parseWeekSchedule(activity.scheduleJson);
        schedule(onOff[0], onOff[1]);
        PowerOnOffTool.getInstance().applySchedule();
        assertEquals("09:10", StandIns.powerSchedule.openTime);
        assertEquals("12345", StandIns.powerSchedule.openWeeks);
        assertEquals("11:30", StandIns.powerSchedule.closeTime);
        assertEquals(1, StandIns.powerSchedule.openEnabled);
        assertEquals(1, StandIns.powerSchedule.closeEnabled);

        assertArrayEquals(new String[]{"", ""}, PowerScheduleTool.getInstance().parseWeekSchedule("{\"week\":\"1\",\"type\":2,\"data\":[{\"sTime\":\"09:10\",\"eTime\":\"11:30\"}]}"));
        java.text.SimpleDateFormat hm = new java.text.SimpleDateFormat("HH:mm");
        long now = System.currentTimeMillis(), hour = 3_600_000L;
        String two = "{\"week\":\"1\",\"type\":1,\"data\":[{\"sTime\":\"" + hm.format(now + hour) + "\",\"eTime\":\"" + hm.format(now + 3 * hour)
                + "\"},{\"sTime\":\"" + hm.format(now + 5 * hour) + "\",\"eTime\":\"" + hm.format(now + 7 * hour) + "\"}]}";
        // the running board goes off first, so it wakes for the segment after that
        assertArrayEquals(new String[]{"1,;" + hm.format(now + 5 * hour), "1,;" + hm.format(now + 3 * hour)}, PowerScheduleTool.getInstance().parseWeekSchedule(two));
        StandIns.powerSchedule.openEnabled = 0;
        schedule("1,2;7.05", "");
        PowerOnOffTool.getInstance().applySchedule();
        assertEquals(0, StandIns.powerSchedule.openEnabled);
    }

    @Test
    public void scheduleBroadcastCarriesTheNextOnAndOffTimes() {
        schedule("1,2,3,4,5,6,7;09:10", "1,2,3,4,5,6,7;22:30");
        new PowerOnOffAction();
        Intent sent = last(PowerOnOffAction.action);
        assertTrue(sent.getBooleanExtra("enable", false));
        int[] on = sent.getIntArrayExtra("timeon");
        assertEquals(9, on[3]);
        assertEquals(10, on[4]);
        assertEquals(22, sent.getIntArrayExtra("timeoff")[3]);

        schedule("", "1;22:30");
        new PowerOnOffAction();
        assertFalse(last(PowerOnOffAction.action).getBooleanExtra("enable", true));
    }

    @Test
    public void fenvinorTicksEachSecondToPowerOffThenSetsTheAlarmAndShutsDown() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> clock);
        try {
            SimpleDateFormat hm = new SimpleDateFormat("HH:mm");
            long now = System.currentTimeMillis();
            schedule("1,2,3,4,5,6,7;" + hm.format(new Date(now + 63 * 60000)), "1,2,3,4,5,6,7;" + hm.format(new Date(now + 3 * 60000)));
            FenvinorPowerControl.getInstance().schedulePowerOn();
            clock.advanceTimeBy(170, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, StandIns.fenvinor.shutdowns);
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, StandIns.fenvinor.shutdowns);
            assertEquals(3600, StandIns.fenvinor.alarmPowerOnSeconds, 1);
        } finally {
            FenvinorPowerControl.getInstance().disposeTimer();
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void jdfSetsStandbyAtPowerOffAndWakeupAtPowerOn() throws Exception {
        File props = new File(System.getenv("SETPROP_DIR"));
        for (File f : props.exists() ? props.listFiles() : new File[0]) f.delete();
        schedule("", "1;22:30");
        JdfPowerControl.getInstance().scheduleStandby();
        assertFalse(new File(props, "persist.sys.standby").exists());
        schedule("1,2,3,4,5,6,7;09:10", "1,2,3,4,5,6,7;22:30");
        JdfPowerControl.getInstance().scheduleStandby();
        assertTrue(Files.readString(new File(props, "persist.sys.standby").toPath()).matches("1\\d{8}2230"));
        assertTrue(Files.readString(new File(props, "persist.sys.wakeup").toPath()).matches("1\\d{8}0910"));
    }

    @Test
    public void jrxWakesAtPowerOnAndAlarmsItsReceiverAtPowerOff() {
        schedule("1,2,3,4,5,6,7;09:10", "1,2,3,4,5,6,7;22:30");
        JrxPowerControl.getInstance().scheduleAlarm();
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm");
        assertEquals("09:10", hm.format(new Date(SystemControlManager.getInstance().getAlarmTime())));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm off = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals("22:30", hm.format(new Date(off.getTriggerAtMs())));
        assertEquals(JrxPowerReceiver.class.getName(), shadowOf(off.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void screenOffSavesAndMutesTheVolumeAndScreenOnRestoresIt() throws Exception {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        host.boot();
        PrefsStore.setImageFull(false);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        host.step(Duration.ZERO);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        VolumeControl.restoreSavedVolume();
        for (int i = 0; i < 100 && audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 0; i++) Thread.sleep(20);
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        VolumeControl.mute();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        host.step(Duration.ZERO);
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void deviceModelSwitchesTheBacklightAndKeepsTheScreenState() {
        ScreenStateManager.getInstance().setState(app, 2);
        DeviceModelManager.getInstance().applyDeviceModel(app, "0");
        assertEquals(0, SmdtManager.create(app).smdtGetLcdLightStatus());
        assertEquals(0, ScreenStateManager.getInstance().getState(app));
        DeviceModelManager.getInstance().applyDeviceModel(app, "1");
        assertEquals(1, SmdtManager.create(app).smdtGetLcdLightStatus());
        assertEquals(2, ScreenStateManager.getInstance().getState(app));
    }

    @Test
    public void volumeStepsMuteAndFraction() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        VolumeControl.setVolumeFraction(0.5);
        assertEquals(max / 2, VolumeControl.getVolume());
        VolumeControl.volumeUp();
        assertEquals(max / 2 + 1, VolumeControl.getVolume());
        VolumeControl.volumeDown();
        VolumeControl.volumeDown();
        assertEquals(max / 2 - 1, VolumeControl.getVolume());
        VolumeControl.mute();
        assertEquals(0, VolumeControl.getVolume());
    }

    @Test
    public void usbPortFollowsTheGpioPins() throws Exception {
        File root = Files.createTempDirectory("gpio").toFile();
        GpioControl.gpioRoot = root.getPath();
        new File(root, "gpio5").mkdir();
        new File(root, "gpio257").mkdir();
        UsbSwitch.enableUsb();
        assertEquals("1", Files.readString(new File(root, "gpio257/value").toPath()));
        UsbSwitch.disableUsb();
        assertEquals("0", Files.readString(new File(root, "gpio5/value").toPath()));
        assertFalse(PrefsStore.getBoolean(app, "usbenable", true));
    }

    @Test
    public void sensorAwayMutesAndNearRestoresTheVolume() throws Exception {
        PrefsStore.setDistanceTime(0);
        PrefsStore.putInt2(app, "device_type", 6);
        DeviceInfo2.init();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        TofManager.getInstance().start();
        host.step(Duration.ZERO);
        TOF10120Module.getIns().setDistance(50);
        host.step(Duration.ofSeconds(1));
        TOF10120Module.getIns().setDistance(900);
        host.step(Duration.ofSeconds(1));
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        last("android.action.adtv.sleep");
        TOF10120Module.getIns().setDistance(50);
        host.step(Duration.ofSeconds(1));
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        last("android.action.adtv.wakeup");
        TofManager.getInstance().stop();
        host.step(Duration.ZERO);
    }

    @Test
    public void serialPortSendsAndReceivesWithItsPath() throws Exception {
        File tty = File.createTempFile("ttyS", null);
        Files.write(tty.toPath(), new byte[]{'Z'});
        List<SerialMessage> got = new CopyOnWriteArrayList<>();
        SerialPortConnection port = new SerialPortConnection() {
            @Override
            public void onDataReceived(SerialMessage msg) {
                got.add(msg);
            }
        };
        port.open(app, tty.getPath(), 9600);
        for (int i = 0; i < 100 && got.isEmpty(); i++) Thread.sleep(20);
        assertEquals("5A", got.get(0).getData());
        assertEquals(tty.getPath(), got.get(0).getPortPath());
        port.send("0102", true);
        for (int i = 0; i < 100 && tty.length() < 3; i++) Thread.sleep(20);
        port.send("hi", false);
        for (int i = 0; i < 100 && tty.length() < 5; i++) Thread.sleep(20);
        port.close();
        assertArrayEquals(new byte[]{'Z', 1, 2, 'h', 'i'}, Files.readAllBytes(tty.toPath()));
    }

    @Test
    public void usbStickChangeRedrawsTheLayoutAndRestartsTheBackgroundMusic() throws Exception {
        LayoutCache.putLayoutCache("[{\"center\":[{\"type\":8,\"width\":50,\"height\":10}]}]");
        PrefsStore.putBoolean2(app, "playbgmusiconvideo", true);
        File song = File.createTempFile("song", ".mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        MainActivity.overlayReady = false;
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity main = host.boot();
        host.step(Duration.ofSeconds(1));
        assertTrue(MainActivity.overlayReady);
        MusicPlayer2.getInstance().play(song.getPath(), true);
        MusicPlayer2.player.seekTo(30000);
        main.mainLayout.removeAllViews();
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_UNMOUNTED, Uri.parse("file:///mnt/usb_disk1")));
        host.step(Duration.ofMillis(100));
        assertEquals(1, main.mainLayout.getChildCount());
        assertTrue(MusicPlayer2.player.getCurrentPosition() < 1000);
        assertTrue(MusicPlayer2.player.isPlaying());
    }

    private Intent last(String action) {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (action.equals(sent.get(i).getAction())) return sent.get(i);
        }
        throw new AssertionError("no broadcast " + action);
    }
}
