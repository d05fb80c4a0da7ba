/*
 * Lets the user set or clear a local menu password kept under the "menu_pwd" preference key.
 * onCreateView binds the screen's buttons and shows the set or the clear button depending on
 * isPasswordEmpty. The set button opens a two-field dialog whose confirm sends the new password
 * and the device number to the server through setPassword. The clear button resets the key locally
 * with no request. Both flows share the view fields and the dialog field, and each swaps which of
 * the two buttons is visible when it finishes.
 */
package app.ui.security;

import app.netmonitor.ApiConstants;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.syberex.client.R;
import com.syberex.client.heartbeat.APP;
import com.calleto.lib_common.utils.ToastUtil;

import app.util.PrefsStore;
import app.util.DeviceInfo2;
import app.http.HttpHelper;

import java.util.HashMap;
import java.util.Map;

public class PasswordFragment extends Fragment {
    public Button settingButton;
    public Button resetButton;
    public TextView hintOneView;
    public TextView hintTwoView;

    public TextView titleView;
    /**
     * Rebound on every showSetDialog call, so they refer to the most recently built dialog. The
     * setPassword callbacks reach that dialog through the dialog field.
     */
    public EditText firstEntryField, confirmField;
    public Button sureButton, cancelButton;
    public TextView hintsView;
    public AlertDialog dialog;

    /**
     * Reports whether no password is stored. When APP.isSplashShown is set, a missing "menu_pwd"
     * key falls back to APP.defaultPassword, which "clear" also stores, and counts as none.
     */
    public final boolean isPasswordEmpty() {
        String oldPwd="";
        if( APP.isSplashShown){
            oldPwd= PrefsStore.getString(getActivity(),"menu_pwd", APP.defaultPassword );
        }else{
            oldPwd= PrefsStore.getString(getActivity(),"menu_pwd","");
        }
        // && binds tighter than ||, so a stored value equal to the default counts as empty only
        // while the splash flag is set. With the flag clear, a stored default is treated as a real
        // password.
        return TextUtils.isEmpty(oldPwd) || APP.isSplashShown && APP.defaultPassword.equals(oldPwd);
    }

    /**
     * Posts deviceNo and newPwd as a form to SET_PASSWORD. onSuccess and onError both save pass
     * under "menu_pwd" and show the have_pwd hint, so local state changes whether the request
     * succeeds or fails. Only onSuccess also shows a toast.
     */
    public void setPassword(final String pass) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("deviceNo", DeviceInfo2.getDeviceNo());
        paramsMap.put("newPwd", pass);

        HttpHelper.getInstance().postForm(ApiConstants.SET_PASSWORD, paramsMap, new HttpHelper.StringCallback() {
            @Override
            public void onSuccess(String r) {
                Log.d("setPassword", "setPassword------------------onSuccess: " + r);
                ToastUtil.initToast("密码修改成功");
                PrefsStore.putString2(getActivity(),"menu_pwd", pass);
                getHintOneView().setText(R.string.have_pwd);
            }

            @Override
            public void onError(Throwable e) {
                PrefsStore.putString2(getActivity(),"menu_pwd", pass);
                getHintOneView().setText(R.string.have_pwd);
                Log.d("setPassword", "setPassword------------------onError: " + e.getMessage());
            }

            @Override
            public void onFinish() {
                getDialog().dismiss();
                getSettingButton().setVisibility(View.GONE);
                getResetButton().setVisibility(View.VISIBLE);
            }
        });
    }


    public View.OnClickListener setPwdClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the dialog only when isPasswordEmpty reports no stored password, so a click
            // while a password exists does nothing.
            if (isPasswordMissing()) {
                showSetDialog(getActivity());
            }
        }
    };

    /**
     * Builds a new dialog on each call and rebinds the dialog fields to its views.
     */
    public void showSetDialog(Context context) {
        dialog = new AlertDialog.Builder(context).create();
        View view = View.inflate(context, R.layout.sys_pwd_fir_dialog, null);
        titleView = (TextView) view.findViewById(R.id.tv_pwd_title);
        firstEntryField = (EditText) view.findViewById(R.id.et_first_entry_pwd);
        confirmField = (EditText) view.findViewById(R.id.et_first_entry_pwd_confirm);
        cancelButton = (Button) view.findViewById(R.id.btn_first_pwd_cancel);
        sureButton = (Button) view.findViewById(R.id.btn_first_pwd_sure);
        hintsView = (TextView) view.findViewById(R.id.tv_first_entry_pwd_hints);

        titleView.setText(R.string.pwd_max_length);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });

        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both entries are trimmed before checking. "  " becomes empty and shows
                // pwd_is_null. " ab" and "ab " both become "ab", so they match, and the trimmed
                // value is what gets saved.
                String first = firstEntryField.getText().toString().trim();
                String second = confirmField.getText().toString().trim();
                if (TextUtils.isEmpty(first) || TextUtils.isEmpty(second)) {
                    getHintsView().setText(R.string.pwd_is_null);
                } else {
                    if (!first.equals(second)) {
                        getHintsView().setText(R.string.pwd_two_diff);
                    } else {
                        // The dialog stays open until onFinish in setPassword dismisses it.
                        setPassword(first);
                    }
                }
            }
        });
        // Places the custom view with zero spacing on all four sides.
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
    }

    public View.OnClickListener clearPwdClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Writes back the value that isPasswordEmpty treats as empty under the current splash
            // flag: the default password when the flag is set, otherwise an empty string.
            if( APP.isSplashShown){
                PrefsStore.putString2(getActivity(),"menu_pwd", APP.defaultPassword);
            }else{
                PrefsStore.putString2(getActivity(),"menu_pwd","");
            }
            getHintOneView().setText(R.string.no_pwd);
            getSettingButton().setVisibility(View.VISIBLE);
            getResetButton().setVisibility(View.GONE);
            Toast.makeText(getActivity(), R.string.clear_pwd_ok, Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pwd, container, false);
        settingButton = (Button) view.findViewById(R.id.btn_pwd_setting);
        resetButton = (Button) view.findViewById(R.id.btn_pwd_reset);
        hintOneView = (TextView) view.findViewById(R.id.tv_pwd_hint_one);
        hintTwoView = (TextView) view.findViewById(R.id.tv_pwd_hint_two);

        hintTwoView.setText(R.string.hint_pwd);
        settingButton.setOnClickListener(setPwdClickListener);
        resetButton.setOnClickListener(clearPwdClickListener);
        // Only one of the two buttons is made visible here; the other keeps the visibility set in
        // the layout.
        if (isPasswordEmpty()) {
            settingButton.setVisibility(View.VISIBLE);
            hintOneView.setText(R.string.no_pwd);
        } else {
            resetButton.setVisibility(View.VISIBLE);
            hintOneView.setText(R.string.yes_pwd);
        }
        return view;
    }

    /**
     * Delegates to isPasswordEmpty, so both names give the same answer.
     */
    private boolean isPasswordMissing() {
        return isPasswordEmpty();
    }

    private Button getSettingButton() {
        return settingButton;
    }

    private TextView getHintOneView() {
        return hintOneView;
    }

    private Button getResetButton() {
        return resetButton;
    }

    private AlertDialog getDialog() {
        return dialog;
    }

    private TextView getHintsView() {
        return hintsView;
    }


}
