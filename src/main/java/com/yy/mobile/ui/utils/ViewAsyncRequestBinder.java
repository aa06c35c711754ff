/*
 * Ties the latest async request of type T to a View by storing it in a weak reference under one
 * tag key. A new bindRequest hands the previous request to the listener, clears the tag, and then
 * stores the new request.
 */
package com.yy.mobile.ui.utils;

import android.view.View;

import com.yy.mobile.R;

import java.lang.ref.WeakReference;

/**
 * 在view上面绑定请求。
 */
public class ViewAsyncRequestBinder<T> {

    public interface OnRemoveRequestListener<T> {
        void onRemovePreRequest(T preRequest);
    }


    public final static int KEY = R.id.ASYNC_REQUEST_KEY;

    private final void cancelPreviousRequest(View view, OnRemoveRequestListener listener) {
        Object obj = view.getTag(KEY);
        if (null != obj && obj instanceof WeakReference) {
            // The listener can receive null when the earlier request has already been
            // garbage-collected; the tag is cleared either way.
            T lastRequest = (T) ((WeakReference) (obj)).get();
            if (null != listener) {
                listener.onRemovePreRequest(lastRequest);
            }
            unbindRequest(view);
        }
    }

    private final void _bindRequest(View view, final T request) {
        if (null != view) {
            // The weak reference keeps the view's tag from holding the request in memory.
            view.setTag(KEY, new WeakReference<T>(request));
        }
    }

    public final void bindRequest(View view, final T request, OnRemoveRequestListener listener) {
        cancelPreviousRequest(view, listener);
        _bindRequest(view, request);
    }

    public final void unbindRequest(View view) {
        view.setTag(KEY, null);
    }
}
