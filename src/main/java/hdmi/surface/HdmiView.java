package hdmi.surface;

import android.content.Context;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.WindowManager;

import app.util.DeviceInfo2;

/**
 * HDMI-in picture of the MStar boards: a transparent SurfaceView that shows itself as an overlay window at the
 * given place, through which the TV video plane (input source 23) shows.
 */
public class HdmiView extends SurfaceView {

    private final WindowManager.LayoutParams params;
    private boolean shown;

    public HdmiView(Context context, int left, int top, int width, int height) {
        super(context);
        getHolder().setFormat(PixelFormat.TRANSPARENT);
        params = new WindowManager.LayoutParams(width, height, DeviceInfo2.getOverlayWindowType(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.LEFT | Gravity.TOP;
        params.x = left;
        params.y = top;
    }

    /** Shows the window; a second call while shown does nothing. */
    public void start() {
        if (shown) return;
        windowManager().addView(this, params);
        shown = true;
    }

    public void stop() {
        if (!shown) return;
        windowManager().removeView(this);
        shown = false;
    }

    /** Mutes or unmutes the sound of the TV input (music stream). */
    public void setMute(boolean mute) {
        AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        am.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                mute ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE, 0);
    }

    private WindowManager windowManager() {
        return (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    }
}
