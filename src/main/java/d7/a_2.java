package d7;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A popup laid over the window against an anchor view: its content, from getImplLayoutId(), sits
 * in a container that reports clicks outside it.
 */
public abstract class a_2 extends FrameLayout {
    /** The popup's settings. */
    public final Info a = new Info();
    /** The shadow animation; its target is the content view. */
    public final c7.b_2 c = new c7.b_2(null, null);
    /** The container of the content. */
    public final Container q;
    /** Vertical and horizontal offsets from the anchor. */
    public int o, p;
    /** True when shown above the anchor. */
    public boolean r;

    public a_2(Context context) {
        super(context);
        q = new Container(context);
        addView(q, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public abstract int getImplLayoutId();

    public View getPopupContentView() {
        return getChildAt(0);
    }

    public View getPopupImplView() {
        return q.getChildAt(0);
    }

    /** A height limit for the content, or 0 for none. */
    public int getMaxHeight() {
        return 0;
    }

    public c7.b_2 getPopupAnimator() {
        return null;
    }

    /** Inflates the content into the container. */
    public void t() {
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), q, true);
    }

    /** Places the content against the anchor, once the popup is measured. */
    public void z() {
    }

    /** Shows or hides the popup. */
    public void c(boolean show) {
        setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void show() {
        ((ViewGroup) ((Activity) getContext()).getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        t();
        post(new Runnable() {
            @Override
            public void run() {
                z();
                c(true);
            }
        });
    }

    /** Dismisses the popup. */
    public void k() {
        c(false);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /** The popup's settings. */
    public static class Info {
        /** The anchor view. */
        public View atView;
        /** Dismiss on a touch outside the content. */
        public boolean c = true;
        /** The side of the anchor, or null to choose by room. */
        public e7.c_2 p;
        /** Horizontal and vertical offsets. */
        public int r, s;
        /** Centre the content horizontally. */
        public boolean u;

        public View a() {
            return atView;
        }
    }

    /** The content's container; a touch outside its child is a click outside. */
    public static class Container extends FrameLayout {
        private g7.b_2 outside;

        public Container(Context context) {
            super(context);
        }

        public void setOnClickOutsideListener(g7.b_2 listener) {
            outside = listener;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            View child = getChildAt(0);
            if (event.getAction() == MotionEvent.ACTION_UP && outside != null && (child == null
                    || event.getY() < child.getTop() || event.getY() > child.getBottom())) {
                outside.a();
            }
            return true;
        }
    }
}
