package com.syberex.client.business.baseControls.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/** Text drawn with a top-to-bottom gradient from the given colour to a lighter tint of it. */
public class GradientTextView extends TextView {
    private int color = Color.WHITE;

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int color) {
        this.color = color;
        updateShader(getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader(h);
    }

    private void updateShader(int height) {
        if (height <= 0) return;
        int light = Color.rgb((Color.red(color) + 255) / 2, (Color.green(color) + 255) / 2, (Color.blue(color) + 255) / 2);
        getPaint().setShader(new LinearGradient(0, 0, 0, height, light, color, Shader.TileMode.CLAMP));
    }
}
