package com.yy.mobile.model;

/**
 * What a {@link Store} is asked to do; reducers and middlewares pick the actions of their class.
 */
public interface Action {
    /**
     * A name for logs.
     */
    String getActionTypeName();
}
