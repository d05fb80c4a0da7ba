/*
 * Settings screen for media volume, background music during video, QR code display, clearing
 * stored data and setting a quick password. onCreateView binds the views and seeds the seek bar
 * from the STREAM_MUSIC volume of the MainActivity held by DeviceInfo2. It then installs listeners
 * through setupBgMusicSwitch and setupShowQrCode, and the latter also wires the clear and password
 * buttons. Each checkbox saves its state in PrefsStore and posts an EventBus event so other
 * components can react. The password dialog saves "fast_pwd" and posts FastPasswordEvent.
 */
package app.ui.security;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syberex.client.MainActivity;
import com.syberex.client.R;
import com.syberex.client.business.andservice.event.FastPasswordEvent;
import com.syberex.client.heartbeat.APP;
import com.calleto.lib_common.utils.ToastUtil;
import com.calleto.lib_common.utils.push.BgMusicEvent;
import com.calleto.lib_common.utils.push.ShowQrCodeEvent;

import app.device.VolumeControl;
import app.util.FileUtil;
import app.util.PrefsStore;
import java.io.File;
import app.util.DeviceInfo2;

/**
 * 语音设置
 */
public class VoiceSettingsFragment extends Fragment {


    public TextView tv_show_voice_num;
    public SeekBar sb_show_voice;
    public CheckBox cb_videoSound;
    public CheckBox cb_isUsePass;
    public CheckBox cb_isShowQrCode;
    public Button btn_clearData;
    public Button btn_setpassword;
    /**
     * This field and the dialog view fields below are replaced each time showSetPasswordDialog
     * runs, so they always refer to the most recent dialog.
     */
    public AlertDialog passwordDialogView;
    public EditText et_first_entry_pwd;
    public EditText et_first_entry_pwd_confirm;
    public Button btn_first_pwd_sure;
    public Button btn_first_pwd_cancel;
    public TextView tv_first_entry_pwd_hints;
    public TextView tv_pwd_title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_voice, container, false);
        tv_show_voice_num = (TextView) view.findViewById(R.id.tv_show_voice_num);
        sb_show_voice = (SeekBar) view.findViewById(R.id.sb_show_voi);
        cb_videoSound = (CheckBox) view.findViewById(R.id.cb_videoSound);
        cb_isUsePass = (CheckBox) view.findViewById(R.id.cb_isUsePass);
        cb_isShowQrCode = (CheckBox) view.findViewById(R.id.cb_isShowQrCode);
        btn_clearData = (Button) view.findViewById(R.id.btn_clearData);
        btn_setpassword = (Button) view.findViewById(R.id.btn_setpassword);
        // The volume comes from the audioManager of the MainActivity returned by DeviceInfo2, not
        // from a manager obtained through this fragment's own context.
        MainActivity mainActivity = DeviceInfo2.getInstance().getActivity();
        int streamMaxVolume = mainActivity.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Scales the current level to a percentage with integer division, which rounds down. For
        // example, level 7 of a maximum of 15 gives 700 / 15 = 46.
        int streamVolume = mainActivity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100/ streamMaxVolume;
        sb_show_voice.setProgress(streamVolume);
        tv_show_voice_num.setText(streamVolume + "%");
        // The listener is attached after setProgress, so setting the initial value does not write
        // the volume back.
        sb_show_voice.setOnSeekBarChangeListener(new VolumeSeekListener());
        setupBgMusicSwitch();
        setupShowQrCode(); //初始化是否显示二维码
        return view;
    }

    /**
     * 初始化是否显示二维码
     */
    public final void setupShowQrCode() {
        String datStr = "isShowFastQrCode";
        // A missing key defaults to true, so the QR code counts as shown until the user turns it
        // off.
        boolean isFastQrCode = PrefsStore.getBoolean(APP.getAppInstance(), datStr, true);
        // setChecked runs before the listener is attached, so restoring the saved state neither
        // rewrites the preference nor posts an event.
        cb_isShowQrCode.setChecked(isFastQrCode);
        cb_isShowQrCode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The preference is saved before the event is posted. ShowQrCodeEvent carries 1
                // when checked and 0 when unchecked.
                PrefsStore.putBoolean2(APP.getAppInstance(), datStr, isChecked);
                if (isChecked) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ShowQrCodeEvent(1));
                } else {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ShowQrCodeEvent(0));
                }
            }

        });

        // The clear and password buttons are wired here, not in onCreateView, so their listeners
        // depend on onCreateView calling setupShowQrCode.
        btn_clearData.setOnClickListener(v -> VoiceSettingsFragment.this.clearFastData(v));
        btn_setpassword.setOnClickListener(v -> VoiceSettingsFragment.this.showPasswordDialog(v));

    }

    public class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener{
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            // The seek bar position is shown as a percent and passed to VolumeControl as a
            // fraction, so 46 becomes 0.46.
            tv_show_voice_num.setText(i + "%");
            VolumeControl.setVolumeFraction(i * 0.01);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    /**
     * 初始化播放视频时是否播放背景音乐
     */
    public final void setupBgMusicSwitch() {
        String datStr = "playbgmusiconvideo";
        // Defaults to false, so background music during video stays off until enabled. As with the
        // QR box, the state is restored before the listener exists.
        boolean isPlayBgMusicOnVideo = PrefsStore.getBoolean(APP.getAppInstance(), datStr, false);
        cb_videoSound.setChecked(isPlayBgMusicOnVideo);
        cb_videoSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefsStore.putBoolean2(APP.getAppInstance(), datStr, isChecked);
                if (isChecked) {
                    // BgMusicEvent carries 1 for on and 0 for off, after the preference has been
                    // saved.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new BgMusicEvent(1));
                } else {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new BgMusicEvent(0));
                }
            }

        });
    }


    private void clearFastData(View v) {
        // Recursively deletes everything under the directory returned by getRootDir, then shows
        // the success toast.
        File filePath = APP.getAppInstance().getRootDir();
        Log.e("VoiceFragment", "initFastQrCode:--------------->" + filePath);
        FileUtil.deleteRecursively(filePath);
        ToastUtil.initToast(getResources().getString(R.string.fast_clearSuccess));

    }



    /**
     * 弹出密码设置弹框
     */
    private void showPasswordDialog(View v) {
        showSetPasswordDialog(getActivity());

    }

    /**
     * 显示密码设置弹框
     */

    public void showSetPasswordDialog(Context context) {
        // A new dialog and a new content view are built on every call rather than reused.
        passwordDialogView = new AlertDialog.Builder(context).create();
        View view = View.inflate(context, R.layout.sys_pwd_fir_dialog, null);
        tv_pwd_title = view.findViewById(R.id.tv_pwd_title);
        et_first_entry_pwd = view.findViewById(R.id.et_first_entry_pwd);
        et_first_entry_pwd_confirm = view.findViewById(R.id.et_first_entry_pwd_confirm);
        btn_first_pwd_cancel = view.findViewById(R.id.btn_first_pwd_cancel);
        btn_first_pwd_sure = view.findViewById(R.id.btn_first_pwd_sure);
        tv_first_entry_pwd_hints = view.findViewById(R.id.tv_first_entry_pwd_hints);

        tv_pwd_title.setText(R.string.pwd_fast_max);
        tv_first_entry_pwd_hints.setText(R.string.pwd_fast_init);

        //取消按钮点击事件
        btn_first_pwd_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordDialogView.dismiss();
            }
        });
        //确定按钮点击事件
        btn_first_pwd_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both entries are trimmed, so leading or trailing spaces do not count toward the
                // length.
                String password1 = et_first_entry_pwd.getText().toString().trim();
                String password2 = et_first_entry_pwd_confirm.getText().toString().trim();
                // A mismatch is checked first and shows pwd_two_diff. Matching entries are
                // accepted only when empty or exactly six characters long. For example, "12345" in
                // both fields shows pwd_fast_max, and the dialog stays open.
                if (password1.equals(password2)) {
                    if ((TextUtils.isEmpty(password1) && TextUtils.isEmpty(password2)) || (password1.length() == 6 && password2.length() == 6)) {
                        // The value is saved under "fast_pwd" before FastPasswordEvent is posted,
                        // so any receiver that reads the preference sees the new value.
                        PrefsStore.putString2(getActivity(),"fast_pwd",password1);
                        org.greenrobot.eventbus.EventBus.getDefault().post(new FastPasswordEvent());
                        passwordDialogView.dismiss();
                        ToastUtil.initToast(getResources().getString(R.string.set_pwd_success));
                    }else {
                        tv_first_entry_pwd_hints.setText(R.string.pwd_fast_max);
                    }
                } else {
                    tv_first_entry_pwd_hints.setText(R.string.pwd_two_diff);
                }
            }
        });
        // Zero spacing on all four sides lets the inflated layout fill the dialog.
        passwordDialogView.setView(view, 0, 0, 0, 0);
        passwordDialogView.show();
    }


}
