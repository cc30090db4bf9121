/*
 * wrapArray returns Arrays.asList, a fixed-size list that reads and writes through to the array.
 */
package app.collect;

import java.util.Arrays;
import java.util.List;

abstract class ArrayViews {
    static <T> List<T> wrapArray(T[] array) {
        return Arrays.asList(array);
    }
}
