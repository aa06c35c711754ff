package com.yy.mobile.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the method told (with a PermissionNeverShowInfo) that a @NeedPermission request was
 * refused for good ("never ask again"), so only the system settings can grant it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionNeverShow {
}
