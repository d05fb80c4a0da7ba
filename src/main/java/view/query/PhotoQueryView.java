/*
 * Shows an image in a PhotoView2 created in code. The file under AppPaths.ROOT_PATH is loaded
 * through the xUtils image loader, with a fallback drawable if loading fails.
 */
package view.query;

import android.content.Context;
import android.view.View;

import com.syberex.client.R;
import app.ads.player.PhotoView2;

import config.AppPaths;
import support.QueryType;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class PhotoQueryView extends BaseQueryView {

    public String imagePath;
    public PhotoView2 photoView;

    public PhotoQueryView(Context context, String content) {
        super(context, content);
        imagePath = content;
    }

    @Override
    public Integer getViewType() {
        // Reports the same type as ImageQueryView, so callers cannot tell the two apart by type.
        return QueryType.IMAGE;
    }

    /**
     * loadImage
     */
    @Override
    public void bind2() {
        loaded = true;
        // Relative to AppPaths.ROOT_PATH. Loading is asynchronous, and the failure drawable
        // replaces an image that cannot be loaded.
        String url = AppPaths.ROOT_PATH + imagePath;
        ImageOptions option = new ImageOptions.Builder()
                .setFailureDrawableId(R.mipmap.touch_query_vertialbg).build();
        x.image().bind(photoView, url, option);
    }

    @Override
    public View createView() {
        photoView = new PhotoView2(context);
        // enable() is called once at creation, before any image is bound.
        photoView.enable();
        return photoView;
    }

}
