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
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.daltedor.intelligence.outdoormachine.client.OutdoorClient;
import com.syberex.client.MainActivity;
import com.syberex.client.R;
import com.syberex.client.Start;
import com.syberex.client.business.draw.layout.bean.LayoutInfo;
import com.syberex.client.business.menuInfo.activity.MenuInfoActivity;
import com.syberex.client.common.cache.LayoutCache;
import com.syberex.client.heartbeat.APP;
import com.syberex.client.heartbeat.TestAPP;

import org.junit.After;
import org.junit.Before;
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
import app.config.AppConfig2;
import app.netmonitor.ApiConstants;
import app.netmonitor.NetStateReceiver;
import app.util.ActivationHelper;
import app.util.PrefsStore;

@RunWith(RobolectricTestRunner.class)
@Category(Start.class)
@Config(application = TestAPP.class)
public class SettingsScreensTest {
    private final Start host = new Start();
    private final Context app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private MenuInfoActivity menu;

    /**
     * Nothing answers on this port: the requests to the platform server fail at once (kept after
     * the test, for the program's threads that still send meanwhile).
     */
    @Before
    public void pointServerAtLoopback() {
        AppConfig2.baseUrl = "http://127.0.0.1:9";
        ApiConstants.initUrls();
    }

    @After
    public void endProgram() {
        APP.isSplashShown = false;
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
        click(pwd, R.id.btn_pwd_setting);
        assertEquals(app.getString(R.string.pwd_is_null), enterTwice("", "1234"));
        assertEquals(app.getString(R.string.pwd_two_diff), enterTwice("1234", "4321"));
        enterTwice("1234", "1234");
        for (int i = 0; i < 100 && !"1234".equals(PrefsStore.getString(app, "menu_pwd", "")); i++) {
            Thread.sleep(100);
            host.step(Duration.ofMillis(100));
        }
        assertEquals("1234", PrefsStore.getString(app, "menu_pwd", ""));
        assertEquals(View.VISIBLE, pwd.findViewById(R.id.btn_pwd_reset).getVisibility());

        click(pwd, R.id.btn_pwd_reset);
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
        click(outdoor, R.id.btn_outdoor_confirm);
        org.json.JSONObject saved = new org.json.JSONObject(LayoutCache.getOutdoorConfig());
        assertEquals("80", saved.getString("protectionTemp"));
        assertEquals("90", saved.getString("minBright"));
        org.json.JSONObject protection = new org.json.JSONObject(OutdoorClient.getIns().getTempProtectionInfo());
        assertTrue(protection.getBoolean("protection_switch"));
        assertEquals(80, protection.getInt("protection_temp"));
    }
}
