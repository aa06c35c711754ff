/*
 * A string-keyed event bus built on RxJava Flowables, plus scheduler transformers and
 * null-checking emit helpers. addObserver keeps one Flowable per key, and each subscription to it
 * adds its own emitter to flowableEmitterMap and removes it again on cancel. push walks that key's
 * emitter list and sends the value to every live emitter. pushStick delivers at once when the key
 * has emitters, and otherwise queues the value in mStickyEventMap. addObserverStick replays and
 * clears that queue shortly after subscribing, and the instance() singleton holds all of this
 * shared state.
 */
package com.yy.mobile.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.retry.RetryHandler;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableTransformer;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class RxUtils {

    public static final String TAG = "RxUtils";
    /**
     * key : event key ; value : Flowable
     */
    public Map<String, Flowable> flowableMapMap = new ConcurrentHashMap<>();

    /**
     * key : event key ; value : FlowableEmitter list
     */
    public final Map<String, LinkedList<FlowableEmitter<?>>> flowableEmitterMap = new ConcurrentHashMap<>();

    /**
     * Lazily creates the shared instance; the method lock makes concurrent first calls see a
     * single object.
     */
    public static synchronized RxUtils instance() {
        if (rxUtils == null) {
            rxUtils = new RxUtils();
        }
        return rxUtils;
    }

    /**
     * The Flowable is cached per key, so all subscribers share one emitter list. The create lambda
     * runs once per subscription, so each subscriber registers its own emitter. BUFFER queues
     * values that a subscriber has not yet requested.
     */
    @SuppressWarnings("unchecked")
    public <T> Flowable<T> addObserver(@NonNull final String key) {
        if (flowableMapMap.containsKey(key)) {
            return (Flowable<T>) flowableMapMap.get(key);
        }
        Flowable<T> flowable = Flowable.create(emitter -> {
            final FlowableEmitter<T> flowableEmitter = emitter;
            LinkedList<FlowableEmitter<T>> flowableEmitters = null;
            synchronized (flowableEmitterMap) {
                if (flowableEmitterMap.get(key) != null) {
                    @SuppressWarnings("unchecked")
                    LinkedList<FlowableEmitter<T>> list = (LinkedList<FlowableEmitter<T>>) (LinkedList<?>) flowableEmitterMap.get(key);
                    flowableEmitters = list;
                }
                if (flowableEmitters == null) {
                    flowableEmitters = new LinkedList<>();
                }
                if (flowableEmitters != null) {
                    flowableEmitters.add(flowableEmitter);
                    // Storing the list makes a newly created list visible to push; putting back an
                    // existing list changes nothing.
                    flowableEmitterMap.put(key, (LinkedList<FlowableEmitter<?>>) (LinkedList<?>) flowableEmitters);
                }
                final LinkedList<FlowableEmitter<T>> linkedList = flowableEmitters;
                // On dispose or cancel, only this subscriber's emitter is removed, under the same
                // list lock that push holds while iterating.
                flowableEmitter.setCancellable(() -> {
                    MLog.info(TAG, "Observable has been disposable, removed emitter from list， key: " + key);
                    if (linkedList != null) {
                        synchronized (linkedList) {
                            linkedList.remove(flowableEmitter);
                        }
                    }
                });
            }
        }, BackpressureStrategy.BUFFER);
        synchronized (flowableEmitterMap) {
            flowableMapMap.put(key, flowable);
            return flowable;
        }
    }

    public final Map<String, LinkedList<Object>> mStickyEventMap = new ConcurrentHashMap<>();

    public Flowable addObserverStick(@NonNull String key) {
        // The 50 ms delay runs the replay on RxJava's computation scheduler, after the emitter has
        // been added to the list. Every subscription triggers a replay, but only the first finds a
        // queue, because consumeStickEvent removes it.
        return addObserver(key).doOnSubscribe(subscription -> {
            Observable.just(key)
                    .delay(50L, TimeUnit.MILLISECONDS)
                    .subscribe((Consumer<String>) tag -> consumeStickEvent(tag));
        });
    }

    public Flowable addObserverStick(@NonNull Class<?> key) {
        return addObserverStick(key.getName());
    }

    /**
     * Pushes each queued value in insertion order, then drops the queue. Example: pushStick("a",
     * x) and pushStick("a", y) with no emitters give the queue [x, y], and a later sticky
     * subscriber to "a" receives x and then y. An empty or null tag does nothing.
     */
    public void consumeStickEvent(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        synchronized (mStickyEventMap) {
            LinkedList<Object> queue = mStickyEventMap.get(tag);
            if (queue != null && queue.size() > 0) {
                for (Object msg : queue) {
                    MLog.info(TAG, "consumeStickEvent push:%s", tag);
                    push(tag, msg);
                }
            }
            mStickyEventMap.remove(tag);
        }
    }

    public Map<String, LinkedList<FlowableEmitter<?>>> getFlowableEmitterMap() {
        return flowableEmitterMap;
    }

    /**
     * True when at least one emitter for the key is not cancelled; an unknown key gives false.
     */
    public boolean hadFlowableEmitter(@NonNull String key) {
        LinkedList<FlowableEmitter<?>> flowableEmitters = flowableEmitterMap.get(key);
        if (flowableEmitters == null) {
            return false;
        }
        for (FlowableEmitter<?> emitter : flowableEmitters) {
            if (!emitter.isCancelled()) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public <T> void push(@NonNull String key, T object) {
        LinkedList<FlowableEmitter<T>> flowableEmitters = (LinkedList<FlowableEmitter<T>>) (LinkedList<?>) flowableEmitterMap.get(key);

        if (flowableEmitters != null) {
            synchronized (flowableEmitters) {
                int size = flowableEmitters.size() - 1;
                // Walking backwards lets cancelled emitters be removed without shifting entries
                // not yet visited. Example: for [e0, e1, e2] with e1 cancelled, i=2 delivers to
                // e2, i=1 removes e1, and i=0 delivers to e0.
                for (int i = size; i >= 0; --i) {
                    FlowableEmitter<T> flowableEmitter = flowableEmitters.get(i);
                    if (flowableEmitter.isCancelled()) {
                        flowableEmitters.remove(flowableEmitter);
                    } else {
                        flowableEmitter.onNext(object);
                    }
                }
            }
        }
    }

    public <T> void pushStick(@NonNull Class<?> key, T object) {
        pushStick(key.getName(), object);
    }

    public <T> void pushStick(@NonNull String key, T object) {

        LinkedList<FlowableEmitter<?>> flowableEmitters = flowableEmitterMap.get(key);
        // Any emitter entry for the key selects direct delivery, whether or not it is cancelled.
        if (flowableEmitters != null && flowableEmitters.size() > 0) {
            push(key, object);
            MLog.info(TAG, "pushStick had subscribe key:%s", key);
        } else {
            MLog.info(TAG, "pushStick no subscribe key:%s", key);
            synchronized (mStickyEventMap) {
                // Values queue per key and accumulate until a sticky subscriber consumes them.
                LinkedList<Object> events = mStickyEventMap.get(key);
                if (events == null) {
                    events = new LinkedList<>();
                }
                events.add(object);
                mStickyEventMap.put(key, events);
            }
        }
    }

    public static RxUtils rxUtils;

    /**
     * A String is used as-is; any other object yields its class's simple name.
     */
    public static String tag(Object clz) {
        if (clz instanceof String) {
            return (String) clz;
        }
        return clz.getClass().getSimpleName();
    }

    /**
     * Upstream work runs on the io scheduler and results are delivered on the Android main thread;
     * the Maybe and Observable versions below do the same.
     */
    public static<T> FlowableTransformer<T, T> applyFlowableSchedulers() {
        return flowable -> flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> MaybeTransformer<T, T> applyMaybeSchedulers() {
        return maybe -> maybe.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> applyObservableSchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> MaybeTransformer<T, T> applyTimeout(final String TAG){
        // Fails the Maybe if it has not finished within 3 seconds, and lets RetryHandler, labelled
        // with TAG, decide whether to resubscribe.
        return upstream -> upstream.timeout(3L, TimeUnit.SECONDS).retryWhen(new RetryHandler(TAG));
    }

    public static Consumer<? super Throwable> errorConsumer(Object clz) {
        return errorConsumer(tag(clz), "Consumer error:");
    }

    public static Consumer<? super Throwable> errorConsumer(String TAG, @Nullable final String exceptionInfo) {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The prefix and the message are joined directly, so a null exceptionInfo or
                // message appears as the text "null".
                MLog.error(TAG, exceptionInfo + throwable.getMessage());
            }
        };
    }

    /**
     * Does nothing when the emitter is null or disposed. A null element becomes a
     * NullPointerException error, because RxJava 2 does not accept null values.
     */
    public static<T> void emitNext(ObservableEmitter<T> emitter, T element){
        if (emitter != null && !emitter.isDisposed()){
            if (element != null) {
                emitter.onNext(element);
            } else {
                emitter.onError(new NullPointerException("emit element null"));
            }
        }
    }

    public static <T> void emitSuccess(MaybeEmitter<T> emitter, T element) {
        if (emitter != null && !emitter.isDisposed()) {
            if (element != null) {
                emitter.onSuccess(element);
            } else {
                emitter.onError(new NullPointerException("emit element null"));
            }
        }
    }

    /**
     * Errors are dropped if the emitter is null or already disposed.
     */
    public static void emitOnError(MaybeEmitter<?> emitter, Throwable throwable){
        if (emitter != null && !emitter.isDisposed()){
            emitter.onError(throwable);
        }
    }

}
