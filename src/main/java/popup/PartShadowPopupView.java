package popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Description: 局部阴影的弹窗，从指定的atView位置向上或者向下生长
 */
public abstract class PartShadowPopupView extends d7.a_2 {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    public void c(boolean show) {
        super.c(show);
        if (!show) {
            // On hide, the content height is reset to i7.b_2.i, so the next z() starts from that
            // value.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getPopupContentView().getLayoutParams();
            params.height = i7.b_2.i(getContext());
            getPopupContentView().setLayoutParams(params);
        }
    }

    @Override
    public c7.b_2 getPopupAnimator() {
        // r is set in z(): true when placed above the anchor, which uses TranslateFromBottom,
        // otherwise TranslateFromTop.
        return new c7.g_2(getPopupImplView(), r ? e7.b_2.TranslateFromBottom : e7.b_2.TranslateFromTop);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (a.c) {
            k();
        }
        // Touches are consumed only when a.c is false.
        return !a.c;
    }

    @Override
    public void t() {
        super.t();
        // When a.s or a.r is zero, o and p fall back to i7.b_2.d with 0. The translations below
        // use the raw a.r and a.s.
        o = a.s == 0 ? i7.b_2.d(getContext(), 0f) : a.s;
        // 左右边距
        p = a.r == 0 ? i7.b_2.d(getContext(), 0) : a.r;
        getPopupImplView().setTranslationX(a.r);
        getPopupImplView().setTranslationY(a.s);
    }

    @Override
    public void z() {
        // A null anchor is rejected before any layout parameters are touched.
        if (a.a() == null)
            throw new IllegalArgumentException("atView must not be null for PartShadowPopupView！");
        c.a_5 = getPopupContentView();
        //1. 计算中心点，以及高度
        int rotation = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getPopupContentView().getLayoutParams();
        // Rotation 2 leaves the width unchanged. Rotations 1 and 3 subtract i7.b_2.g() only when
        // i7.b_2.m holds.
        if (rotation == 0) {
            params.width = getMeasuredWidth();
        } else if (rotation == 1 || rotation == 3) {
            int h = 0;
            if(i7.b_2.m(getContext()))h = i7.b_2.g();
            params.width = getMeasuredWidth() - h;
        }

        if (a.u) {
            // The offset is half of i7.b_2.j minus half the content width. For example, 1080 and
            // 600 give 240.
            if (getPopupImplView() != null) getPopupImplView().setTranslationX(i7.b_2.j(getContext()) / 2f - getPopupContentView().getMeasuredWidth() / 2f);
        }

        int[] locations = new int[2];
        a.a().getLocationOnScreen(locations);
        // Placement example: with a measured height of 1000 and an anchor at top 300 with height
        // 100, the centre is 350, which is at most 500, so the popup goes below. That gives
        // params.height = 1000 - 400 = 600. a.p set to Bottom or Top overrides this test.
        Rect rect = new Rect(locations[0], locations[1],
                locations[0] + a.a().getMeasuredWidth(),
                locations[1] + a.a().getMeasuredHeight());

        // 指定一个默认显示位置
        if ((rect.top + rect.height() / 2 <= getMeasuredHeight() / 2 && a.p != e7.c_2.Top)
                || a.p == e7.c_2.Bottom) {
            // 显示在下方
            params.height = getMeasuredHeight() - rect.bottom;
            if(i7.b_2.m(getContext())){
                params.height -= i7.b_2.g();
            }
            // The child is pinned to the top edge so it sits against the anchor. The margin o adds
            // a further gap below the anchor.
            r = false;
            params.topMargin = rect.bottom + o;

            View child = ((ViewGroup) getPopupContentView()).getChildAt(0);
            FrameLayout.LayoutParams childLp = (FrameLayout.LayoutParams) child.getLayoutParams();
            childLp.gravity = Gravity.TOP;
            if (getMaxHeight() != 0) {
                // A nonzero getMaxHeight caps the child height, and zero leaves it as laid out.
                childLp.height = Math.min(child.getMeasuredHeight(), getMaxHeight());
            }
            child.setLayoutParams(childLp);

        } else {
            // 显示在上方
            params.height = rect.top;
            // Above the anchor, the content spans from the top down to the anchor's top. The child
            // is pinned to the bottom and shifted up by o.
            r = true;
            params.topMargin = -o;

            View child = ((ViewGroup) getPopupContentView()).getChildAt(0);
            FrameLayout.LayoutParams childLp = (FrameLayout.LayoutParams) child.getLayoutParams();
            childLp.gravity = Gravity.BOTTOM;
            if (getMaxHeight() != 0) {
                childLp.height = Math.min(child.getMeasuredHeight(), getMaxHeight());
            }
            child.setLayoutParams(childLp);
        }
        getPopupContentView().setLayoutParams(params);

        q.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (a.c) {
                    k();
                }
                return false;
            }
        });
        q.setOnClickOutsideListener(new g7.b_2() {
            @Override
            public void a() {
                if (a.c) {
                    k();
                }
            }
        });
    }
}
