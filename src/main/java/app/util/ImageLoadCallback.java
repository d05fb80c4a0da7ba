/*
 * Reacts to a finished image load. If animationKey yields an animation, it is played on the loaded
 * view and AnimationEndListener later copies the image onto the container. With no animation, the
 * copy happens right away, but only when the full-image preference is set.
 */
package app.util;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class ImageLoadCallback extends SimpleImageLoadingListener {

    public final ImageLoader imageLoader;
    public final String animationKey;
    public final View container;
    public final ImageView imageView;

    public ImageLoadCallback(ImageLoader imageLoader, String animationKey, View container, ImageView imageView) {
        this.imageLoader = imageLoader;
        this.animationKey = animationKey;
        this.container = container;
        this.imageView = imageView;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
        // animationKey must parse as an integer; "0" or any negative value gives null, which takes
        // the no-animation branch.
        Animation anim = ImageLoader.getAnimation(imageLoader, animationKey);
        if (anim != null) {
            view.setAnimation(anim);
            view.startAnimation(anim);
            anim.setAnimationListener(new AnimationEndListener(this));
        } else {
            try {
                if (PrefsStore.isImageFull()) {
                    container.setBackgroundDrawable(imageView.getDrawable());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
