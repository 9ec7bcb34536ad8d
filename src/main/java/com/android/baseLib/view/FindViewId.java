/*
 * A field annotation read through reflection by FindView.init; RUNTIME retention is what lets
 * getAnnotation see it.
 */
package com.android.baseLib.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a view field that {@link FindView#init} fills from the layout by id.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FindViewId {
    /**
     * The view id passed to findViewById.
     */
    int id();
}
