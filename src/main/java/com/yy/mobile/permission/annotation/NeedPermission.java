package com.yy.mobile.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that needs the given runtime permissions: the request goes through
 * PermissionRequestActivity (optionally after a description dialog with the content texts: title,
 * message, cancel, confirm); a refusal is reported to the @PermissionCancel or
 * @PermissionNeverShow method of the same object.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NeedPermission {
    String[] permissions();

    String[] content() default {};

    boolean showDescriptionDialog() default false;

    int requestCode() default 0;
}
