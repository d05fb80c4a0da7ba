/*
 * Stand-in for the board vendor's hdmi.surface.HdmiView (the HDMI-in video surface, not served by
 * any registry): a SurfaceView that keeps the frame it was given (left, top, width, height) and
 * whether it is started and muted; no video reaches it.
 */
package hdmi.surface;

import android.content.Context;
import android.graphics.Rect;
import android.view.SurfaceView;

public class HdmiView extends SurfaceView {
    private final Rect frame;
    private boolean started;
    private boolean muted;

    public HdmiView(Context context, int left, int top, int width, int height) {
        super(context);
        frame = new Rect(left, top, left + width, top + height);
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public void setMute(boolean mute) {
        muted = mute;
    }

    public Rect getFrame() {
        return frame;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isMuted() {
        return muted;
    }
}
