/*
 * A TexturePlayer that can optionally stretch to the size its parent offers instead of keeping the
 * parent class's own measurement.
 */
package app.ads.player;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;

public class FullTextureVideoView extends TexturePlayer {
    /**
     * False by default, in which case the parent class's measurement stands unchanged.
     */
    private boolean mFullSize;

    public FullTextureVideoView(Context context) {
        super(context);
    }

    public FullTextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Log.e("FullTextureVideoView", "onMeasure:-------------widthMeasureSpec---------------> "+widthMeasureSpec);
        Log.e("FullTextureVideoView", "onMeasure:-------------heightMeasureSpec---------------> "+heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getDefaultSize returns the spec size for EXACTLY and AT_MOST specs and 0 for
        // UNSPECIFIED.
        if(mFullSize){
            setMeasuredDimension(TextureView.getDefaultSize(0, widthMeasureSpec), TextureView.getDefaultSize(0, heightMeasureSpec));
        }
    }

    /**
     * Takes effect on the next measure pass; this setter does not request a layout itself.
     */
    public void setFull(boolean isFull) {
        mFullSize = isFull;
    }
}
