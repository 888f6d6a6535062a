package cn.ixmeren.common.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * define a callback method which do something when a permission request is denied.
 * all the methods annotated with @OnMPermissionDenied must follow rules:
 * 1. They must not be modified by private or static.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnMPermissionDenied {
    /**
     * Request code that ties the annotated callback to the permission request it answers.
     */
    int value();
}
