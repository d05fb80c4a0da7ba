package c7;

import android.view.View;

/**
 * A popup animation that slides its target in.
 */
public class g_2 extends b_2 {

    public g_2(View target, e7.b_2 animation) {
        super(target, animation);
    }
}
