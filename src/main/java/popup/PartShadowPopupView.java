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
public abstract class PartShadowPopupView extends d7.AttachPopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    public void setShowing(boolean show) {
        super.setShowing(show);
        if (!show) {
            // On hide, the content height is reset to i7.PopupUtils.getWindowHeight, so the next
            // doAttach() starts from that value.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getPopupContentView().getLayoutParams();
            params.height = i7.PopupUtils.getWindowHeight(getContext());
            getPopupContentView().setLayoutParams(params);
        }
    }

    @Override
    public c7.PopupAnimator getPopupAnimator() {
        // isShowUp is set in doAttach(): true when placed above the anchor, which uses
        // TranslateFromBottom, otherwise TranslateFromTop.
        return new c7.TranslateAnimator(getPopupImplView(), isShowUp ? e7.PopupAnimation.TranslateFromBottom : e7.PopupAnimation.TranslateFromTop);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (popupInfo.isDismissOnTouchOutside) {
            dismiss();
        }
        // Touches are consumed only when popupInfo.isDismissOnTouchOutside is false.
        return !popupInfo.isDismissOnTouchOutside;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        // When popupInfo.offsetY or popupInfo.offsetX is zero, defaultOffsetY and defaultOffsetX
        // fall back to i7.PopupUtils.dp2px with 0. The translations below use the raw
        // popupInfo.offsetX and popupInfo.offsetY.
        defaultOffsetY = popupInfo.offsetY == 0 ? i7.PopupUtils.dp2px(getContext(), 0f) : popupInfo.offsetY;
        // 左右边距
        defaultOffsetX = popupInfo.offsetX == 0 ? i7.PopupUtils.dp2px(getContext(), 0) : popupInfo.offsetX;
        getPopupImplView().setTranslationX(popupInfo.offsetX);
        getPopupImplView().setTranslationY(popupInfo.offsetY);
    }

    @Override
    public void doAttach() {
        // A null anchor is rejected before any layout parameters are touched.
        if (popupInfo.getAtView() == null)
            throw new IllegalArgumentException("atView must not be null for PartShadowPopupView！");
        shadowAnimator.targetView = getPopupContentView();
        //1. 计算中心点，以及高度
        int rotation = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getPopupContentView().getLayoutParams();
        // Rotation 2 leaves the width unchanged. Rotations 1 and 3 subtract
        // i7.PopupUtils.getNavBarHeight() only when i7.PopupUtils.isNavBarVisible holds.
        if (rotation == 0) {
            params.width = getMeasuredWidth();
        } else if (rotation == 1 || rotation == 3) {
            int h = 0;
            if(i7.PopupUtils.isNavBarVisible(getContext()))h = i7.PopupUtils.getNavBarHeight();
            params.width = getMeasuredWidth() - h;
        }

        if (popupInfo.isCenterHorizontal) {
            // The offset is half of i7.PopupUtils.getWindowWidth minus half the content width. For
            // example, 1080 and 600 give 240.
            if (getPopupImplView() != null) getPopupImplView().setTranslationX(i7.PopupUtils.getWindowWidth(getContext()) / 2f - getPopupContentView().getMeasuredWidth() / 2f);
        }

        int[] locations = new int[2];
        popupInfo.getAtView().getLocationOnScreen(locations);
        // Placement example: with a measured height of 1000 and an anchor at top 300 with height
        // 100, the centre is 350, which is at most 500, so the popup goes below. That gives
        // params.height = 1000 - 400 = 600. popupInfo.popupPosition set to Bottom or Top overrides this test.
        Rect rect = new Rect(locations[0], locations[1],
                locations[0] + popupInfo.getAtView().getMeasuredWidth(),
                locations[1] + popupInfo.getAtView().getMeasuredHeight());

        // 指定一个默认显示位置
        if ((rect.top + rect.height() / 2 <= getMeasuredHeight() / 2 && popupInfo.popupPosition != e7.PopupPosition.Top)
                || popupInfo.popupPosition == e7.PopupPosition.Bottom) {
            // 显示在下方
            params.height = getMeasuredHeight() - rect.bottom;
            if(i7.PopupUtils.isNavBarVisible(getContext())){
                params.height -= i7.PopupUtils.getNavBarHeight();
            }
            // The child is pinned to the top edge so it sits against the anchor. The margin
            // defaultOffsetY adds a further gap below the anchor.
            isShowUp = false;
            params.topMargin = rect.bottom + defaultOffsetY;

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
            // is pinned to the bottom and shifted up by defaultOffsetY.
            isShowUp = true;
            params.topMargin = -defaultOffsetY;

            View child = ((ViewGroup) getPopupContentView()).getChildAt(0);
            FrameLayout.LayoutParams childLp = (FrameLayout.LayoutParams) child.getLayoutParams();
            childLp.gravity = Gravity.BOTTOM;
            if (getMaxHeight() != 0) {
                childLp.height = Math.min(child.getMeasuredHeight(), getMaxHeight());
            }
            child.setLayoutParams(childLp);
        }
        getPopupContentView().setLayoutParams(params);

        container.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (popupInfo.isDismissOnTouchOutside) {
                    dismiss();
                }
                return false;
            }
        });
        container.setOnClickOutsideListener(new g7.OnClickOutsideListener() {
            @Override
            public void onClickOutside() {
                if (popupInfo.isDismissOnTouchOutside) {
                    dismiss();
                }
            }
        });
    }
}
