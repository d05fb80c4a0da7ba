/*
 * Membership tests over arrays that return false for a null array instead of throwing.
 */
package app.util3;

import androidx.annotation.RecentlyNonNull;

import app.util2.ObjectUtils;

/**
 * 数组工具类，提供一些常用的数组操作。
 */
public final class ArrayUtils {
    /**
     * 返回数组中是否包含指定元素。
     */
    public static boolean contains(@RecentlyNonNull int[] array, int value) {
        if (array == null) {
            return false;
        }

        for (int i : array) {
            if (i == value) {
                return true;
            }
        }

        return false;
    }

    public static <T> boolean containsItem(@RecentlyNonNull T[] array, @RecentlyNonNull T value) {
        // A null array gives length 0, so the loop never runs and the result is false. Equality is
        // decided by ObjectUtils.equal, and the first match ends the scan.
        int length = array != null ? array.length : 0;

        int index = -1;
        for (int i = 0; i < length; ++i) {
            if (ObjectUtils.equal(array[i], value)) {
                index = i;
                break;
            }
        }

        return index >= 0;
    }
}
