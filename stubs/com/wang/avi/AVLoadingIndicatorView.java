/*
 * Stand-in for com.wang.avi.AVLoadingIndicatorView (loading indicator view, not served by any
 * registry): a layout view; hide() takes it off the screen.
 */
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
