package app.pm;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The package manager of a context.
 */
public final class PackageHelper {
    public static PackageManager get(Context context) {
        return context.getPackageManager();
    }
}
