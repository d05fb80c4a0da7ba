package tof;

import com.syberex.client.heartbeat.APP;

import app.util.PrefsStore;

/**
 * Settings of the TOF10120 distance sensor, kept in the "distance_*" preferences the ToF
 * settings page writes.
 */
public class TofConfig {

    private static TofConfig instance;

    public static synchronized TofConfig getInstance() {
        if (instance == null) {
            instance = new TofConfig();
        }
        return instance;
    }

    /** Serial device of the sensor. */
    public String getPort() {
        return PrefsStore.getString(APP.getAppInstance(), "distance_port", "/dev/ttyS3");
    }

    /** Reading interval in ms. */
    public int getInterval() {
        return PrefsStore.getInt(APP.getAppInstance(), "distance_interval", 100);
    }

    /** Distance in mm under which someone counts as near. */
    public int getThreshold() {
        return PrefsStore.getDistanceNum();
    }

    /** How long, in ms, nobody must be near before the "away" actions run. */
    public long getTimeout() {
        return PrefsStore.getDistanceTime() * 1000L;
    }

    /** Mute the sound while nobody is near. */
    public boolean isAutoStart() {
        return PrefsStore.isDistanceTypeVoice();
    }

    /** Put the screen to sleep while nobody is near. */
    public boolean isEnabled() {
        return PrefsStore.isDistanceTypeSleep();
    }
}
