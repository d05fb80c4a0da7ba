/*
 * Holds one lazily created controller that stops the background page work: it halts the shared
 * scheduler, if one has been set, and then stops BackgrandPageService through the given context.
 */
package app.presentation;

import android.content.Context;
import android.content.Intent;

import com.syberex.client.business.screensplit.BackgrandPageService;

import java.util.concurrent.ScheduledExecutorService;

public class BackgroundServiceController {

    public static BackgroundServiceController instance;


    public ScheduledExecutorService scheduler;


    public static BackgroundServiceController getInstance() {
        if (instance == null) {
            instance = new BackgroundServiceController();
        }
        return instance;
    }


    public void stopBackgroundService(Context context) {

        // Shut down the scheduler
        if (scheduler != null && !scheduler.isShutdown()) {
            // shutdownNow interrupts running tasks and drops queued ones, so nothing scheduled
            // runs once the service is stopped.
            scheduler.shutdownNow();
        }
        //  stop service
        context.stopService(new Intent(context, BackgrandPageService.class));

    }


}
