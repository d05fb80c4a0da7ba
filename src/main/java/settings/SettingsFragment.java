package settings;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.ui.security.AboutFragment;
import app.ui.security.EthernetFragment;
import app.ui.security.PasswordFragment;
import app.ui.security.RecoveryFragment;
import app.ui.security.ShowsFragment;
import app.ui.security.TofSettingsFragment;
import app.ui.security.VoiceSettingsFragment;

/**
 * Settings page inside a layout window: a column of the settings pages, the chosen one shown
 * beside it (About first).
 */
public class SettingsFragment extends Fragment {

    private static final String[] TITLES = {"关于", "显示", "声音", "密码", "网络", "距离感应", "恢复出厂"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        LinearLayout menu = new LinearLayout(getActivity());
        menu.setOrientation(LinearLayout.VERTICAL);
        FrameLayout page = new FrameLayout(getActivity());
        page.setId(View.generateViewId());
        root.addView(menu, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(page, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3));
        for (int i = 0; i < TITLES.length; i++) {
            final int index = i;
            Button button = new Button(getActivity());
            button.setText(TITLES[i]);
            button.setOnClickListener(v -> show(page.getId(), index));
            menu.addView(button);
        }
        if (savedInstanceState == null) {
            show(page.getId(), 0);
        }
        return root;
    }

    private void show(int containerId, int index) {
        getChildFragmentManager().beginTransaction().replace(containerId, create(index)).commitAllowingStateLoss();
    }

    private static Fragment create(int index) {
        switch (index) {
            case 1:
                return new ShowsFragment();
            case 2:
                return new VoiceSettingsFragment();
            case 3:
                return new PasswordFragment();
            case 4:
                return new EthernetFragment();
            case 5:
                return new TofSettingsFragment();
            case 6:
                return new RecoveryFragment();
            default:
                return new AboutFragment();
        }
    }
}
