/*
 * Injects views by reflection. It walks the target's class chain from its own class up to Object,
 * and sets each field marked with FindViewId to root.findViewById of that id.
 */
package com.android.baseLib.view;

import android.view.View;

import java.lang.reflect.Field;

/**
 * Fills the {@link FindViewId} fields of a target, its superclasses included, from a root view.
 */
public class FindView {

    public static void init(Object target, View root) {
        if (target == null || root == null) return;
        Class<?> cls = target.getClass();
        // Superclasses are included so fields declared in base classes are filled too, subclass
        // fields first.
        while (cls != null && cls != Object.class) {
            for (Field field : cls.getDeclaredFields()) {
                FindViewId findViewId = field.getAnnotation(FindViewId.class);
                if (findViewId == null) continue;
                // Null when the id is not under root; the field is then set to null.
                View view = root.findViewById(findViewId.id());
                try {
                    field.setAccessible(true);
                    field.set(target, view);
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            cls = cls.getSuperclass();
        }
    }
}
