package cn.ixmeren.common.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * define a callback method which do something when a permission request is denied and some action won't be shown again.
 * This annotation must be used together with @OnMPermissionDenied or no effect.
 * all the methods annotated with @OnMPermissionNeverAskAgain must follow rules:
 * 1. They must not be modified by private or static.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnMPermissionNeverAskAgain {
    /**
     * Request code matching the one on the paired OnMPermissionDenied method for the same request.
     */
    int value();
}
