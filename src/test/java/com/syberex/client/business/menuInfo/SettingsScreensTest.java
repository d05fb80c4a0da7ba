package com.syberex.client.business.menuInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syberex.client.MainActivity;
import com.syberex.client.R;
import com.syberex.client.Start;
import com.syberex.client.business.draw.layout.bean.LayoutInfo;
import com.syberex.client.business.menuInfo.activity.MenuInfoActivity;
import com.syberex.client.common.cache.LayoutCache;
import com.syberex.client.heartbeat.APP;
import com.syberex.client.heartbeat.TestAPP;

import org.junit.After;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import app.ads.player.WebLayoutView;
import app.device.GpioControl;
import app.device.MusicPlayer2;
import app.device.VolumeControl;
import app.netmonitor.NetStateReceiver;
import app.util.ActivationHelper;
import app.util.DeviceInfo2;
import app.util.PrefsStore;
import app.util.StorageUtil;
import layout.view.LayoutViewFactory;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
@Category(Start.class)
@Config(application = TestAPP.class)
public class SettingsScreensTest {
    private final Start host = new Start();
    private final Context app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private MenuInfoActivity menu;

    @After
    public void endProgram() {
        APP.isSplashShown = false;
        APP.isDebugMode = false;
        GpioControl.gpioRoot = "/sys/class/gpio";
        PrefsStore.putInt2(app, "device_type", 0);
        DeviceInfo2.init();
        if (main != null) { // as MainActivity.onDestroy does, so that the next start registers them again
            ActivationHelper.unregisterConnectivityReceiver(main);
            ActivationHelper.unregisterMediaReceiver(main);
            NetStateReceiver.removeListener(main);
        }
        host.stop();
    }

    /** Boots the program and opens the settings menu as the main screen's key handling does. */
    private void openMenu(int keyCode, int repeat) throws Exception {
        main = host.boot();
        main.onKeyDown(keyCode, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, repeat));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MenuInfoActivity.class.getName(), intent.getComponent().getClassName());
        menu = Robolectric.buildActivity(MenuInfoActivity.class, intent).setup().get();
        host.step(Duration.ZERO);
    }

    /** Presses the menu button of a page and returns the shown page's views. */
    private View page(int index) throws Exception {
        ((ViewGroup) menu.findViewById(R.id.ll_menu)).getChildAt(index).performClick();
        host.step(Duration.ZERO);
        return ((ViewGroup) menu.findViewById(R.id.fl_menu_content)).getChildAt(0);
    }

    private void click(View root, int id) throws Exception {
        root.findViewById(id).performClick();
        host.step(Duration.ZERO);
    }

    /** Taps the middle of the shown view with a word, as a finger does: through the laid-out page. */
    private void tap(View root, int word) throws Exception {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, app.getString(word), View.FIND_VIEWS_WITH_TEXT);
        int[] at = new int[2], from = new int[2];
        found.get(0).getLocationInWindow(at);
        root.getLocationInWindow(from);
        float x = at[0] - from[0] + found.get(0).getWidth() / 2f, y = at[1] - from[1] + found.get(0).getHeight() / 2f;
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        host.step(Duration.ZERO);
    }

    /** Presses OK or cancel on the latest confirm dialog. */
    private void answer(boolean ok) throws Exception {
        ShadowDialog.getLatestDialog().findViewById(ok ? R.id.popup_confirm : R.id.popup_cancel).performClick();
        host.step(Duration.ZERO);
    }

    /** The forms the platform server stand-in got on a path, once the program has sent at least one more. */
    private java.util.List<java.util.Map<String, String>> posted(String path, int before) throws Exception {
        for (int i = 0; i < 100 && StandIns.platform.posted(path).size() <= before; i++) {
            Thread.sleep(50);
            host.step(Duration.ofMillis(50));
        }
        assertTrue(StandIns.platform.posted(path).size() > before);
        return StandIns.platform.posted(path);
    }

    /** Types two entries into the shown two-field dialog, presses OK and returns its hint text. */
    private String enterTwice(String first, String second) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_first_entry_pwd)).setText(first);
        ((EditText) dialog.findViewById(R.id.et_first_entry_pwd_confirm)).setText(second);
        dialog.findViewById(R.id.btn_first_pwd_sure).performClick();
        host.step(Duration.ZERO);
        return ((TextView) dialog.findViewById(R.id.tv_first_entry_pwd_hints)).getText().toString();
    }

    @Test
    public void menuKeyOpensMenuAndPasswordPageSetsAndClearsTheMenuPassword() throws Exception {
        APP.isSplashShown = true;
        openMenu(KeyEvent.KEYCODE_MENU, 0);
        View pwd = page(4);
        assertEquals(View.GONE, pwd.findViewById(R.id.btn_pwd_reset).getVisibility());
        tap(pwd, R.string.pwd_set);
        assertEquals(app.getString(R.string.pwd_is_null), enterTwice("", "1234"));
        assertEquals(app.getString(R.string.pwd_two_diff), enterTwice("1234", "4321"));
        int sent = StandIns.platform.posted("/api/device/setPassword.html").size();
        enterTwice("1234", "1234");
        assertEquals("1234", posted("/api/device/setPassword.html", sent).get(sent).get("newPwd"));
        host.step(Duration.ZERO);
        assertEquals("1234", PrefsStore.getString(app, "menu_pwd", ""));
        assertEquals(View.VISIBLE, pwd.findViewById(R.id.btn_pwd_reset).getVisibility());

        tap(pwd, R.string.pwd_clear);
        assertEquals(APP.defaultPassword, PrefsStore.getString(app, "menu_pwd", ""));
        Dialog before = ShadowDialog.getLatestDialog();
        click(pwd, R.id.btn_pwd_setting);
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void heldCentreKeyOpensMenuWhosePagesStoreTheirSettings() throws Exception {
        openMenu(KeyEvent.KEYCODE_DPAD_CENTER, 3);

        View shows = page(1);
        boolean autostart = PrefsStore.isUpStartMyself();
        click(shows, R.id.cb_startmyself);
        assertEquals(!autostart, PrefsStore.isUpStartMyself());
        ((SeekBar) shows.findViewById(R.id.sb_show_bri)).setProgress(50);
        assertEquals(127, android.provider.Settings.System.getInt(app.getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS));

        View voice = page(2);
        ((SeekBar) voice.findViewById(R.id.sb_show_voi)).setProgress(40);
        android.media.AudioManager audio = (android.media.AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(android.media.AudioManager.STREAM_MUSIC);
        assertEquals(max * 40 / 100, audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC));
        click(voice, R.id.cb_isShowQrCode);
        assertEquals(false, PrefsStore.getBoolean(app, "isShowFastQrCode", true));
        click(voice, R.id.btn_setpassword);
        assertEquals(app.getString(R.string.pwd_fast_max), enterTwice("12345", "12345"));
        enterTwice("123456", "123456");
        assertEquals("123456", PrefsStore.getString(app, "fast_pwd", ""));

        click(page(5), R.id.cb_cheak);
        assertTrue(PrefsStore.isDistanceOpen());

        // set elsewhere meanwhile (the LAN's volume key, the board): a page opened again shows them and writes nothing
        VolumeControl.volumeUp();
        int raised = audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC);
        android.provider.Settings.System.putInt(app.getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS, 186);
        page(1);
        assertEquals(186, android.provider.Settings.System.getInt(app.getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS));
        page(2);
        assertEquals(raised, audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC));
    }

    @Test
    public void networkAboutAndRecoveryPagesShowTheDeviceAndWipeIt() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_ETHERNET, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        openMenu(KeyEvent.KEYCODE_MENU, 0);
        assertEquals(app.getString(R.string.net_is_fail), ((TextView) page(7).findViewById(R.id.tv_ethernet_hint)).getText().toString());
        assertEquals(android.os.Build.MODEL, ((TextView) page(0).findViewById(R.id.tv_about_model)).getText().toString());
        assertEquals(app.getString(R.string.net_is_ok), ((TextView) page(3).findViewById(R.id.tv_ethernet_hint)).getText().toString());

        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        View recovery = page(6);
        click(recovery, R.id.btn_recovery_fire); // no admin yet: asks for it
        Intent request = shadowOf(menu).getNextStartedActivity();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.getAction());
        shadowOf(dpm).setActiveAdmin(new ComponentName(app, com.syberex.client.business.menuInfo.util.MyAdmin.class));
        click(recovery, R.id.btn_recovery_fire); // granted while the page still offers to ask: it asks to confirm
        assertEquals(0, shadowOf(dpm).getWipeCalledTimes());
        shadowOf(menu).receiveResult(request, android.app.Activity.RESULT_OK, null);
        click(recovery, R.id.btn_recovery_fire);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_recovery_sure).performClick();
        assertEquals(1, shadowOf(dpm).getWipeCalledTimes());
    }

    @Test
    public void longPressOnTheWebRegionOpensTheMenu() throws Exception {
        main = host.boot();
        LayoutInfo web = new com.google.gson.Gson().fromJson(
                "{\"content\":[\"about:blank\"],\"webDetail\":{\"autoFlus\":false}}", LayoutInfo.class);
        new WebLayoutView(main, web).findViewById(R.id.tv_toSet).performLongClick();
        assertEquals(MenuInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void outdoorPageSavesBrightnessAndTemperatureProtectionToTheController() throws Exception {
        openMenu(KeyEvent.KEYCODE_MENU, 0);
        View outdoor = page(8);
        ((CompoundButton) outdoor.findViewById(R.id.sc_temper)).setChecked(true);
        ((SeekBar) outdoor.findViewById(R.id.seekbar_temper)).setProgress(30);
        ((SeekBar) outdoor.findViewById(R.id.seekbar_lightmin)).setProgress(90);
        ((SeekBar) outdoor.findViewById(R.id.seekbar_lightmax)).setProgress(60);
        String before = LayoutCache.getOutdoorConfig();
        click(outdoor, R.id.btn_outdoor_confirm); // min above max: nothing saved
        assertEquals(before, LayoutCache.getOutdoorConfig());

        ((SeekBar) outdoor.findViewById(R.id.seekbar_lightmax)).setProgress(100);
        int sent = StandIns.platform.posted("/api/device/setOutdoorConfig.html").size();
        click(outdoor, R.id.btn_outdoor_confirm);
        assertEquals("90", posted("/api/device/setOutdoorConfig.html", sent).get(sent).get("minBright"));
        org.json.JSONObject saved = new org.json.JSONObject(LayoutCache.getOutdoorConfig());
        assertEquals("80", saved.getString("protectionTemp"));
        assertEquals("90", saved.getString("minBright"));
        org.json.JSONObject protection = new org.json.JSONObject(StandIns.outdoorController.getTempProtectionInfo());
        assertTrue(protection.getBoolean("protection_switch"));
        assertEquals(80, protection.getInt("protection_temp"));
    }

    @Test
    public void showsPageSetsDensityFitAndUsbAndOpensTheX5TestScreenAndTheH5Update() throws Exception {
        java.io.File gpio = java.nio.file.Files.createTempDirectory("gpio").toFile();
        new java.io.File(gpio, "gpio5").mkdir();
        GpioControl.gpioRoot = gpio.getPath();
        APP.isDebugMode = true;
        openMenu(KeyEvent.KEYCODE_MENU, 0);
        PrefsStore.putInt2(app, "device_type", 3); // a YS board: density goes to its bound service
        DeviceInfo2.init();
        View shows = page(1);
        click(shows, R.id.rb_density_320);
        click(shows, R.id.btn_density_sure);
        assertEquals(2, StandIns.ysReceiver.dpi);
        click(shows, R.id.rb_screen_two);
        click(shows, R.id.btn_screen_sure);
        assertEquals("90", StandIns.ysReceiver.rotation);
        int tip = PrefsStore.getNetTipMain();
        click(shows, R.id.cb_homeplay_net);
        assertEquals(tip == 1 ? 0 : 1, PrefsStore.getNetTipMain());

        boolean full = PrefsStore.isImageFull();
        click(shows, R.id.cb_fitxy);
        answer(true);
        StorageUtil.restartThread.interrupt(); // the restart it started would end the test's process
        assertEquals(!full, PrefsStore.isImageFull());
        boolean mobile = PrefsStore.isWhetherUseMobileMode();
        click(shows, R.id.cb_useComputer);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        answer(false);
        assertEquals(mobile, PrefsStore.isWhetherUseMobileMode());

        click(shows, R.id.cb_useUsb);
        assertEquals("0", new String(java.nio.file.Files.readAllBytes(new java.io.File(gpio, "gpio5/value").toPath())));
        assertEquals(false, PrefsStore.getBoolean(app, "usbenable", true));

        tap(shows, R.string.show_x5test);
        Intent x5 = shadowOf(menu).getNextStartedActivity();
        assertEquals(com.calleto.business.alneLorOnline.ui.activity.X5TestActivity.class.getName(), x5.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(com.calleto.business.alneLorOnline.ui.activity.X5TestActivity.class, x5).setup().get().webView);

        // nothing calls createAlneLorView either: the touch-query page is hosted as that method hosts it
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(LayoutViewFactory.getInstance()
                .createAlneLorView(main, new LayoutInfo(), main.getWindowManager()));
        Thread.sleep(500);
        host.step(Duration.ofMillis(500));
        int asked = StandIns.platform.posted("/api/touch/getLatestFiles.html").size();
        tap(shows, R.string.show_updateh5lib);
        answer(true);
        posted("/api/touch/getLatestFiles.html", asked);
        Dialog last = ShadowDialog.getLatestDialog();
        page(0);
        page(1); // opened again, the cancelled confirm of the computer mode doesn't come back
        assertTrue(ShadowDialog.getLatestDialog() == last);
        shadowOf(main.getWindowManager().getDefaultDisplay()).setRotation(android.view.Surface.ROTATION_180);
        click(page(1), R.id.btn_screen_sure); // the page starts at the board's rotation, which an unchanged confirm keeps
        assertEquals("180", StandIns.ysReceiver.rotation);
    }

    @Test
    public void aboutPageResetsAfterConfirmAndVoicePagePlaysMusicAndClearsData() throws Exception {
        openMenu(KeyEvent.KEYCODE_MENU, 0);
        LayoutCache.putLayoutCache("[]");
        int resets = StandIns.platform.posted("/device/service/reductiondevice.html").size();
        page(0).findViewById(R.id.tv_VER).performLongClick();
        host.step(Duration.ZERO);
        answer(true);
        assertEquals("", LayoutCache.getLayoutCacheAsString());
        posted("/device/service/reductiondevice.html", resets);
        LayoutCache.putLayoutCache("[]");
        for (int i = 0; i < 3; i++) { // arrow keys are no digits: they reset nothing
            menu.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        }
        assertEquals("[]", LayoutCache.getLayoutCacheAsString());
        for (int key = KeyEvent.KEYCODE_1; key <= KeyEvent.KEYCODE_6; key++) {
            menu.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
            assertEquals(key < KeyEvent.KEYCODE_6 ? "[]" : "", LayoutCache.getLayoutCacheAsString());
        }

        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource("/music.mp3"),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60000, 0));
        MusicPlayer2.getInstance().loadMusic("/music.mp3", true);
        View voice = page(2);
        click(voice, R.id.cb_videoSound);
        assertTrue(MusicPlayer2.getInstance().isPlaying());

        java.io.File kept = new java.io.File(APP.getAppInstance().getRootDir(), "fast/a.jpg");
        kept.getParentFile().mkdirs();
        assertTrue(kept.createNewFile());
        click(voice, R.id.btn_clearData);
        assertTrue(!kept.exists());
    }

    @Test
    public void settingsWindowOfALayoutHostsTheSettingsPages() throws Exception {
        main = host.boot(); // nothing calls createSettingsView: hosted here as that method hosts it
        ViewGroup frame = (ViewGroup) LayoutViewFactory.getInstance().createSettingsView(main, new LayoutInfo(), main.getWindowManager());
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(frame);
        host.step(Duration.ZERO);
        ViewGroup root = (ViewGroup) frame.getChildAt(0);
        assertNotNull(root.findViewById(R.id.tv_about_model));
        ((ViewGroup) root.getChildAt(0)).getChildAt(3).performClick();
        host.step(Duration.ZERO);
        assertNotNull(root.findViewById(R.id.btn_pwd_setting));
    }
}
