/*
 * Runtime-retained marker for methods and constructors whose execution time is to be measured,
 * readable through reflection.
 */
package com.yy.mobile.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 利于AOP获取方法耗时
 */
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
public @interface TimeLog {
    String tagName() default "";
}
