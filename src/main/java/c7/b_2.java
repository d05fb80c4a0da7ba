package c7;

import android.view.View;

/**
 * A popup's animation: its target view and kind.
 */
public class b_2 {
    public View a_5;
    public e7.b_2 animation;

    public b_2(View target, e7.b_2 animation) {
        this.a_5 = target;
        this.animation = animation;
    }
}
