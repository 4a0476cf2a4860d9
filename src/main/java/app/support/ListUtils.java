/*
 * Wraps an array as a fixed-size List backed by that array; a null array throws.
 */
package app.support;

import java.util.Arrays;
import java.util.List;

public class ListUtils {

    public static <T> List<T> toList(T[] a) {
        return Arrays.asList(a);
    }
}
