/*
 * One shared array of animation resource ids; the interface field is implicitly public static
 * final, but its elements stay writable.
 */
package app.util;

import com.syberex.client.R;

/**
 * 动画资源
 */
public interface AnimationResources {

    int[] animations = new int[] {
            R.anim.push_up_in,
            R.anim.zoomin,
            R.anim.slide_in_from_left,
            R.anim.slide_in_from_right,
            R.anim.translate,
            R.anim.alpha_rotate,
            R.anim.scale_rotate,
    };
}
