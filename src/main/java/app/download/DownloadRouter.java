package app.download;

import app.service.SharedServiceHandler;
import app.support.DownloadProperties;

public class DownloadRouter implements DownloadEngine {
    /**
     * The engine is chosen once, when the singleton is built. Later changes to runInMainProcess
     * have no effect on it.
     */
    private final DownloadEngine engine = DownloadProperties.getInstance().runInMainProcess ? new MainProcessConnection() : new SeparateProcessConnection();

    /**
     * Returns null when the separate-process engine is in use.
     */
    public static SharedServiceHandler.ConnectionListener getMainConnection() {
        if (getInstance().engine instanceof MainProcessConnection)
            return (SharedServiceHandler.ConnectionListener) getInstance().engine;

        return null;
    }

    public static DownloadRouter getInstance() {
        return SingletonHolder.getInstance();
    }

    private static final class SingletonHolder {
        private static final DownloadRouter instance = new DownloadRouter();

        public static DownloadRouter getInstance() {
            return instance;
        }
    }
}
