/*
 * Stand-in setup: registers the stand-ins of the board's devices, vendor services and other apps
 * with the Robolectric host, the way the board provides them. The start and the tests both call it.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.tv.ITvInputManager;

import com.daltedor.intelligence.outdoormachine.service.ControllerService;
import com.dramevik.android.tv.ITvService;

import org.robolectric.shadows.ShadowServiceManager;

import aidl.AudioService;

public final class StandIns {
    /** The outdoor-machine controller app and its bound service. */
    public static ControllerService outdoorController;
    /** The board's "tvservice" and "VnAudioManager" system services (kept for the whole run). */
    public static TvService tvService;
    public static VnAudioService vnAudio;
    /** The board's TV input manager service "tv_input" (kept for the whole run). */
    public static TvInputService tvInput;

    private StandIns() {
    }

    public static void register(Application app) {
        outdoorController = new ControllerService();
        installService(app, ControllerService.PACKAGE, ControllerService.CLASS, outdoorController);
        registerTvServices();
        registerTvInput();
    }

    private static void registerTvInput() {
        if (tvInput == null) {
            tvInput = new TvInputService();
        }
        ShadowServiceManager.addBinderService(Context.TV_INPUT_SERVICE, ITvInputManager.class, tvInput);
    }

    private static void registerTvServices() {
        if (tvService == null) {
            tvService = new TvService();
            vnAudio = new VnAudioService();
        }
        ShadowServiceManager.addBinderService("tvservice", ITvService.class, tvService);
        ShadowServiceManager.addBinderService("VnAudioManager", AudioService.class, vnAudio);
    }

    private static void installService(Application app, String pkg, String cls, android.os.IBinder binder) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName name = new ComponentName(pkg, cls);
        Intent intent = new Intent().setComponent(name);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, name, binder);
    }
}
