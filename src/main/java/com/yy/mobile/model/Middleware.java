package com.yy.mobile.model;

import io.reactivex.Observable;

/**
 * 中间件
 */
public interface Middleware {

    /**
     * 能否处理Action
     *
     * @param action {@link Action}
     * @return 返回是否可以处理该类Action
     */
    boolean canHandlerAction(Action action);

    /**
     * 处理Action
     *
     * @param action {@link Action}
     */
    Observable<? extends Action> process(Action action);

}
