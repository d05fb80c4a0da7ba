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
public abstract class AttachPopupView extends FrameLayout {
    /** The popup's settings. */
    public final Info popupInfo = new Info();
    /** The shadow animation; its target is the content view. */
    public final c7.PopupAnimator shadowAnimator = new c7.PopupAnimator(null, null);
    /** The container of the content. */
    public final Container container;
    /** Vertical and horizontal offsets from the anchor. */
    public int defaultOffsetY, defaultOffsetX;
    /** True when shown above the anchor. */
    public boolean isShowUp;

    public AttachPopupView(Context context) {
        super(context);
        container = new Container(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public abstract int getImplLayoutId();

    public View getPopupContentView() {
        return getChildAt(0);
    }

    public View getPopupImplView() {
        return container.getChildAt(0);
    }

    /** A height limit for the content, or 0 for none. */
    public int getMaxHeight() {
        return 0;
    }

    public c7.PopupAnimator getPopupAnimator() {
        return null;
    }

    /** Inflates the content into the container. */
    public void initPopupContent() {
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, true);
    }

    /** Places the content against the anchor, once the popup is measured. */
    public void doAttach() {
    }

    /** Shows or hides the popup. */
    public void setShowing(boolean show) {
        setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void show() {
        ((ViewGroup) ((Activity) getContext()).getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        initPopupContent();
        post(new Runnable() {
            @Override
            public void run() {
                doAttach();
                setShowing(true);
            }
        });
    }

    /** Dismisses the popup. */
    public void dismiss() {
        setShowing(false);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /** The popup's settings. */
    public static class Info {
        /** The anchor view. */
        public View atView;
        /** Dismiss on a touch outside the content. */
        public boolean isDismissOnTouchOutside = true;
        /** The side of the anchor, or null to choose by room. */
        public e7.PopupPosition popupPosition;
        /** Horizontal and vertical offsets. */
        public int offsetX, offsetY;
        /** Centre the content horizontally. */
        public boolean isCenterHorizontal;

        public View getAtView() {
            return atView;
        }
    }

    /** The content's container; a touch outside its child is a click outside. */
    public static class Container extends FrameLayout {
        private g7.OnClickOutsideListener outside;

        public Container(Context context) {
            super(context);
        }

        public void setOnClickOutsideListener(g7.OnClickOutsideListener listener) {
            outside = listener;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            View child = getChildAt(0);
            if (event.getAction() == MotionEvent.ACTION_UP && outside != null && (child == null
                    || event.getY() < child.getTop() || event.getY() > child.getBottom()
                    || event.getX() < child.getLeft() || event.getX() > child.getRight())) {
                outside.onClickOutside();
            }
            return true;
        }
    }
}
