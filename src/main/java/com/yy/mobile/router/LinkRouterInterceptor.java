/*
 * Global ARouter interceptor at priority 5 that blocks nothing. process hands every postcard
 * straight to onContinue, so navigation proceeds and Router's NavCallback still reports arrival or
 * loss.
 */
package com.yy.mobile.router;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

/**
 * Router的全局拦截器，直接放行
 */
@Interceptor(priority = 5)
public class LinkRouterInterceptor implements IInterceptor {

    @Override
    public void init(Context context) {
        Log.d("", "");
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // 不做任何拦截，放行到NavCallback
        callback.onContinue(postcard);
    }
}
