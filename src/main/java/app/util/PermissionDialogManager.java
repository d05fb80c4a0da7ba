/*
 * Shared instance that builds and shows two modal permission dialogs. One is a countdown-wrapped
 * prompt whose buttons and dismiss callback come from the caller. The other is a failure dialog
 * whose buttons end the app, one after trying to open this app's system permission settings. The
 * countdown dialog is kept in floatDialog so it can be dismissed later, and showing it also
 * records a flag in PrefsStore. Neither dialog can be closed by back press or outside touch, so a
 * button is the only way out.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.widget.Toast;

import com.syberex.client.R;

import app.ads.player.CountdownDialog;
import app.base.ActivityHolder;
import app.permission.PermissionSettingsPage;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class PermissionDialogManager {
    public static PermissionDialogManager instance;
    public CountdownDialog floatDialog;
    public MaterialDialog permissionDialog;

    public PermissionDialogManager() {
    }

    public static PermissionDialogManager getInstance(){
        if (instance == null)
            instance = new PermissionDialogManager();
        return instance;
    }

    public void dismissFloatDialog(){
        // A dialog that exists but is no longer showing stays in floatDialog, so getFloatDialog
        // can still return it.
        if (floatDialog != null && floatDialog.isShowing()){
            floatDialog.dismiss();
            floatDialog = null;
        }
    }

    public CountdownDialog getFloatDialog() {
        return floatDialog;
    }

    public void showFloatPermissionDialog(Context context, MaterialDialog.SingleButtonCallback negativeClick,
                                          MaterialDialog.SingleButtonCallback positiveClick, CountdownDialog.DismissCallback timeOutClick){
        // autoDismiss(false) keeps the dialog open after a button press, so the caller's callbacks
        // must close it themselves, e.g. through dismissFloatDialog.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context).cancelable(false).canceledOnTouchOutside(false)
                .content(R.string.float_permission_tip).contentColor(Color.parseColor("#060606"))
                .positiveText(R.string.go_setting).positiveColor(Color.parseColor("#1a9fee"))
                .negativeText(R.string.exit).negativeColor(Color.parseColor("#1a9fee"))
                .autoDismiss(false)
                .onPositive(positiveClick)
                .onNegative(negativeClick);
        // Replaces any earlier floatDialog reference without dismissing the earlier dialog.
        floatDialog = new CountdownDialog(builder);
        floatDialog.setDismissCallback(timeOutClick);
        floatDialog.show();
        // Marks the prompt as shown in PrefsStore each time this method runs.
        PrefsStore.setFloatShow();
    }

    public void showPermissionFailureDialog(final Context context){
        permissionDialog = new MaterialDialog.Builder(context).cancelable(false).canceledOnTouchOutside(false)
                .title(R.string.permission_failure)
                .content(R.string.float_permission_tip).contentColor(Color.parseColor("#060606"))
                .positiveText(R.string.go_setting).positiveColor(Color.parseColor("#1a9fee"))
                .negativeText(R.string.exit).negativeColor(Color.parseColor("#1a9fee"))
                .autoDismiss(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        try {
                            // Opens the settings page for this app's package. If that throws, a
                            // short toast is shown instead, and the app exits either way.
                            PermissionSettingsPage.create(context, context.getPackageName()).open();
                        } catch (Exception e){
                            Toast.makeText(context, R.string.auto_skip_failure, Toast.LENGTH_SHORT).show();
                        }
                        dialog.dismiss();
                        // Both buttons end the app: tracked activities are finished, then the
                        // process exits with status 0, so nothing after this call runs.
                        ActivityHolder.finishAll();
                        System.exit(0);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        ActivityHolder.finishAll();
                        System.exit(0);
                    }
                }).build();
        permissionDialog.show();
    }

}
