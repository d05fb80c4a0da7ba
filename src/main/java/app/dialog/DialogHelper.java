package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Toast;

import app.base.ActivityHolder;
import app.util.PrefsStore;

/**
 * Dialogs of the back-key flow. Type "2": back was refused because a menu password is set; the
 * password lets the user leave the app.
 */
public class DialogHelper {

    public static void showDialog(final Context context, String title, String msg, Object callback, String type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title != null ? title : "退出")
                .setNegativeButton(android.R.string.cancel, null);
        if ("2".equals(type)) {
            final EditText input = new EditText(context);
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            input.setHint(msg != null ? msg : "请输入密码");
            builder.setView(input).setPositiveButton(android.R.string.ok, (dialog, which) -> {
                String password = PrefsStore.getString(context, "menu_pwd", "");
                if (password.equals(input.getText().toString())) {
                    ActivityHolder.finishAll();
                } else {
                    Toast.makeText(context, "密码错误", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            builder.setMessage(msg);
        }
        builder.show();
    }
}
