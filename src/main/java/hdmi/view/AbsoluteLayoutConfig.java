/*
 * Holds an absolute position and size for a view and turns them into AbsoluteLayout parameters.
 * The constructor stores x, y, w and h through the setters, and toLayoutParams reads them back
 * through the getters.
 */
package hdmi.view;

import android.content.Context;
import android.widget.AbsoluteLayout;

public abstract class AbsoluteLayoutConfig {
    public AbsoluteLayoutConfig(Context context, int x, int y, int w, int h) {
        setLeft(x);
        setTop(y);
        setWidth(w);
        setHeight(h);
    }

    public int left;
    public int top;
    public int width;
    public int height;

    public int getHeight() {
        return height;
    }

    public AbsoluteLayout.LayoutParams toLayoutParams() {
        // AbsoluteLayout.LayoutParams takes width and height first, then x and y, so for (x=10,
        // y=20, w=300, h=200) this builds (300, 200, 10, 20).
        return new AbsoluteLayout.LayoutParams(getWidth(), getHeight(), getLeft(), getTop());
    }

    public int getWidth() {
        return width;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setTop(int top) {
        this.top = top;
    }
}
