package app.download;

import android.app.Application;

import app.component.ComponentHolder;
import app.service.DownloadInitParams;
import app.support.ContextHolder;

public class AppInitializer {
    private static final Object initLock = new Object();
    private static final Object serviceLock = new Object();

    /**
     * Holds the application context and registers a new builder with ComponentHolder. Callers
     * configure the builder that is returned.
     */
    public static DownloadInitParams.Builder initialize(final Application app) {

        ContextHolder.hold(app.getApplicationContext());

        final DownloadInitParams.Builder callback = new DownloadInitParams.Builder();

        ComponentHolder.getInstance().setInitBuilder(callback);

        return callback;
    }
}
