package app.download;

/**
 * The engine that runs downloads: in the app's own process (MainProcessConnection) or through the
 * download service in its separate process (SeparateProcessConnection). DownloadRouter holds the
 * one in use.
 */
public interface DownloadEngine {
}
