/*
 * Returns a fixed-size List view backed by the given array.
 */
package util2;

import java.util.Arrays;
import java.util.List;

public class ListUtils {

	public static <T> List<T> toList(T[] array) {
		return Arrays.asList(array);
	}

}
