package app.download;

import android.app.Application;

import com.liulishuo.filedownloader.download.CustomComponentHolder;
import com.liulishuo.filedownloader.services.DownloadMgrInitialParams;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

public class AppInitializer {
    private static final Object initLock = new Object();
    private static final Object serviceLock = new Object();

    /**
     * Holds the application context and registers a new builder with CustomComponentHolder. Callers
     * configure the builder that is returned.
     */
    public static DownloadMgrInitialParams.InitCustomMaker initialize(final Application app) {

        FileDownloadHelper.holdContext(app.getApplicationContext());

        final DownloadMgrInitialParams.InitCustomMaker callback = new DownloadMgrInitialParams.InitCustomMaker();

        CustomComponentHolder.getImpl().setInitCustomMaker(callback);

        return callback;
    }
}
