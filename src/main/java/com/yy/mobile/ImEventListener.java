package com.yy.mobile;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method of a {@link BaseEventHandler} that handles the event with this id (given as
 * eventId, value or eventType).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ImEventListener {
    int eventId() default -1;

    int value() default -1;

    int eventType() default -1;
}
