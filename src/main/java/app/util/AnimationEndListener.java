/*
 * Plays the part that runs once an image's load animation ends. If a container exists and the
 * full-image preference is set, it copies the image view's current drawable onto that container as
 * its background.
 */
package app.util;

import android.view.animation.Animation;

public class AnimationEndListener implements Animation.AnimationListener {

    public final ImageLoadCallback callback;

    public AnimationEndListener(ImageLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
    
    @Override
    public void onAnimationEnd(Animation animation) {
        if (callback.container != null) {
            if (PrefsStore.isImageFull()) {
                callback.container.setBackgroundDrawable(callback.imageView.getDrawable());
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
