package com.yy.mobile.ui.utils.rest.base;

/**
 * A job that runs with the parameters set just before it.
 */
public interface IParamRunnable<T extends IRestParam> extends Runnable {

    T getParam();

    void setParams(T params);
}
