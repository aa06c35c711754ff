package com.yy.mobile.ui.aop.click;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标在onClick方法上: marks a click handler as a user click behaviour, for the click aspect
 * (ClickEventHook) that filters repeated clicks.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ClickBehavior {
}
