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
import android.os.Build;
import android.os.signwaymanager.SignwayManager;
import android.os.signwaymanager.SignwayService;

import cn.fenvinor.toolbox.service.ReceiverService;

import com.daltedor.intelligence.outdoormachine.service.ControllerService;
import com.dramevik.android.tv.ITvService;
import com.ys.ys_receiver.AIDLService;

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

    /** The "signway" system service of Signway/XWST boards. */
    public static SignwayService signway;
    /** The "fenvinor" system service of Fenvinor boards (API 29+ firmware, then older firmware). */
    public static android.huidu.HuiduSupport fenvinor;
    public static cn.fenvinor.android.HuiduSupport fenvinorOld;
    /** The Fenvinor board's toolbox app and its bound service. */
    public static ReceiverService toolbox;
    /** The YS board's receiver app and its bound AIDL service. */
    public static AIDLService ysReceiver;
    /** The hotel board's power schedule app and its bound service. */
    public static PowerScheduleService powerSchedule;

    /** The platform's HTTP servers (kept for the whole run, like the servers themselves). */
    public static PlatformServer platform;
    /** The camera crash watchdog that HdmiInView binds. */
    public static CameraWatchdog cameraWatchdog;

    private StandIns() {
    }

    public static void register(Application app) {
        if (outdoorController == null) {
            outdoorController = new ControllerService(); // OutdoorClient keeps it bound, as on a board
        }
        installService(app, ControllerService.PACKAGE, ControllerService.CLASS, outdoorController);
        registerTvServices();
        registerTvInput();
        registerBoards(app);
        registerPowerSchedule(app);
        registerPlatform();
        registerCameraWatchdog(app);
    }

    private static void registerCameraWatchdog(Application app) {
        cameraWatchdog = new CameraWatchdog();
        Intent intent = new Intent("com.syberex.client.ICameraCrashService").setPackage(app.getPackageName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app.getPackageName(), CameraWatchdog.class.getName()), cameraWatchdog);
    }

    private static void registerPowerSchedule(Application app) {
        powerSchedule = new PowerScheduleService();
        installService(app, PowerScheduleService.PACKAGE, PowerScheduleService.CLASS, powerSchedule);
    }

    /** Starts the platform server stand-in, where the "platform.url" property points the app. */
    private static void registerPlatform() {
        try {
            if (platform == null) {
                platform = new PlatformServer();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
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

    /**
     * The board services are created once, since the app's classes keep them in static fields
     * from one start to the next, as on a board.
     */
    private static void registerBoards(Application app) {
        if (signway == null) {
            signway = new SignwayService();
            fenvinor = new android.huidu.HuiduSupport();
            fenvinorOld = new cn.fenvinor.android.HuiduSupport();
            toolbox = new ReceiverService();
            ysReceiver = new AIDLService();
        }
        shadowOf(app).setSystemService("signway", new SignwayManager(app, signway));
        shadowOf(app).setSystemService("fenvinor", Build.VERSION.SDK_INT >= 29 ? fenvinor : fenvinorOld);
        installService(app, ReceiverService.PACKAGE, ReceiverService.CLASS, toolbox);
        installService(app, AIDLService.PACKAGE, AIDLService.CLASS, ysReceiver);
        Intent ys = new Intent("android.intent.action.GET_ETH_STATIC_IP")
                .setComponent(new ComponentName(AIDLService.PACKAGE, AIDLService.CLASS));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(ys, ys.getComponent(), ysReceiver);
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
