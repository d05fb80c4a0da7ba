package com.syberex.client.business.weichat.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/** Text with a light band sweeping across it while the animation is on. */
public class ShimmerTextView extends TextView {
    private ValueAnimator animator;
    private final Matrix matrix = new Matrix();

    public ShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsAnimation(boolean animate) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animate) {
            getPaint().setShader(null);
            invalidate();
            return;
        }
        final int base = getCurrentTextColor();
        animator = ValueAnimator.ofFloat(-1f, 2f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            float w = Math.max(getWidth(), 1);
            LinearGradient shader = new LinearGradient(0, 0, w / 3, 0,
                    new int[]{base, Color.WHITE, base}, null, Shader.TileMode.CLAMP);
            matrix.setTranslate((float) a.getAnimatedValue() * w, 0);
            shader.setLocalMatrix(matrix);
            getPaint().setShader(shader);
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) animator.cancel();
    }
}
