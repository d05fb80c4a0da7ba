/*
 * Shows a still image: createView inflates a layout and keeps its ImageView, and bind2 decodes the
 * file under AppPaths.ROOT_PATH and sets the result as that view's background.
 */
package view.query;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.syberex.client.R;

import config.AppPaths;
import support.ImageUtils;
import support.QueryType;

public class ImageQueryView extends BaseQueryView {

    public String imagePath;
    public ImageView imageView;

    public ImageQueryView(Context context, String content) {
        super(context, content);
        // Assigned after super, because createView has already run and does not need the path.
        imagePath = content;
    }

    @Override
    public Integer getViewType() {
        return QueryType.IMAGE;
    }

    /**
     * loadImage
     */
    @Override
    public void bind2() {
        loaded = true;
        // decodeFile yields null for a missing or unreadable file; the path is plain
        // concatenation, so content must carry any separator it needs.
        Bitmap bitmap = BitmapFactory.decodeFile(AppPaths.ROOT_PATH + imagePath);
        Drawable drawable = ImageUtils.toDrawable(bitmap, context);
        imageView.setBackground(drawable);
    }

    @Override
    public View createView() {
        View layout = View.inflate(context, R.layout.touch_query_image_layout, null);
        imageView = (ImageView) layout.findViewById(R.id.query_image_view);
        return layout;
    }

}
