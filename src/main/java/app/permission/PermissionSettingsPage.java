package app.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The system's settings page of an app, where its permissions are granted.
 */
public class PermissionSettingsPage {

    private final Context context;
    private final String packageName;

    private PermissionSettingsPage(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    public static PermissionSettingsPage create(Context context, String packageName) {
        return new PermissionSettingsPage(context, packageName);
    }

    public void open() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
