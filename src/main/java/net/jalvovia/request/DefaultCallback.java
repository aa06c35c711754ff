/*
 * Empty onStart and onFinish let a subclass implement only the remaining WeReq.Callback methods.
 */
package net.jalvovia.request;

import com.webank.mbank.wehttp2.WeReq;

/**
 * 请求回调类,可重写全部方法进行回调处理
 * @param <T> 请求返回的数据类型
 */
public abstract class DefaultCallback<T> implements WeReq.Callback<T> {
    @Override
    public void onStart(WeReq request) {

    }


    @Override
    public void onFinish() {

    }

}
