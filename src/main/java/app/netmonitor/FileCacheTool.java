/*
 * Runs cache jobs for a URL and local path on a background thread through ThreadHelper, so each
 * method returns at once while FileDeleter does the work. The ProgressCounter is handed through
 * unchanged for the job to update. Callers pass url before path, but FileDeleter receives path
 * first.
 */
package app.netmonitor;

import android.util.Log;

import app.util.AdsStore;
import app.util.ThreadHelper;

public class FileCacheTool {


    public static void scheduleOffline(final String url, final String path, final ProgressCounter counter) {
        // The final parameters are captured by the anonymous Runnable, which is why they must be
        // final.
        ThreadHelper.getInstance().runInBackground(new Runnable() {
            @Override
            public void run() {
                FileDeleter.handleOffline(path, url, counter);
            }
        });
    }

    public static void scheduleRefresh(final String url, final String path, final ProgressCounter counter) {
        ThreadHelper.getInstance().runInBackground(new Runnable() {
            @Override
            public void run() {
                FileDeleter.handleRefresh(path, url, counter);
            }
        });
    }

    public static void downloadLocalLayout(final String url, final String path, final ProgressCounter counter) {
        ThreadHelper.getInstance().runInBackground(new Runnable() {
            @Override
            public void run() {
                Log.e("FileCacheTool", "downloadLocalLayoutResource: ------jjjj-----------");
                // AdsStore is checked when the task runs, not when it is scheduled, so a layout
                // stored in between still skips the download.
                if (!AdsStore.hasLocalLayout()) {
                    Log.e("FileCacheTool", "downloadLocalLayoutResource: ------kkkk-----------");
                    FileDeleter.downloadLocalLayoutResource(path, url, counter);
                }
            }
        });
    }
}
