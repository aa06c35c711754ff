/*
 * Presenter that keeps a weak reference to its view, creates its model when a view is bound, and
 * republishes lifecycle events into its own BehaviorSubject. Each callback emits its event first
 * and then forwards the same call to the model, so streams bound to either object end on the same
 * event. BaseDetailActivity registers presenters as lifecycle observers, which is what drives
 * these callbacks. Unless bindView has run, the model is null and only the presenter's own subject
 * sees events.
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

import java.lang.ref.WeakReference;

public abstract class BasePresenter
        <T extends IBaseView, B extends IBaseModel>
        implements IBasePresenter {
    public static String TAG = "BasePresenter";
    /**
     * A weak reference, so the presenter does not keep the view alive; it is null until bindView
     * runs.
     */
    public WeakReference<T> mView;
    public B mModel;

    public final BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull Lifecycle.Event event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    public void bindView(T mView) {
        this.mView = new WeakReference<>(mView);
        // Each call creates a fresh model and replaces any earlier one.
        mModel = createModel();
    }

    public T getView() {
        // Returns null both before bindView and after the view has been collected, so callers must
        // check the result.
        return this.mView == null ? null : this.mView.get();
    }

    public abstract B createModel();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        MLog.info(TAG, "onCreate");
        lifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
        if (mModel != null) {
            mModel.onCreate();
        }
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        MLog.info(TAG, "onDestroy");
        // Streams bound to the presenter end before the model is told to destroy.
        lifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
        if (mModel != null) {
            mModel.onDestroy();
        }
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        MLog.info(TAG, "onPause");
        lifecycleSubject.onNext(Lifecycle.Event.ON_PAUSE);
        if (mModel != null) {
            mModel.onPause();
        }
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        MLog.info(TAG, "onResume");
        lifecycleSubject.onNext(Lifecycle.Event.ON_RESUME);
        if (mModel != null) {
            mModel.onResume();
        }
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        MLog.info(TAG, "onStart");
        lifecycleSubject.onNext(Lifecycle.Event.ON_START);
        if (mModel != null) {
            mModel.onStart();
        }
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        MLog.info(TAG, "onStop");
        lifecycleSubject.onNext(Lifecycle.Event.ON_STOP);
        if (mModel != null) {
            mModel.onStop();
        }
    }

}
