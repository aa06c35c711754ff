/*
 * Generic callback that receives either a typed result or a failure message.
 */
package com.garvato.business.base;

public interface ICallBack<T> {
    void onSuccessed(T result);

    void onFailed(String message);
}
