/*
 * Builds a display settings screen in which each control takes its starting state from preferences
 * or the device, then writes changes back. onCreateView binds every widget field and only then
 * calls setupControls, which sets each control's initial state before attaching its listener. The
 * rotation and density radio groups only record a choice in the rotate and density fields, and the
 * matching confirm button applies it, while brightness is applied live from the seek bar. Image
 * full-screen, video full-screen and mobile-mode changes are saved only after a confirmation
 * dialog, followed by a restart.
 */
package app.ui.security;

import android.app.Fragment;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.fenvinor.toolkit.FenvinorTech;

import com.blankj.utilcode.util.ToastUtils;
import com.syberex.client.R;
import com.syberex.client.common.cache.LayoutCache;
import com.syberex.client.heartbeat.APP;
import com.calleto.business.alneLorOnline.ui.activity.X5TestActivity;
import com.calleto.lib_common.utils.ToastUtil;

import app.brightness.BrightnessUtil;
import app.ui.DialogTheme.DialogBuilder;
import app.util.AdsStore;
import app.util.StorageUtil;
import app.util.DeviceInfo2;
import app.util.PrefsStore;
import callback.Callback2;
import app.device.UsbSwitch;
import app.rotation.RotationManager;
import device.control.DeviceManager;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ShellUtils;

/**
 * 显示设置
 */
public class ShowsFragment extends Fragment {


    /**
     * Shows brightness as a percentage from 0 to 100, kept in step with the seek bar's progress.
     */
    private TextView tvBrightnessNum;
    private SeekBar sbBrightness;
    private RadioGroup rgScreen;
    /**
     * Per the listener mapping below, these buttons stand for 0, 90, 180 and 270 degrees in that
     * order.
     */
    private RadioButton rbScreenOne,rbScreenTwo,rbScreenThree,rbScreenFour;
    private Button btnScreenSure;
    private CheckBox cbHomeplayNet,cbStartMyself;
    /**
     * Rotation chosen on screen, in degrees. Only btnScreenSure applies it; it starts at the
     * current rotation when a button matches it, otherwise at "0".
     */
    private String rotate="0";

    private Button btnDensitySure;
    private RadioGroup rgDensity;
    private RadioButton rbDensity120,rbDensity160,rbDensity240,rbDensity320;
    /**
     * Dpi applied by the density confirm button; setupControls replaces this default with the
     * measured display dpi before any click can happen.
     */
    private String density="160";


    private LinearLayout llX5Test,llShowDensity,llUsbControl,llUpdateTouchFile;
    private CheckBox cbFitXy;
    private CheckBox cbVideoFitXy;
    private CheckBox cbUseComputer;
    private CheckBox cbUseUsb;
    private ImageView ivDatePositionNine;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every view lookup must finish before setupControls runs, because it reads and wires all
        // of these fields.
        View view = inflater.inflate(R.layout.fragment_shows,container,false);
        tvBrightnessNum = view.findViewById(R.id.tv_show_brightness_num);
        sbBrightness = view.findViewById(R.id.sb_show_bri);
        rgScreen = view.findViewById(R.id.rg_show_screen);
        rbScreenOne = view.findViewById(R.id.rb_screen_one);
        rbScreenTwo = view.findViewById(R.id.rb_screen_two);
        rbScreenThree = view.findViewById(R.id.rb_screen_three);
        rbScreenFour = view.findViewById(R.id.rb_screen_four);
        btnScreenSure = view.findViewById(R.id.btn_screen_sure);
        cbHomeplayNet = view.findViewById(R.id.cb_homeplay_net);
        cbStartMyself = view.findViewById(R.id.cb_startmyself);
        llX5Test = view.findViewById(R.id.ll_x5Test);
        llShowDensity = view.findViewById(R.id.ll_show_density);
        cbFitXy = view.findViewById(R.id.cb_fitxy);
        cbVideoFitXy = view.findViewById(R.id.cb_videofitxy);
        cbUseComputer = view.findViewById(R.id.cb_useComputer);
        cbUseUsb = view.findViewById(R.id.cb_useUsb);
        ivDatePositionNine=view.findViewById(R.id.iv_date_position_nine);
        llUsbControl = view.findViewById(R.id.ll_usbcontrol);
        llUpdateTouchFile = view.findViewById(R.id.ll_updatetouchFile);
        btnDensitySure = view.findViewById(R.id.btn_density_sure);
        rgDensity = view.findViewById(R.id.rg_show_density);
        rbDensity120 = view.findViewById(R.id.rb_density_120);
        rbDensity160 = view.findViewById(R.id.rb_density_160);
        rbDensity240 = view.findViewById(R.id.rb_density_240);
        rbDensity320 = view.findViewById(R.id.rb_density_320);
        setupControls();
        return view;
    }

    private void setupControls() {
        // 本地亮度
        int level = BrightnessUtil.getBrightness(getActivity());
        // Converts the 0–255 system level to a percent with integer division, so 128 gives 12800 /
        // 255 = 50 and 255 gives 100.
        int dividend = level * 100 / 255;
        tvBrightnessNum.setText(dividend + "%");
        sbBrightness.setProgress(dividend);
        // The listener is attached after setProgress, so setting the initial progress is not
        // written back to the device as a brightness change.
        sbBrightness.setOnSeekBarChangeListener(new BrightnessListener());



        // 屏幕旋转
        String rotateNum = String.valueOf(DeviceInfo2.getDeviceRotate(DeviceInfo2.getInstance().getDevices()));
        // An empty rotation string is treated as 0 degrees; a value matching none of the four
        // cases leaves no button checked.
        if (TextUtils.isEmpty(rotateNum)){
            rotateNum="0";
        }
        switch (rotateNum){
            case "0":
                rbScreenOne.setChecked(true);
                rotate = "0";
                break;
            case "90":
                rbScreenTwo.setChecked(true);
                rotate = "90";
                break;
            case "180":
                rbScreenThree.setChecked(true);
                rotate = "180";
                break;
            case "270":
                rbScreenFour.setChecked(true);
                rotate = "270";
                break;
        }

        // Only records the choice; nothing is applied until btnScreenSure is pressed.
        rgScreen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId==rbScreenOne.getId()){
                    rotate = "0";
                }else if (checkedId==rbScreenTwo.getId()){
                    rotate = "90";
                }else if(checkedId==rbScreenThree.getId()){
                    rotate = "180";
                }else if(checkedId==rbScreenFour.getId()) {
                    rotate = "270";
                }
            }
        });
        btnScreenSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rotation is saved to LayoutCache first and then applied; parseInt cannot
                // fail here because rotate only ever holds one of the four literal strings.
                LayoutCache.putRotate(rotate);
                RotationManager.getInstance().setRotation(Integer.parseInt(rotate));
            }
        });


        // 网络控件
        int checkType = PrefsStore.getNetTipMain();
        // The stored flag is 1 for on and 0 for off; any stored value other than 1 shows the box
        // unchecked.
        cbHomeplayNet.setChecked(checkType == 1);
        cbHomeplayNet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    PrefsStore.setNetTipMain(1);
                }else{
                    PrefsStore.setNetTipMain(0);
                }
            }
        });

        // 自启控件
        boolean upStartMyself = PrefsStore.isUpStartMyself();
        cbStartMyself.setChecked(upStartMyself);
        cbStartMyself.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saved on every toggle with no confirmation, unlike the full-screen boxes below.
                PrefsStore.setUpStartMyself(isChecked);
            }
        });

        // 跳转x5测试
        llX5Test.setOnClickListener( this::startX5Test);

        // 全屏控件
        boolean isFull = PrefsStore.isImageFull();
        cbFitXy.setChecked(isFull);
        cbFitXy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                // Toggling only opens a dialog; the new value is stored, a success toast shown and
                // the restart thread started inside onConfirm, so dismissing the dialog leaves the
                // stored preference unchanged.
                new DialogBuilder(getActivity()).buildSimple(getResources().getString(R.string.tip_about_tip),
                        getResources().getString(R.string.tip_display_restart),
                        new Callback2() {
                            @Override
                            public void onConfirm() {
                                PrefsStore.setImageFull(isChecked);
                                ToastUtil.initToast(getResources().getString(R.string.tip_display_successful));
                                StorageUtil.restartThread.start();
                            }
                        }).show();
            }
        });

        // 视频全屏控件
        boolean isVideoFull = PrefsStore.isVideoFull();
        cbVideoFitXy.setChecked(isVideoFull);
        cbVideoFitXy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                // Same confirm-then-restart flow as cbFitXy, applied to the video full-screen
                // preference.
                new DialogBuilder(getActivity()).buildSimple(getResources().getString(R.string.tip_about_tip),
                        getResources().getString(R.string.tip_display_restart),
                        new Callback2() {
                            @Override
                            public void onConfirm() {
                                PrefsStore.setVideoFull(isChecked);
                                ToastUtil.initToast(getResources().getString(R.string.tip_display_successful));
                                StorageUtil.restartThread.start();
                            }
                        }).show();
            }
        });

        // 使用电脑控件
        boolean isUseMobileMode = PrefsStore.isWhetherUseMobileMode();
        // The box reflects the mobile-mode preference, and a confirmed toggle writes isChecked to
        // that same preference before the restart.
        cbUseComputer.setChecked(isUseMobileMode);
        cbUseComputer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                new DialogBuilder(getActivity()).buildSimple(getResources().getString(R.string.tip_about_tip),
                        getResources().getString(R.string.tip_display_restart),
                        new Callback2() {
                            @Override
                            public void onConfirm() {
                                PrefsStore.setWhetherUseMobileMode(isChecked);
                                ToastUtil.initToast(getResources().getString(R.string.tip_display_successful));
                                StorageUtil.restartThread.start();
                            }
                        }).show();
            }
        });

        // On device models whose name contains "982", the density radio row and its confirm button
        // are hidden, though their listeners are still attached below.
        if (Build.MODEL.contains("982")){
            llShowDensity.setVisibility(View.GONE);
            btnDensitySure.setVisibility(View.GONE);
        }

        DisplayMetrics metrics = new DisplayMetrics();
        // Measures through the top activity's window rather than through getActivity().
        com.blankj.utilcode.util.ActivityUtils.getTopActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Turns the density scale factor into dpi with truncation: a factor of 1.5 gives 240,
        // which checks rbDensity240. A measured dpi outside the four options checks nothing, but
        // it stays in density and is applied as is if the button is pressed.
        density = "" + (int) (metrics.density * 160f);
        Log.e("ShowsFragment", "setView------density------>" + this.density);
        switch (density) {
            case "120":
                rbDensity120.setChecked(true);
                break;
            case "160":
                rbDensity160.setChecked(true);
                break;
            case "240":
                rbDensity240.setChecked(true);
                break;
            case "320":
                rbDensity320.setChecked(true);
                break;
            default:
        }
        // As with rotation, this only stores the selection for btnDensitySure.
        rgDensity.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbDensity120.getId()) {
                    density = "120";
                } else if (checkedId == rbDensity160.getId()) {
                    density = "160";
                } else if (checkedId == rbDensity240.getId()) {
                    density = "240";
                } else if (checkedId == rbDensity320.getId()) {
                    density = "320";
                }
            }
        });
        btnDensitySure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort(getResources().getString(R.string.tip_display_setdpi));
                // There are three ways to apply density. DeviceManager takes an index, the Fenvinor
                // board takes the dpi value, and everything else runs a shell "wm density"
                // command.
                if (AdsStore.usesDeviceManager()) {
                    // Maps dpi to an index: 160→0, 240→1, 320→2, 480→3. "120" matches no case, so
                    // dpi stays 0, the same index as 160. "480" can only arrive here from the
                    // measured value, since no radio button sets it.
                    int dpi = 0;
                    switch (density) {
                        case "160": dpi = 0;
                            break;
                        case "240": dpi = 1;
                            break;
                        case "320": dpi = 2;
                            break;
                        case "480": dpi = 3;
                            break;
                    }
                    DeviceManager.getInstance(getActivity()).setDpi(dpi);
                } else if (AdsStore.isFenvinorBoard()) {
                    FenvinorTech fenvinorTech = new FenvinorTech(getActivity());
                    // density always holds a decimal number string, either a literal or the int
                    // conversion above, so parseInt gets a number.
                    fenvinorTech.setDisplayDensity(Integer.parseInt(density));
                } else {
                    // The second argument tells ShellUtils whether to run the command as root, and
                    // that is chosen when the app has root access.
                    ShellUtils.execCmd("wm density " + density,
                            AppUtils.isAppRoot());
                }
            }
        });

        // The USB row and the image view are visible only in debug mode, and only then does
        // cbUseUsb get its state and listener.
        if (APP.isDebugMode){
            llUsbControl.setVisibility(View.VISIBLE);
            ivDatePositionNine.setVisibility(View.VISIBLE);
            // Reads the "usbenable" key with a default of true; the listener below switches USB
            // through UsbSwitch but does not write this key itself.
            boolean isUseUsb = PrefsStore.getBoolean(APP.getAppInstance(), "usbenable", true);
            cbUseUsb.setChecked(isUseUsb);
            cbUseUsb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        UsbSwitch.enableUsb();
                    } else {
                        UsbSwitch.disableUsb();
                    }
                }
            });
        }else {
            llUsbControl.setVisibility(View.GONE);
            ivDatePositionNine.setVisibility(View.GONE);
        }

        llUpdateTouchFile.setOnClickListener(this::showUpdateDialog);
    }

    /**
     * Opens X5TestActivity from the hosting activity.
     */
    private void startX5Test(View view) {
        startActivity(new Intent(getActivity(), X5TestActivity.class));
    }

    /**
     * Confirming this dialog runs UpdateRequestCallback, which posts an UpdateLib(1) event on the
     * default EventBus.
     */
    private void showUpdateDialog(View view) {
        new DialogBuilder(getActivity()).buildSimple(
                getResources().getString(R.string.tip_about_tip),
                getResources().getString(R.string.show_tip_updateh5lib),
                new UpdateRequestCallback(this)).show();
    }


    /**
     * Applies brightness on every progress change, whether it comes from the user or from code,
     * since the fromUser flag is not checked; the start and stop tracking callbacks do nothing.
     */
    private class BrightnessListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            tvBrightnessNum.setText(i + "%");
            // On board type 3 the percent goes straight to DeviceManager, with 0 raised to 1, so
            // the lowest value passed there is 1.
            if (DeviceInfo2.getBoardType() == 3) {
                int progress = i == 0 ? 1 : i;
                DeviceManager.getInstance(getActivity()).setScreenLight(progress);
            } else {
                // Otherwise the percent is scaled back to 0–255 and truncated, so 50 gives 127
                // (127.5 cut down) and 100 gives 255.
                int mm = (int) (i * 0.01 * 255);
                try {
                    BrightnessUtil.setBrightness(getActivity(), mm);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }


}
