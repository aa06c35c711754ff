/*
 * Wraps the asynchronous IM SDK calls made through UserOutlet as single-shot RxJava requests,
 * delivered through one private event bus. Each public method follows the same pattern. It
 * registers on the bus for the reply event type and narrows replies by task id, uid or context. It
 * sends the SDK request from doOnSubscribe, so nothing is sent until a caller subscribes. It then
 * either takes the first match or fails with a timeout. Replies reach the bus through the handler
 * that initialize attaches to ImOutlet on a dedicated HandlerThread, and terminate detaches it;
 * the two calls toggle a shared flag.
 */
package com.garvato.core.im.sdkwrapper;

import android.os.HandlerThread;
import android.text.TextUtils;

import com.duowan.mobile.utils.CollectionUtils;
import com.im.handler.ImSdkHandler;
import com.im.outlet.ImOutlet;
import com.im.outlet.user.UserOutlet;
import com.yy.mobile.ImEventBus;
import com.yy.mobile.util.log.Logger2;
import com.garvato.core.im.event.BuddyListEvent;
import com.garvato.core.im.event.DeleteBuddyEvent;
import com.garvato.core.im.event.RemarkUpdateEvent;
import com.garvato.core.im.model.store.entity.ImFriendEntry;
import com.garvato.core.im.sdkwrapper.BuddyBaseInfoEventArgs.BuddyImidListEventArgs;
import com.garvato.core.im.sdkwrapper.BuddyBaseInfoEventArgs.BuddyOnlineStatusListEventArgs;
import com.garvato.core.im.sdkwrapper.BuddyBaseInfoEventArgs.BuddyPhotoInfoListEventArgs;
import com.garvato.core.im.sdkwrapper.BuddyBaseInfoEventArgs.BuddySimpleInfoEventArgs;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A single-element enum, so one handler, one thread and one bus serve the whole process, and every
 * caller shares the same reply stream.
 */
enum ProtocolProcessor implements ImProtocolService {
    INSTANCE;

    private static final String TAG = "ProtocolProcessor";
    /**
     * Every reply event from the SDK handler is published here, and each request method registers
     * on it per subscription.
     */
    private final ImEventBus mBus = ImEventBus.create(128, "ProtocolProcessor");
    /**
     * Guards initialize and terminate with compare-and-set, so repeated or concurrent calls start
     * or stop the thread and handler at most once per cycle.
     */
    private final AtomicBoolean mInitialized = new AtomicBoolean(false);
    /**
     * Not final because a quit thread has to be swapped for a fresh one on the next initialize.
     */
    private HandlerThread mThread = new HandlerThread("ProtocolProcessor");
    private ImSdkHandler mHandler;
    /**
     * Reply window used by most requests; getBuddyList uses 20 seconds and requestBaseUserInfo
     * uses 15 instead.
     */
    private static final int DEFAULT_PROTOCOL_TIMEOUT_SECONDS = 5;

    @Override
    public void initialize() {
        // Only the caller that flips the flag from false to true does the setup, so a second
        // initialize without a terminate in between is a no-op.
        if(mInitialized.compareAndSet(false, true)) {
            // A quit HandlerThread cannot be started again, so a new one is made after terminate.
            if (mThread.getState() != Thread.State.NEW) {
                mThread = new HandlerThread("ProtocolProcessor");
            }
            // The thread must be started before getLooper is called, because the handler below
            // needs a running looper.
            mThread.start();
            // The handler runs on this thread's looper and gets the bus, which it is given so it
            // can publish the SDK replies the request methods wait for.
            mHandler = new ImHandler2(mThread.getLooper(), mBus);
            // Until the handler is added, no SDK replies reach the bus, so any request subscribed
            // before initialize can only time out.
            ImOutlet.addHandler(mHandler);
        }
    }

    public void terminate() {
        // Runs only when initialize has completed and no terminate has run since, so a double
        // terminate does nothing.
        if(mInitialized.compareAndSet(true, false)) {
            if (mHandler != null) {
                // The handler is detached from ImOutlet first, and only then are its queued
                // messages cleared, so messages already queued for it are dropped rather than
                // delivered during teardown.
                ImOutlet.removeHandler(mHandler);
                mHandler.removeCallbacksAndMessages(null);
            }
            // After quit this thread object cannot be restarted; initialize replaces it.
            mThread.quit();
        }
    }

    /**
     * Register RxBus, only accepting events carrying the given task id
     */
    private <T extends TaskEvent> Observable<T> registerRxBusWithTimeout(int taskId, Class<T> eventType) {
        return registerRxBusWithTimeout(taskId, eventType, DEFAULT_PROTOCOL_TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * Register RxBus, only accepting events carrying the given task id
     */
    private <T extends TaskEvent> Observable<T> registerRxBusWithTimeout(final int taskId, Class<T> eventType, long timeout, TimeUnit timeUnit) {
        return mBus.register(eventType)
                .filter(new Predicate<T>() {
                    @Override
                    public boolean test(T event) throws Exception {
                        // The task id is what separates concurrent calls that wait on the same
                        // event type: a call with taskId 7 ignores a reply carrying taskId 8.
                        return event.getTaskId() == taskId;
                    }
                })
                .timeout(timeout, timeUnit)
                .toObservable();
    }

    /**
     * Register RxBus without event argument's condition
     */
    private <T> Observable<T> registerRxBusWithTimeout(Class<T> eventType) {
        return registerRxBusWithTimeout(eventType, DEFAULT_PROTOCOL_TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * Register RxBus without event argument's condition
     */
    private <T> Observable<T> registerRxBusWithTimeout(Class<T> eventType, long timeout, TimeUnit timeUnit) {
        // No filter here, so the first event of this type to arrive answers the request, whoever
        // it was meant for.
        return mBus.register(eventType)
                .timeout(timeout, timeUnit)
                .toObservable();
    }

    /**
     * @param taskId 本地生成，用来标识这次调用
     * @return 我的黑名单列表
     */
    public Maybe<List<Long>> queryBlacklist(final int taskId, final int batchSize, final int offset) {
        Logger2.info(TAG, "queryBlacklist taskId: %d, batchSize: %d, offset: %d", taskId, batchSize, offset);
        // Emits the uid list from the first reply with this taskId, or fails with a timeout after
        // 5 seconds if none arrives.
        return registerRxBusWithTimeout(taskId, BlackListBatchEvent.class)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The SDK call takes offset before batchSize, the reverse of this method's
                        // parameter order.
                        UserOutlet.queryBlacklist(taskId, offset, batchSize);
                    }
                })
                .map(new Function<BlackListBatchEvent, List<Long>>() {
                    @Override
                    public List<Long> apply(BlackListBatchEvent args) throws Exception {
                        return args.getUids();
                    }
                })
                .firstElement();
    }

    @Override
    public Maybe<List<Long>> removeFromBlacklist(final int taskId, final List<Long> uids) {
        Logger2.info(TAG, " removeFromBlacklist taskId: %d, uid list size: %d", taskId, CollectionUtils.size(uids));
        // Completes once a delete reply with this taskId arrives; the reply's content is not read.
        return registerRxBusWithTimeout(taskId, BlackListDeleteBatchEvent.class)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        UserOutlet.removeFromBlacklist(taskId, uids);
                    }
                })
                .map(new Function<BlackListDeleteBatchEvent, List<Long>>() {
                    @Override
                    public List<Long> apply(BlackListDeleteBatchEvent event) throws Exception {
            // The value passed on is the caller's own input list, not data taken from the event.
            return uids;
                    }
                })
            .firstElement();
    }

    @Override
    public Maybe<Long> addToBlackList(final long uid) {
        Logger2.info(TAG, " addToBlackList uid: %d", uid);
        // There is no task id for this request, so replies are matched by uid instead.
        return mBus.register(BlacklistAddEvent.class)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        UserOutlet.addToBlacklist(uid);
                    }
                })
                .filter(new Predicate<BlacklistAddEvent>() {
                    @Override
                    public boolean test(BlacklistAddEvent args) throws Exception {
                        // Only a reply for the same uid counts, so adding uid 42 ignores a reply
                        // for uid 43 that arrives in the meantime.
                        return args.getUid() == uid;
                    }
                })
                .timeout(ProtocolProcessor.DEFAULT_PROTOCOL_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .toObservable()
                .map(new Function<BlacklistAddEvent, Long>() {
                    @Override
                    public Long apply(BlacklistAddEvent blacklistAddEvent) throws Exception {
                        return blacklistAddEvent.getUid();
                    }
                })
                .firstElement();
    }

    @Override
    public Maybe<Boolean> checkBlacklist(final int taskId, final long toBeCheckedUid) {
        Logger2.info(TAG, "checkBlacklist taskId: %d, toBeCheckedUid: %d", taskId, toBeCheckedUid);
        // Shares BlackListCheckEvent with the batch overload below; only the taskId keeps their
        // replies apart.
        return registerRxBusWithTimeout(taskId, BlackListCheckEvent.class)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        UserOutlet.checkBlacklist(taskId, toBeCheckedUid);
                    }
                })
                .map(new Function<BlackListCheckEvent, Boolean>() {
                    @Override
                    public Boolean apply(BlackListCheckEvent event) throws Exception {
                        // True only when the reply's uid list holds the checked uid: checking 42
                        // against a reply of [42, 50] gives true, and against an empty list gives
                        // false.
                        return event.getUids().contains(toBeCheckedUid);
                    }
                })
                .firstElement();
    }


    @Override
    public Maybe<Collection<Long>> checkBlacklist(final int taskId, final Collection<Long> toBeCheckedUids) {
        Logger2.info(TAG, "checkBlacklist taskId: %d, toBeCheckedUid list size: %d", taskId, CollectionUtils.size(toBeCheckedUids));

        // Emits the reply's uid list as it is, with no check against the uids that were asked
        // about.
        return registerRxBusWithTimeout(taskId, BlackListCheckEvent.class)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        UserOutlet.batchCheckBlacklist(taskId, toBeCheckedUids);
                    }
                })
                .map(new Function<BlackListCheckEvent, Collection<Long>>() {
                    @Override
                    public Collection<Long> apply(BlackListCheckEvent args) throws Exception {
                        // Returned directly as the result, so the caller receives the reply's list
                        // rather than a copy.
                        return args.getUids();
                    }
                })
        .firstElement();
    }

    @Override
    public Maybe<Long> getMyImId() {
        // Any MyImIdEvent answers, so two overlapping calls may both complete from the same reply.
        return registerRxBusWithTimeout(MyImIdEvent.class)

                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        UserOutlet.requestMyImId();
                    }
                })

                .map(new Function<MyImIdEvent, Long>() {
                    @Override
                    public Long apply(MyImIdEvent event) throws Exception {
                        return event.imId;
                    }
                })

                .firstElement();
    }
    @Override
    public Maybe<BuddyListEvent> getBuddyList() {
        // Uses a 20-second window instead of the default 5; any BuddyListEvent answers the
        // request.
        return registerRxBusWithTimeout(BuddyListEvent.class, 20L, TimeUnit.SECONDS)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        UserOutlet.requestBuddyList();
                    }
                })
                .observeOn(Schedulers.c())
                .firstElement();

    }
    

    @Override
    public Maybe<BuddyTactic> getMyFriendVerificationPolicy() {
        // Here the timeout sits before the filter, so it measures the gap between any events of
        // this type, including ones the filter then drops.
        return mBus.register(AddBuddyTacticEvent.class)
                .timeout(DEFAULT_PROTOCOL_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .filter(new Predicate<AddBuddyTacticEvent>() {
                    @Override
                    public boolean test(AddBuddyTacticEvent eventArgs) throws Exception {
                        // The query accepts only events whose isEnabled is false, while
                        // setMyFriendVerificationPolicy accepts only those where it is true; this
                        // flag is what separates the two replies on the shared event type.
                        return !eventArgs.isEnabled();
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The request is sent on subscription, after the listener chain is
                        // assembled.
                        UserOutlet.requestFriendVerificationPolicy();
                    }
                })
                .toObservable()
                .map(new Function<AddBuddyTacticEvent, BuddyTactic>() {
                    @Override
                    public BuddyTactic apply(AddBuddyTacticEvent eventArgs) throws Exception {
                        return eventArgs.getTactic();
                    }
                })
                .firstElement();
    }

    public Maybe<RemarkUpdateEvent> updateRemarksOfUser(final long uid, String remark){
        // A negative uid returns an empty Maybe without sending any request.
        if (uid < 0) {
            return Maybe.empty();
        } else {
            // A null remark is sent as an empty string, and the same value is used for matching,
            // so the reply for remark "" is recognized.
            final String fianlRemark = null == remark ? "" : remark;
            //只监听自己的备注名修改结果
            return mBus.register(RemarkUpdateEvent.class)
                    .timeout(DEFAULT_PROTOCOL_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .filter(new Predicate<RemarkUpdateEvent>() {
                        @Override
                        public boolean test(RemarkUpdateEvent args) throws Exception {
                            // The match needs both the uid and the exact remark text;
                            // TextUtils.equals also treats two nulls as equal.
                            return args.getUid() == uid && TextUtils.equals(args.getRemark(), fianlRemark);
                        }
                    })
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            UserOutlet.updateRemark(uid, fianlRemark);
                        }
                    }).f().a();
        }
    }

    private void doSetMyFriendVerificationPolicy(BuddyTactic tactic){
        // Maps the policy code to one SDK setter; codes 1 to 4 are handled, and any other code is
        // only logged.
        switch (tactic.getPolicy()) {
            case 1:
                UserOutlet.setRefuseEveryPolicy();
                break;
            case 2:
                UserOutlet.setRefusePeerSessionsPolicy();
                break;
            case 3:
                UserOutlet.setCommentPolicy(tactic.getComment());
                break;
            case 4:
                // For code 4 the questionnaire's isAnswerChecked flag selects between the checked
                // and unchecked questionnaire setters.
                Questionnaire questionnaire = tactic.getQuestionnaire();
                if (null != questionnaire) {
                    if (questionnaire.isAnswerChecked()) {
                        UserOutlet.setCheckedQuestionnairePolicy(questionnaire.getQuestion(), questionnaire.getAnswer());
                    } else {
                        UserOutlet.setQuestionnairePolicy(questionnaire.getQuestion(), questionnaire.getAnswer());
                    }
                } else {
                    // Nothing is sent in this case, so setMyFriendVerificationPolicy waits for an
                    // enabled event until it times out.
                    Logger2.error(TAG, "POLICY_QUESTIONNAIRE with null Questionnaire");
                }
                break;
            // An unknown code likewise sends nothing and leaves the caller waiting until the
            // timeout.
            default:
                Logger2.warn(TAG, "Invalid policy: %d", tactic.getPolicy());
        }
    }

    @Override
    public Maybe<BuddyTactic> setMyFriendVerificationPolicy(final BuddyTactic policy) {
        // Waits up to 5 seconds for an enabled AddBuddyTacticEvent and emits the tactic from the
        // first one that arrives.
        return mBus.register(AddBuddyTacticEvent.class)
                .timeout(DEFAULT_PROTOCOL_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .filter(new Predicate<AddBuddyTacticEvent>() {
                    @Override
                    public boolean test(AddBuddyTacticEvent eventArgs) throws Exception {
                        // Only events whose isEnabled is true are accepted as the reply to a set.
                        return eventArgs.isEnabled();
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The SDK setter runs once per subscription, so subscribing twice sends
                        // the policy twice.
                        doSetMyFriendVerificationPolicy(policy);
                    }
                })
                .toObservable()
                .map(new Function<AddBuddyTacticEvent, BuddyTactic>() {
                    @Override
                    public BuddyTactic apply(AddBuddyTacticEvent eventArgs) throws Exception {
                        return eventArgs.getTactic();
                    }
                })
                .firstElement();
    }

    @Override
    public Observable<List<ImFriendEntry>> requestBaseUserInfo(final List<Long> uids, final Map<Long, String> context){
        // Needs at least one uid and a non-null context; otherwise the method skips the request
        // and the bus entirely.
        if (CollectionUtils.size(uids) > 0 && context != null) {
            // Four reply streams, one per info type, each keeping only events whose context
            // matches the caller's map, so overlapping requests with different contexts stay
            // apart.
            List<Observable<?>> sources = Arrays.<Observable<?>>asList(
                    mBus.register(BuddyOnlineStatusListEventArgs.class)
                            .filter(new Predicate<BuddyOnlineStatusListEventArgs>() {
                                @Override
                                public boolean test(BuddyOnlineStatusListEventArgs e) throws Exception {
                                    Logger2.debug(TAG, "requestBaseUserInfo, eventArgs.context: %s, input context: %s, BuddyOnlineStatusListEventArgs",
                                            e.context, context);
                                    // Whether a reply belongs to this request is decided by
                                    // matchesContext, comparing the event's context to the
                                    // caller's map.
                                    return BuddyBaseInfoEventArgs.matchesContext(e.context, context);
                                }
                            })
                            .toObservable(),
                    mBus.register(BuddyPhotoInfoListEventArgs.class)
                            .filter(new Predicate<BuddyPhotoInfoListEventArgs>() {
                                @Override
                                public boolean test(BuddyPhotoInfoListEventArgs e) throws Exception {
                                    Logger2.debug(TAG, "requestBaseUserInfo, eventArgs.context: %s, input context: %s, BuddyPhotoInfoListEventArgs",
                                            e.context, context);
                                    return BuddyBaseInfoEventArgs.matchesContext(e.context, context);
                                }
                            })
                            .toObservable(),
                    mBus.register(BuddyImidListEventArgs.class)
                            .filter(new Predicate<BuddyImidListEventArgs>() {
                                @Override
                                public boolean test(BuddyImidListEventArgs e) throws Exception {
                                    Logger2.debug(TAG, "requestBaseUserInfo, eventArgs.context: %s, input context: %s, BuddyImidListEventArgs",
                                            e.context, context);
                                    return BuddyBaseInfoEventArgs.matchesContext(e.context, context);
                                }
                            })
                            .toObservable(),
                    mBus.register(BuddySimpleInfoEventArgs.class)
                            .filter(new Predicate<BuddySimpleInfoEventArgs>() {
                                @Override
                                public boolean test(BuddySimpleInfoEventArgs e) throws Exception {
                                    Logger2.debug(TAG, "requestBaseUserInfo, eventArgs.context: %s, input context: %s, BuddySimpleInfoEventArgs",
                                            e.context, context);
                                    return BuddyBaseInfoEventArgs.matchesContext(e.context, context);
                                }
                            })
                            .toObservable()
            );

            // zip waits until every one of the four streams has an item and combines the n-th item
            // of each; a request whose info types do not all arrive produces no list.
            return Observable.zip(
                    sources,
                    new Function<Object[], List<ImFriendEntry>>() {
                        @Override
                        public List<ImFriendEntry> apply(Object[] objects) throws Exception {
                            Logger2.debug(TAG, "requestBaseUserInfo => zip, objects size: %d", CollectionUtils.length(objects));
                            // Items are looked up by class rather than by position in the array,
                            // so the order of the sources list does not matter here.
                            BuddyOnlineStatusListEventArgs onlineStatusListEventArgs = getTypedItemFromArray(objects, BuddyOnlineStatusListEventArgs.class);
                            BuddyPhotoInfoListEventArgs photoInfoListEventArgs = getTypedItemFromArray(objects, BuddyPhotoInfoListEventArgs.class);
                            BuddySimpleInfoEventArgs infoEventArgs = getTypedItemFromArray(objects, BuddySimpleInfoEventArgs.class);
                            BuddyImidListEventArgs imidListEventArgs = getTypedItemFromArray(objects, BuddyImidListEventArgs.class);
                            // Any of the four arguments may be null if getTypedItemFromArray found
                            // no item of its class.
                            return BuddyBaseInfoEventArgs.buildUserInfos(infoEventArgs, imidListEventArgs,
                                    photoInfoListEventArgs, onlineStatusListEventArgs);
                        }
                    }

            )
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            Logger2.debug(TAG, "requestBaseUserInfo.doOnSubscribe, uid list size: %d, context: %s",
                                    CollectionUtils.size(uids), context);
                            // A single SDK call triggers all four replies that the zip waits on.
                            UserOutlet.requestBaseUserInfo(uids, context);
                        }
                    })
                    .timeout(15L, TimeUnit.SECONDS);
        } else {
            // An empty list is emitted at once and the stream completes, with no timeout and no
            // SDK call.
            return Observable.just(Collections.<ImFriendEntry>emptyList());
        }
    }




    @Override
    public Maybe<DeleteBuddyEvent> removeFriend(final long uid) {
        Logger2.info(TAG, "deleteFriend uid: %d ", uid);
        // Matches the reply by uid; the first DeleteBuddyEvent for this uid completes the Maybe,
        // and a 5-second silence fails it.
        return mBus.register(DeleteBuddyEvent.class)
                .filter(new Predicate<DeleteBuddyEvent>() {
                    @Override
                    public boolean test(DeleteBuddyEvent eventArgs) throws Exception {
                        // Delete replies for other uids pass by, so deleting uid 42 is not
                        // completed by a reply for uid 43.
                        return eventArgs.getUid() == uid;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        UserOutlet.removeBuddy(uid);
                    }
                })
                .timeout(DEFAULT_PROTOCOL_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .toObservable()
                .firstElement();
    }
    /**
     * Scans the zipped array for the first non-null element whose runtime class is exactly cls;
     * the cast is unchecked but holds because of that class test.
     */
    private static <T> T getTypedItemFromArray(Object[] objects, Class<T> cls) {
        for (Object object : objects) {
            // The class must be equal, not just assignable, so an instance of a subclass of cls is
            // not matched.
            if (null != object && object.getClass().equals(cls)) {
                return (T) object;
            }
        }
        // Reached when no element has that exact class; callers receive null.
        return null;
    }
}
