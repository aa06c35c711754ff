/*
 * Field-only marker annotation with no elements, retained at runtime so marked fields are visible
 * through reflection.
 */
package com.yy.mobile.util.instanceinject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
public @interface SavedState {

}
