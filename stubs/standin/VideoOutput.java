/*
 * Stand-in for the board's video output (device): Robolectric draws nothing and decodes no clip.
 * Robolectric shadows, registered for every run in robolectric.properties. A TextureView that is
 * shown gets its SurfaceTexture, as a device's first hardware draw gives it; a clip that a
 * MediaPlayer or a VideoView plays ends after CLIP_MS (a MediaPlayer's source that a test gave its
 * own length keeps it).
 */
package standin;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.TextureView;
import android.view.View;
import android.widget.VideoView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextureView;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

public final class VideoOutput {
    /** The length of every clip played. */
    public static final int CLIP_MS = 5000;

    private VideoOutput() {
    }

    @Implements(TextureView.class)
    public static class Texture extends ShadowTextureView {
        @RealObject
        private TextureView view;

        @Implementation
        protected void onAttachedToWindow() {
            reflector(TextureViewReflector.class, view).onAttachedToWindow();
            view.post(this::draw);
        }

        @Implementation
        protected void onVisibilityChanged(View changed, int visibility) {
            reflector(TextureViewReflector.class, view).onVisibilityChanged(changed, visibility);
            view.post(this::draw);
        }

        private void draw() {
            if (!view.isShown() || view.isAvailable()) return;
            SurfaceTexture texture = new SurfaceTexture(false);
            ReflectionHelpers.setField(view, "mSurface", texture); // released by the view on detach
            if (view.getSurfaceTextureListener() != null) {
                view.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, view.getWidth(), view.getHeight());
            }
        }
    }

    @ForType(TextureView.class)
    interface TextureViewReflector {
        @Direct
        void onAttachedToWindow();

        @Direct
        void onVisibilityChanged(View changed, int visibility);
    }

    @Implements(MediaPlayer.class)
    public static class Player extends ShadowMediaPlayer {
        @Override
        public void doSetDataSource(DataSource source) {
            if (getMediaInfo(source) == null) {
                addMediaInfo(source, new MediaInfo(CLIP_MS, 0));
            }
            super.doSetDataSource(source);
        }
    }

    @Implements(VideoView.class)
    public static class Video extends ShadowVideoView {
        @RealObject
        private VideoView view;
        private int plays;

        @Implementation
        @Override
        protected void start() {
            super.start();
            int play = ++plays;
            view.postDelayed(() -> {
                if (play == plays && getCurrentVideoState() == START) {
                    stopPlayback(); // played out
                    if (getOnCompletionListener() != null) getOnCompletionListener().onCompletion(null);
                }
            }, CLIP_MS);
        }
    }
}
