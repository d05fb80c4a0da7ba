package support;

/**
 * Told when a query view's playback starts and when it completes; the banner pauses its
 * auto-scroll meanwhile.
 */
public interface BannerPlaybackListener {
    void onPlayStart();

    void onPlayComplete();
}
