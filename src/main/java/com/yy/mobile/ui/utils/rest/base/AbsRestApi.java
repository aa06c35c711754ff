/*
 * Holds one parameter object for a REST API entry: setParams stores it in the public mParam field,
 * and getParam returns it.
 */
package com.yy.mobile.ui.utils.rest.base;

public abstract class AbsRestApi<T extends IRestParam> implements IRestApi<T> {
    public T mParam;

    @Override
    public T getParam() {
        return mParam;
    }

    @Override
    public void setParams(T params) {
        mParam = params;
    }
}
