package tof;

import android.content.Intent;

import com.syberex.client.business.tof10120.TOF10120Service;
import com.syberex.client.heartbeat.APP;

import app.audio.StreamMuter;
import app.util.PrefsStore;

/**
 * Starts and stops the distance sensor service, with a StreamMuter acting on its events.
 */
public class TofManager {

    private static TofManager instance;

    public static synchronized TofManager getInstance() {
        if (instance == null) {
            instance = new TofManager();
        }
        return instance;
    }

    public void start() {
        if (TOF10120Service.getDistanceListener() == null) {
            TOF10120Service.setDistanceListener(new StreamMuter());
        }
        APP.getAppInstance().startService(new Intent(APP.getAppInstance(), TOF10120Service.class));
    }

    public void stop() {
        APP.getAppInstance().stopService(new Intent(APP.getAppInstance(), TOF10120Service.class));
    }

    /** The settings changed: a running sensor is opened again with them. */
    public void configure() {
        if (PrefsStore.isDistanceOpen()) {
            stop();
            start();
        }
    }
}
