package hdmi.listener;

/**
 * Events of the HDMI-in TvView.
 */
public interface TypeChangeListener {
    void onTrackSelected();

    void onVideoAvailable();

    void onVideoUnavailable();
}
