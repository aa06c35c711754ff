package com.yy.mobile.aop.click;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 给View类指定点击防抖时间间隔(毫秒)，ClickEventHook从View的类上读取，优先于tag和默认值
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ClickHookInterval {
    long inverval();
}
