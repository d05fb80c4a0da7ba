/*
 * Offers a factory reset of the device, which first needs this app's MyAdmin receiver to be an
 * active device administrator. refreshButtons reads the admin state and gives the single button
 * either an activation action or a confirm-then-wipe action. Activation goes through the system
 * device-admin prompt, whose result returns to onActivityResult and refreshes the button. Once
 * admin is active and the user confirms, requestAdminOrWipe erases the device with wipeData.
 */
package app.ui.security;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.syberex.client.R;
import com.syberex.client.business.menuInfo.util.MyAdmin;

public class RecoveryFragment extends Fragment {
    public TextView tipView;
    public Button fireButton;
    /**
     * Static, so every instance shares it. Each showRecoveryDialog call replaces it, and the
     * cancel button dismisses whichever dialog is stored when clicked.
     */
    public static AlertDialog recoveryDialog;

    /**
     * Both click paths use this to reach requestAdminOrWipe on the given fragment.
     */
    private static void runRecovery(RecoveryFragment fragment) {
        fragment.requestAdminOrWipe();
    }

    /**
     * Asks for admin rights when they are missing and wipes only when they are already active, so
     * one call never does both. After a grant, the user must act again to wipe. Request code 101
     * must match the check in onActivityResult.
     */
    public final void requestAdminOrWipe() {
        DevicePolicyManager policyManager = (DevicePolicyManager) getActivity().getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName adminReceiver = new ComponentName(getActivity(), MyAdmin.class);
        boolean admin = policyManager.isAdminActive(adminReceiver);
        if (!admin) {
            Intent intent = new Intent();
            intent.setAction(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
            intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, adminReceiver);
            startActivityForResult(intent, 101);
        } else {
            // Flag value 0 requests a plain wipe with no extra options.
            policyManager.wipeData(0);
        }
    }

    /**
     * Re-reads the admin state on every call and replaces the tip text, the button label and the
     * click listener. Calling it again after a state change brings the screen up to date.
     */
    public final void refreshButtons() {
        DevicePolicyManager policyManager = (DevicePolicyManager) getActivity().getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName adminReceiver = new ComponentName(getActivity(), MyAdmin.class);
        boolean admin = policyManager.isAdminActive(adminReceiver);
        if (!admin) {
            tipView.setText(R.string.no_active);
            fireButton.setText(R.string.sure_active);
            // The click checks admin again. If it has been granted since the label was set, the
            // labels are refreshed and the confirm dialog is shown before any wipe.
            fireButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DevicePolicyManager clickManager = (DevicePolicyManager) getActivity().getSystemService(Context.DEVICE_POLICY_SERVICE);
                    if (clickManager.isAdminActive(new ComponentName(getActivity(), MyAdmin.class))) {
                        refreshButtons();
                        showRecoveryDialog(getActivity());
                    } else {
                        // Still not an administrator here, so requestAdminOrWipe opens the
                        // activation prompt rather than wiping.
                        runRecovery(RecoveryFragment.this);
                    }
                }
            });
        } else {
            tipView.setText(R.string.is_recovery_dec);
            fireButton.setText(R.string.recovery_dec);
            fireButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRecoveryDialog(getActivity());
                }
            });
        }
    }

    /**
     * This dialog's confirm button is the only route to the wipe when admin is already active.
     */
    public void showRecoveryDialog(Context context) {
        recoveryDialog = new AlertDialog.Builder(context).create();
        View view = View.inflate(context, R.layout.sys_recovery_dialog, null);

        Button cancelButton = (Button) view.findViewById(R.id.btn_recovery_cancel);
        Button sureButton = (Button) view.findViewById(R.id.btn_recovery_sure);

        recoveryDialog.setView(view, 0, 0, 0, 0);
        recoveryDialog.show();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recoveryDialog.dismiss();
            }
        });
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                runRecovery(RecoveryFragment.this);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked because refreshButtons reads the actual admin state. A
        // declined prompt simply leaves the activation label in place.
        if (requestCode == 101) {
            refreshButtons();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recovery, container, false);
        tipView = (TextView) view.findViewById(R.id.tv_recovery_tip);
        fireButton = (Button) view.findViewById(R.id.btn_recovery_fire);

        // Needs tipView and fireButton bound above before it sets their text and listener.
        refreshButtons();
        return view;
    }
}
