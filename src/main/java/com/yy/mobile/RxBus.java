package com.yy.mobile;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.yy.mobile.util.log.MLog;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * An event bus: {@link #post} hands an event to every current subscriber of its class
 * ({@link #register}). The default bus is app-wide; {@link #create} makes a separate one.
 */
public class RxBus {
    private static final RxBus DEFAULT = new RxBus("RxBus");

    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final String tag;

    private RxBus(String tag) {
        this.tag = tag;
    }

    public static RxBus getDefault() {
        return DEFAULT;
    }

    /** A separate bus; {@code capacity} is the number of event kinds it is sized for, {@code tag} names it in the log. */
    public static RxBus create(int capacity, String tag) {
        MLog.debug("RxBus", "create bus %s for %d event kinds", tag, capacity);
        return new RxBus(tag);
    }

    public void post(Object event) {
        if (event == null) return;
        if (bus.hasObservers()) {
            bus.onNext(event);
        } else {
            MLog.verbose(tag, "no subscriber for %s", event.getClass().getName());
        }
    }

    /** Posts the event after the delay, from a background thread. */
    public void postDelay(Object event, long delayMillis) {
        Observable.timer(delayMillis, TimeUnit.MILLISECONDS).subscribe(t -> post(event), e -> MLog.error(tag, "postDelay", e));
    }

    /** The events of that class (subclasses included) posted from now on. */
    public <T> Observable<T> register(Class<T> eventClass) {
        return bus.ofType(eventClass);
    }

    /** As {@link #register}, ending when the fragment (or other lifecycle owner) is destroyed. */
    public <T> Observable<T> registerOnFragment(Class<T> eventClass, LifecycleOwner owner) {
        Observable<Lifecycle.Event> destroyed = Observable.<Lifecycle.Event>create(emitter -> {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onNext(Lifecycle.Event.ON_DESTROY);
                return;
            }
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(event);
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        }).subscribeOn(AndroidSchedulers.mainThread()).unsubscribeOn(AndroidSchedulers.mainThread());
        return register(eventClass).takeUntil(destroyed);
    }
}
