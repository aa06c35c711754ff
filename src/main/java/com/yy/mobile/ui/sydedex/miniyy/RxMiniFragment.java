/*
 * Lets a plain object act as an RxLifecycle provider for a fragment-like screen. The lifecycle
 * methods push CREATE, START, STOP and DESTROY into a BehaviorSubject, and the bind methods build
 * transformers that end a stream when a matching event arrives. Subclasses that override the
 * lifecycle methods must call super, or no events are emitted and bound streams never end.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import androidx.annotation.CallSuper;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class RxMiniFragment implements LifecycleProvider<FragmentEvent> {

    /**
     * A BehaviorSubject replays the latest event, so a stream bound late still sees the current
     * stage.
     */
    public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    @NonNull
    @Override
    @CheckResult
    public final Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @CallSuper
    public void onCreate() {
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @CallSuper
    public void onStart() {
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @CallSuper
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
    }

    @CallSuper
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
    }
}
