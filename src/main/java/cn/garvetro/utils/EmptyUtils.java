package cn.garvetro.utils;

import android.util.SparseArray;

import java.util.Collection;
import java.util.Map;

/**
 * Null or empty test for strings, collections, maps, arrays and sparse arrays; any other object is
 * empty only when null.
 */
public class EmptyUtils {

    public static boolean assertEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj instanceof Object[]) {
            return ((Object[]) obj).length == 0;
        }
        if (obj instanceof SparseArray) {
            return ((SparseArray<?>) obj).size() == 0;
        }
        return false;
    }

    public static boolean assertNotEmpty(Object obj) {
        return !assertEmpty(obj);
    }
}
