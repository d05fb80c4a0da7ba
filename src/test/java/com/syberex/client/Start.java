package com.syberex.client;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.view.ViewRootImpl;
import android.view.WindowManagerGlobal;

import com.syberex.client.common.cache.LayoutCache;
import com.syberex.client.heartbeat.TestAPP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;

import standin.StandIns;

/**
 * The start, not a test: boots the program in Robolectric as Android does (the application from
 * the manifest, with the stand-ins registered first, then the launcher MainActivity) and keeps it
 * running for -Dstart.seconds (60 by default), so that its HTTP server and socket link answer on
 * loopback meanwhile. -Dstart.layout names a layout file, cached where the program reads it before
 * the start; -Dstart.replies names a folder whose files the platform stand-in answers, by request
 * path; -Dstart.secondScreen=true attaches a second display. README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestAPP.class)
public class Start {
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();

    @Test
    public void run() throws Exception {
        long seconds = Long.getLong("start.seconds", 60);
        // the board's user has granted what the program asks for
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        String layout = System.getProperty("start.layout");
        if (layout != null) {
            LayoutCache.putLayoutCache(new String(Files.readAllBytes(Paths.get(layout)), StandardCharsets.UTF_8));
        }
        String replies = System.getProperty("start.replies");
        if (replies != null) {
            StandIns.platform.replyFrom(Paths.get(replies));
        }
        if (Boolean.getBoolean("start.secondScreen")) {
            ShadowDisplayManager.addDisplay("w640dp-h360dp", 2); // an external (HDMI) display
        }
        boot();
        for (long end = System.currentTimeMillis() + seconds * 1000; System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            step(Duration.ofMillis(50));
        }
        stop();
    }

    /**
     * Robolectric gives every display-list canvas the native id 1 and empties its canvas registry
     * after each test; the first canvas made afterwards takes that id. It is made here, with each
     * test and before anything in it runs the main looper, as a window of the test before may
     * still draw.
     */
    private final Canvas canvas = new Canvas();

    /** The application is up already; creates and shows the launcher activity. */
    public MainActivity boot() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        show(activity.getWindow().getDecorView());
        step(Duration.ZERO);
        return activity;
    }

    /** Makes a window visible, as Android's window manager does when it shows it; Robolectric leaves it hidden. */
    private static void show(View window) {
        ViewRootImpl root = window.getViewRootImpl();
        if (root != null && !ReflectionHelpers.<Boolean>getField(root, "mAppVisible")) {
            root.dispatchAppVisibility(true);
        }
    }

    /**
     * What Android does between two looks: shows the presentations added meanwhile, runs the main
     * looper for the time passed, and destroys, creates and starts the services that the program
     * stopped or started by intent.
     */
    public void step(Duration passed) throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ShadowApplication app = shadowOf(context);
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (window.getDisplay() != null && window.getDisplay().getDisplayId() != Display.DEFAULT_DISPLAY) {
                show(window); // a presentation, on the second (HDMI) display
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(passed);
        // a stop then a start (a server restarted on a new address) leaves the service running
        for (Intent intent; (intent = app.getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> service = services.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
        for (Intent intent; (intent = app.getNextStartedService()) != null; ) {
            if (intent.getComponent() == null || !context.getPackageName().equals(intent.getComponent().getPackageName())) {
                continue; // another app's service: its stand-in is bound through StandIns
            }
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                services.put(name, service);
            }
            service.withIntent(intent).startCommand(0, services.size());
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Destroys the services still running, as Android does when the program ends; the program's
     * crash handler and ANR watchdog, which would outlive it in this JVM, go with it. The local
     * server starts and stops on its own thread and then tells the program on the main looper:
     * both are let end before the next test, whose setup would run what they post.
     */
    public void stop() {
        serverSettled();
        services.values().forEach(ServiceController::destroy);
        services.clear();
        serverSettled();
        Thread.setDefaultUncaughtExceptionHandler(handler);
        Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getName().contains("ANR-WatchDog")).forEach(Thread::interrupt);
    }

    /** Waits, up to 10 s, until no thread starts or stops the local server, then runs what they posted. */
    private static void serverSettled() {
        for (int i = 0; i < 100 && Thread.getAllStackTraces().values().stream().anyMatch(trace -> Arrays.stream(trace)
                .anyMatch(frame -> frame.getClassName().startsWith("com.yanzhenjie.andserver.server.BasicServer$"))); i++) {
            LockSupport.parkNanos(100_000_000L);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
