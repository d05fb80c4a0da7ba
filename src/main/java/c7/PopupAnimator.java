package c7;

import android.view.View;

/**
 * A popup's animation: its target view and kind.
 */
public class PopupAnimator {
    public View targetView;
    public e7.PopupAnimation animation;

    public PopupAnimator(View target, e7.PopupAnimation animation) {
        this.targetView = target;
        this.animation = animation;
    }
}
