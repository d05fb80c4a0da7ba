/*
 * A process-wide event pool for download events. The holder class delays building the instance
 * until the first getInstance call, and class initialization runs that build only once, even under
 * concurrent calls.
 */
package app.download;

import com.liulishuo.filedownloader.event.DownloadEventPoolImpl;

public class DownloadManager extends DownloadEventPoolImpl {

    private static class SingletonHolder {
        private static final DownloadManager instance = new DownloadManager();

        public static DownloadManager getInstance() {
            return instance;
        }
    }

    public static DownloadManager getInstance() {
        return SingletonHolder.getInstance();
    }
}
