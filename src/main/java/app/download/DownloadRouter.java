/*
 * A singleton that picks the download engine from FileDownloadProperties: MainProcessConnection
 * when processNonSeparate is set, otherwise SeparateProcessConnection. getMainConnection returns
 * the engine as a shared connection only in the main-process case and returns null otherwise, so
 * callers must check for null.
 */
package app.download;

import com.liulishuo.filedownloader.services.FDServiceSharedHandler;
import com.liulishuo.filedownloader.util.FileDownloadProperties;

public class DownloadRouter implements DownloadEngine {
    /**
     * The engine is chosen once, when the singleton is built. Later changes to processNonSeparate
     * have no effect on it.
     */
    private final DownloadEngine engine = FileDownloadProperties.getImpl().processNonSeparate ? new MainProcessConnection() : new SeparateProcessConnection();

    public static FDServiceSharedHandler.FileDownloadServiceSharedConnection getMainConnection() {
        if (getInstance().engine instanceof MainProcessConnection)
            return (FDServiceSharedHandler.FileDownloadServiceSharedConnection) getInstance().engine;

        return null;
    }

    public static DownloadRouter getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The holder class delays building the router, and so reading the properties, until the first
     * getInstance call.
     */
    private static final class SingletonHolder {
        private static final DownloadRouter instance = new DownloadRouter();

        public static DownloadRouter getInstance() {
            return instance;
        }
    }
}
