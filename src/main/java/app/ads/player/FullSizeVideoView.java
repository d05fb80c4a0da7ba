/*
 * A VideoView that ignores the video's aspect ratio and takes whatever size its parent offers, so
 * the picture fills the region.
 */
package app.ads.player;

import android.content.Context;
import android.widget.VideoView;

public class FullSizeVideoView extends VideoView{

    public FullSizeVideoView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With an UNSPECIFIED spec, getDefaultSize returns the passed 0.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
