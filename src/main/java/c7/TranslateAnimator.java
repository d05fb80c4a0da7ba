package c7;

import android.view.View;

/**
 * A popup animation that slides its target in.
 */
public class TranslateAnimator extends PopupAnimator {

    public TranslateAnimator(View target, e7.PopupAnimation animation) {
        super(target, animation);
    }
}
