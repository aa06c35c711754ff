/*
 * Lifecycle-aware model that republishes each lifecycle event it receives into a BehaviorSubject,
 * so Rx streams composed with bindUntilEvent end when a chosen event arrives. Its callbacks fire
 * when it is registered as a lifecycle observer, or when BasePresenter forwards its own callbacks
 * to it. Each callback logs under a fixed tag before emitting.
 */
package com.yy.mobile.ui.base.mvp;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;

import com.yy.mobile.util.log.MLog;

import io.reactivex.subjects.BehaviorSubject;

public class BaseModel<T extends IBaseView> implements IBaseModel {
    public static String TAG = "BaseModel";

    /**
     * A BehaviorSubject replays its latest event to each new subscriber and holds no event before
     * the first callback.
     */
    public final BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull Lifecycle.Event event) {
        // Completes the upstream stream when the subject emits the given event; for example, with
        // ON_DESTROY a pending request is stopped once onDestroy runs.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        MLog.info(TAG, "onCreate");
        lifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        MLog.info(TAG, "onDestroy");
        lifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        MLog.info(TAG, "onPause");
        lifecycleSubject.onNext(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        MLog.info(TAG, "onResume");
        lifecycleSubject.onNext(Lifecycle.Event.ON_RESUME);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        MLog.info(TAG, "onStart");
        lifecycleSubject.onNext(Lifecycle.Event.ON_START);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        MLog.info(TAG, "onStop");
        lifecycleSubject.onNext(Lifecycle.Event.ON_STOP);
    }

}
