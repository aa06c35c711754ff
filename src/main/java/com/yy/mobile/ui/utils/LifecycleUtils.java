/*
 * Adds or removes a lifecycle observer on a context only when that context is an
 * RxFragmentActivity. Any other context, including null, is ignored without error.
 */
package com.yy.mobile.ui.utils;

import android.content.Context;

import androidx.lifecycle.LifecycleObserver;

import com.trello.rxlifecycle3.components.support.RxFragmentActivity;

public class LifecycleUtils {

    public static void addObserver(Context context, LifecycleObserver observer) {
        // instanceof already rejects null, so the inner null check always passes after the cast.
        if (context != null && context instanceof RxFragmentActivity) {
            RxFragmentActivity activity = (RxFragmentActivity) context;
            if (activity != null) {
                activity.getLifecycle().addObserver(observer);
            }
        }
    }

    public static void removeObserver(Context context, LifecycleObserver observer) {
        if (context != null && context instanceof RxFragmentActivity) {
            RxFragmentActivity activity = (RxFragmentActivity) context;
            if (activity != null) {
                activity.getLifecycle().removeObserver(observer);
            }
        }
    }


}
