/*
 * Shows the settings for a distance sensor: an on/off box, sleep and voice mode boxes, and
 * spinners for distance and sleep time. loadSettings copies the stored preferences into the
 * controls, disables the dependent controls when the sensor is off, and then calls bindListeners.
 * From then on, each change to a dependent control goes through saveSettings, which writes all
 * four values and reconfigures TofManager. The on/off box starts or stops TofManager, and an init
 * callback from TOF10120Service reports whether opening worked.
 */
package app.ui.security;

import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.syberex.client.R;
import com.syberex.client.business.tof10120.TOF10120Service;

import app.audio.ResultCallback;
import app.util.PrefsStore;

import tof.TofManager;

/**
 * ToF设置
 */
public class TofSettingsFragment extends Fragment {
    private CheckBox cbCheck, cbSleep, cbVoice;
    private Spinner spDistance, spSleepTime;
    /**
     * Spinner entries, saved numbers and the lookup of stored values all use these arrays by
     * position, so their order also decides what position 0, the fallback for an unlisted stored
     * value, means.
     */
    private String[] distanceValues = {"180", "150", "100", "80"};
    private String[] sleepValues = {"20", "15", "10", "5"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tof10120set, container, false);
        cbCheck = view.findViewById(R.id.cb_cheak);
        cbSleep = view.findViewById(R.id.cb_sleep);
        cbVoice = view.findViewById(R.id.cb_voice);
        spDistance = view.findViewById(R.id.sp_distance);
        spSleepTime = view.findViewById(R.id.sp_sleeptime);
        loadSettings();
        return view;
    }

    private void loadSettings() {
        cbCheck.setChecked(PrefsStore.isDistanceOpen());
        cbSleep.setChecked(PrefsStore.isDistanceTypeSleep());
        cbVoice.setChecked(PrefsStore.isDistanceTypeVoice());

        ArrayAdapter<String> adapterDistance = new ArrayAdapter<>(getActivity(),
                R.layout.item_spinner, this.distanceValues);
        adapterDistance.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spDistance.setAdapter(adapterDistance);
        // The stored number is compared as a string: 100 matches index 2, and a value absent from
        // the array leaves position 0, which is 180.
        String nowDistance = "" + PrefsStore.getDistanceNum();
        int spDistancePos = 0;
        for (int i = 0; i < distanceValues.length; i++) {
            if (nowDistance.equals(distanceValues[i]))
                spDistancePos = i;
        }
        spDistance.setSelection(spDistancePos);

        ArrayAdapter<String> adapterTime = new ArrayAdapter<>(getActivity(),
                R.layout.item_spinner, this.sleepValues);
        adapterTime.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spSleepTime.setAdapter(adapterTime);
        // Same lookup for sleep time; an unlisted stored value falls back to position 0, which is
        // 20.
        String timeDistance = "" + PrefsStore.getDistanceTime();
        int spSleepPos = 0;
        for (int i = 0; i < sleepValues.length; i++) {
            if (timeDistance.equals(sleepValues[i]))
                spSleepPos = i;
        }
        spSleepTime.setSelection(spSleepPos);

        // Dependent controls are disabled while the sensor is off; otherwise they keep their
        // default enabled state.
        if (!cbCheck.isChecked()) {
            setControlsEnabled(false);
        }
        // Listeners are bound only after the initial checked states and selections are set, so the
        // setChecked calls above do not trigger saving or a TofManager start or stop.
        bindListeners();
    }

    private void bindListeners() {
        TOF10120Service.setInitListener(new ResultCallback() {
            @Override
            public void initResult(final int result) {
                // The result is handled on the UI thread because it touches views and shows
                // toasts. A result other than 1 unchecks cbCheck, which runs its listener: the
                // preference becomes false, the controls are disabled, TofManager is stopped and
                // "Closed." is shown as well as "Open failed.".
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result != 1) {
                            cbCheck.setChecked(false);
                            Toast.makeText(getActivity(), "Open failed.", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "Open Success.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
        spDistance.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("TOF10120SetFragment", "onItemSelected: position: " + position);
                saveSettings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spSleepTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("TOF10120SetFragment", "onItemSelected: position: " + position);
                saveSettings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The preference is written before TofManager is started or stopped.
                PrefsStore.setDistanceOpen(isChecked);
                if (isChecked) {
                    setControlsEnabled(true);
                    TofManager.getInstance().start();
                } else {
                    setControlsEnabled(false);
                    TofManager.getInstance().stop();
                    Toast.makeText(getActivity(), "Closed.", Toast.LENGTH_SHORT).show();
                }

            }
        });
        cbSleep.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveSettings();
            }
        });
        cbVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveSettings();
            }
        });
    }

    /**
     * cbCheck itself is never disabled here, so the sensor can always be switched back on.
     */
    private void setControlsEnabled(boolean enabled) {
        cbSleep.setEnabled(enabled);
        cbVoice.setEnabled(enabled);
        spDistance.setEnabled(enabled);
        spSleepTime.setEnabled(enabled);
    }

    private void saveSettings() {
        PrefsStore.setDistanceTypeSleep(cbSleep.isChecked());
        PrefsStore.setDistanceTypeVoice(cbVoice.isChecked());
        // Values are read by selected position from the arrays, so position 1 of the distance
        // spinner stores 150; parseInt cannot fail because every entry is a numeric literal.
        PrefsStore.setDistanceNum(Integer.parseInt(distanceValues[spDistance.getSelectedItemPosition()]));
        PrefsStore.setDistanceTime(Integer.parseInt(sleepValues[spSleepTime.getSelectedItemPosition()]));

        // Runs after all four values are written, so TofManager is reconfigured from a complete
        // set of preferences.
        TofManager.getInstance().configure();
    }

}
