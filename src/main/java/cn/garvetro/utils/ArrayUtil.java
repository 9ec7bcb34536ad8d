package cn.garvetro.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Comma-joined id strings, such as "7,3,1", to and from lists.
 */
public class ArrayUtil {

    /**
     * The list can be changed; an empty or null string gives an empty list.
     */
    public static List<String> strToList(String str) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(str)) {
            return list;
        }
        for (String item : str.split(",")) {
            if (!TextUtils.isEmpty(item)) {
                list.add(item);
            }
        }
        return list;
    }

    public static String listToString(List<String> list) {
        if (list == null) {
            return "";
        }
        return TextUtils.join(",", list);
    }

    /**
     * Up to count items picked at random from list, without repeats.
     */
    public static <T> List<T> getRandomThreeInfoList(List<T> list, int count) {
        List<T> copy = new ArrayList<>();
        if (list == null) {
            return copy;
        }
        copy.addAll(list);
        Collections.shuffle(copy);
        return new ArrayList<>(copy.subList(0, Math.min(count, copy.size())));
    }
}
