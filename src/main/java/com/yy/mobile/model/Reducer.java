package com.yy.mobile.model;

/**
 * getActionClass names the action type this reducer accepts. reduce builds the new state from the
 * old one.
 */
public interface Reducer<TState, TAction extends Action> {

    /**
     * 注册的action类
     *
     * @return {@link TAction} 的类类型
     */
    Class<TAction> getActionClass();

    /**
     * 储存数据
     *
     * @param action {@link Action}
     * @param oldState {@link TState}
     * @return {@link TState}
     */
    TState reduce(TAction action, TState oldState);
}
