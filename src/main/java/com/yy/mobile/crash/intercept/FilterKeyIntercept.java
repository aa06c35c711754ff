/*
 * Decides, as one link of the crash interceptor chain, whether a caught throwable matches a
 * configured filter. It turns the throwable's full stack trace into text and looks for the bean's
 * single key, then each entry of its key list, as substrings. The first hit records the bean
 * through ExceptionCatch.setFilterLocal and ends the chain with true. With no hit, or no
 * throwable, control passes to the next interceptor through the RealInterceptor it was given.
 */
package com.yy.mobile.crash.intercept;

import android.text.TextUtils;
import android.util.Log;

import com.yy.mobile.crash.ExceptionCatch;
import com.yy.mobile.crash.model.FilterErrKeysBean;
import com.yy.mobile.util.log.MLog;

import java.util.List;

public class FilterKeyIntercept implements Interceptor {
    public static final String TAG = "ExceptionCatch";
    public FilterErrKeysBean mFilterBean;

    public FilterKeyIntercept(FilterErrKeysBean filterBean) {
        mFilterBean = filterBean;
    }

    @Override
    public boolean intercept(Interceptor chain) throws Exception {
        MLog.info(TAG, "FilterKeyIntercept intercept");
        // Only a RealInterceptor carries the throwable and the chain position, so any other caller
        // gets false without any matching.
        if (chain != null && chain instanceof RealInterceptor) {
            RealInterceptor realInterceptor = (RealInterceptor) chain;
            if (realInterceptor != null) {
                if (realInterceptor.getThrowable() != null) {
                    String err = Log.getStackTraceString(realInterceptor.getThrowable());
                    // A null bean gives an empty key here and a null list below, so nothing can
                    // match and the call falls through to the next interceptor.
                    String key = mFilterBean == null ? "" : mFilterBean.getKey();
                    if (!TextUtils.isEmpty(err)) {
                        if (!TextUtils.isEmpty(key)) {
                            if (err.contains(key)) {
                                ExceptionCatch.setFilterLocal(mFilterBean);
                                MLog.info(TAG, "FilterKeyIntercept intercept key true:%s,err:%s", key, err);
                                return true;
                            }
                        }
                        List<String> keys = mFilterBean == null ? null : mFilterBean.getKeys();
                        if (keys != null && keys.size() > 0) {
                            for (String k : keys) {
                                if (!TextUtils.isEmpty(k)) {
                                    // This is a plain substring test on the whole trace text, so a
                                    // key can match an exception name, a message or any frame
                                    // line.
                                    if (err.contains(k)) {
                                        ExceptionCatch.setFilterLocal(mFilterBean);
                                        MLog.info(TAG, "FilterKeyIntercept intercept keys true:%s,err:%s", key, err);
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
                return realInterceptor.intercept(chain);
            } else {
                return false;
            }

        } else {
            return false;
        }
    }
}
