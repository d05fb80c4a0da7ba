package com.syberex.client.business.menuInfo.activity;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.daltedor.intelligence.outdoormachine.client.OutdoorClient;
import com.syberex.client.R;
import com.syberex.client.business.machine.outdoor.OutdoorSettingFragment;
import com.calleto.lib_common.utils.push.KeyDownEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.function.Supplier;

import app.ui.security.AboutFragment;
import app.ui.security.EthernetFragment;
import app.ui.security.EthernetFragment2;
import app.ui.security.PasswordFragment;
import app.ui.security.RecoveryFragment;
import app.ui.security.ShowsFragment;
import app.ui.security.TofSettingsFragment;
import app.ui.security.VoiceSettingsFragment;

/** The settings menu: one button per settings page, the chosen page beside the buttons. */
public class MenuInfoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_info);
        LinearLayout menu = findViewById(R.id.ll_menu);
        addPage(menu, R.string.menu_about, AboutFragment::new);
        addPage(menu, R.string.menu_shows, ShowsFragment::new);
        addPage(menu, R.string.menu_voice, VoiceSettingsFragment::new);
        addPage(menu, R.string.menu_network, EthernetFragment::new);
        addPage(menu, R.string.menu_password, PasswordFragment::new);
        addPage(menu, R.string.menu_tof, TofSettingsFragment::new);
        addPage(menu, R.string.menu_recovery, RecoveryFragment::new);
        addPage(menu, R.string.menu_wifi, EthernetFragment2::new);
        if (OutdoorClient.getIns().isOutdoorMachine(this)) {
            addPage(menu, R.string.menu_outdoor, OutdoorSettingFragment::new);
        }
        if (savedInstanceState == null) {
            show(new AboutFragment());
        }
    }

    /** Keys reach the shown page (the About page counts six digits to reset the program's data). */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        EventBus.getDefault().post(new KeyDownEvent(keyCode));
        return super.onKeyDown(keyCode, event);
    }

    private void addPage(LinearLayout menu, int label, final Supplier<Fragment> page) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(v -> show(page.get()));
        menu.addView(button);
    }

    private void show(Fragment page) {
        getFragmentManager().beginTransaction().replace(R.id.fl_menu_content, page).commitAllowingStateLoss();
    }
}
