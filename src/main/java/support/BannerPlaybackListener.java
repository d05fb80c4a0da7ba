package support;

/**
 * Told by a touch-query video when it starts and when it completes.
 */
public interface BannerPlaybackListener {
    void onPlayStart();

    void onPlayComplete();
}
