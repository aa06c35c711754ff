package com.yy.mobile;

import android.os.Handler;
import android.os.Looper;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * An event bus: {@link #post} hands an event to everyone who {@link #register}ed for its type.
 * {@link #getDefault()} is the app-wide bus; {@link #create} makes a separate one.
 */
public class RxBus {
    private static final RxBus DEFAULT = new RxBus("default");

    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String tag;

    private RxBus(String tag) {
        this.tag = tag;
    }

    public static RxBus getDefault() {
        return DEFAULT;
    }

    /**
     * A bus of its own; the size is how many events its callers expect to queue at most (the bus
     * queues none: each event reaches the registered observers as it is posted).
     */
    public static RxBus create(int size, String tag) {
        return new RxBus(tag);
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * Posts from the main thread after the delay.
     */
    public void postDelay(final Object event, long delayMillis) {
        mainHandler.postDelayed(() -> post(event), delayMillis);
    }

    /**
     * The events of the type (and its subtypes) posted from now on.
     */
    public <T> Observable<T> register(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    /**
     * Like {@link #register}, ending when the fragment is destroyed.
     */
    public <T> Observable<T> registerOnFragment(Class<T> eventType, RxFragment fragment) {
        return register(eventType).compose(fragment.<T>bindUntilEvent(FragmentEvent.DESTROY));
    }

    @Override
    public String toString() {
        return "RxBus{" + tag + "}";
    }
}
