/*
 * Null-safe list helpers: an emptiness check and splitting a list, in order, into rows of fixed
 * size.
 */
package cn.garvira.top.utils;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Splits the list in order into rows of size items; the last row holds the rest, e.g. 7 items
     * by 3 give rows of 3, 3 and 1.
     */
    public static <T> List<List<T>> sequenceAssign(List<T> source, int size) {
        List<List<T>> result = new ArrayList<>();
        // A null list or a size of zero or less gives an empty result, not an error.
        if (source == null || size <= 0) {
            return result;
        }
        for (int i = 0; i < source.size(); i += size) {
            // Each row is copied out of subList, so later changes to source do not show in the
            // rows.
            result.add(new ArrayList<>(source.subList(i, Math.min(i + size, source.size()))));
        }
        return result;
    }
}
