/*
 * Wraps a callback-based IM user API as RxJava streams, through one process-wide singleton.
 * initialize starts a dedicated HandlerThread and registers an ImHandler2 built on that thread's
 * looper and on the shared RxBus; terminate undoes that. Each request method builds a chain that
 * listens on the bus for one event class. The chain narrows those events to this request's reply
 * by task id, uid, context or result flag, sends the API call when subscribed, and ends with the
 * first match or a timeout error. Nothing is sent until a caller subscribes, and each new
 * subscription sends the request again.
 */
package com.garvato.business.im.sdkwrapper;

import android.os.HandlerThread;
import android.text.TextUtils;

import com.yy.mobile.RxBus;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.event.BuddyListEvent;
import com.garvato.business.im.event.RemarksChangedEvent;
import com.garvato.business.im.model.contact.friendstate.BaseUserInfo;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A single-element enum, so INSTANCE is the only instance and every request shares one bus, one
 * handler and one handler thread.
 */
enum ProtocolProcessor implements ImProtocol {
  INSTANCE;

  private static final String TAG = "ProtocolProcessor";
  /**
   * The reply wait used by most requests; getBuddyList waits 20 seconds and requestBaseUserInfo
   * waits 15.
   */
  private static final int DEFAULT_PROTOCOL_TIMEOUT_SECONDS = 5;
  /**
   * Shared by the handler created in initialize and by every request chain, each of which
   * registers on it for one event class.
   */
  private final RxBus mBus = RxBus.create(128, TAG);
  /**
   * initialize and terminate flip this with compareAndSet, so repeated or concurrent calls do
   * their work once. After terminate, initialize may run again and create a new thread and
   * handler.
   */
  private final AtomicBoolean mInitialized = new AtomicBoolean(false);
  private HandlerThread mThread;
  private com.im.handler.ImEventHandler mHandler;

  @Override
  public void initialize() {
    if (mInitialized.compareAndSet(false, true)) {
      mThread = new HandlerThread(TAG);
      mThread.start();
      // getLooper is called only after start, because it needs the running thread's looper.
      mHandler = new ImHandler2(mThread.getLooper(), mBus);
      // terminate removes this same instance from the registry, so mHandler must not be replaced
      // while the processor is initialized.
      com.im.outlet.ImHandlerRegistry.addHandler(mHandler);
    }
  }

  public void terminate() {
    if (mInitialized.compareAndSet(true, false)) {
      if (mHandler != null) {
        com.im.outlet.ImHandlerRegistry.removeHandler(mHandler);
        // Passing null removes every pending message and callback of this handler, so nothing
        // already queued runs after it is unregistered.
        mHandler.removeCallbacksAndMessages(null);
      }
      // A quit thread is not restarted; a later initialize builds a new one.
      mThread.quit();
    }
  }

  /**
   * Same as the overload below, with the 5-second default.
   */
  private <T extends TaskEvent> Single<T> registerRxBusWithTimeout(final int taskId,
      Class<T> rxClass) {
    return registerRxBusWithTimeout(taskId, rxClass,
        DEFAULT_PROTOCOL_TIMEOUT_SECONDS, TimeUnit.SECONDS);
  }

  /**
   * Emits the first bus event whose task id equals taskId, and ignores events for other task ids.
   * If no matching event arrives within the given time, the Single fails with a TimeoutException.
   */
  private <T extends TaskEvent> Single<T> registerRxBusWithTimeout(final int taskId,
      Class<T> rxClass, long time, TimeUnit unit) {
    return mBus.register(rxClass)
        .filter(new Predicate<T>() {
          @Override
          public boolean test(T eventArgs) throws Exception {
            return eventArgs.getTaskId() == taskId;
          }
        })
        .timeout(time, unit)
        .firstOrError();
  }

  private <T> Single<T> registerRxBusWithTimeout(Class<T> rxClass) {
    return registerRxBusWithTimeout(rxClass, DEFAULT_PROTOCOL_TIMEOUT_SECONDS, TimeUnit.SECONDS);
  }

  /**
   * Has no filter, so the first event of the class completes it, whichever request caused that
   * event.
   */
  private <T> Single<T> registerRxBusWithTimeout(Class<T> rxClass, long time,
      TimeUnit unit) {
    return mBus.register(rxClass)
        .timeout(time, unit)
        .firstOrError();
  }

  @Override
  public Observable<Long> getMyImId() {
    // Uses the unfiltered wait, so any MyImIdEvent that arrives within 5 seconds of subscribing
    // answers this query.
    return registerRxBusWithTimeout(MyImIdEvent.class)
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            // Sent from doOnSubscribe, so the query goes out only when a caller subscribes, once
            // per subscription.
            com.im.outlet.user.ImUserApi.queryMyImId();
          }
        })
        .map(new Function<MyImIdEvent, Long>() {
          @Override
          public Long apply(MyImIdEvent eventArgs) throws Exception {
            return eventArgs.imId;
          }
        })
        .toObservable();
  }

  @Override
  public Observable<BuddyListEvent> getBuddyList() {
    // Buddy lists get a 20-second wait instead of the default.
    return registerRxBusWithTimeout(BuddyListEvent.class, 20, TimeUnit.SECONDS)
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            com.im.outlet.user.ImUserApi.queryBuddyList();
          }
        })
        .observeOn(io.reactivex.schedulers.Schedulers.c())
        .toObservable();
  }

  @Override
  public Observable<List<Long>> removeFromBlacklist(final int taskId, final List<Long> uids) {
    MLog.info(TAG, " removeFromBlacklist taskId: %d, uid list size: %d", taskId,
        com.duowan.mobile.utils.CollectionUtils.size(uids));
    // Replies are matched by task id, so the caller must pass a task id that no other pending
    // blacklist removal uses.
    return registerRxBusWithTimeout(taskId, BlacklistRemoveEvent.class)
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            com.im.outlet.user.ImUserApi.removeFromBlacklist(taskId, uids);
          }
        })
        .map(new Function<BlacklistRemoveEvent, List<Long>>() {
          @Override
          public List<Long> apply(BlacklistRemoveEvent eventArgs) throws Exception {
            // The event only signals completion; the result is the caller's own list. For example,
            // removing [5, 8] with task 3 emits [5, 8] once an event for task 3 arrives.
            return uids;
          }
        })
        .toObservable();
  }

  @Override
  public Observable<Long> addToBlackList(final long uid) {
    MLog.info(TAG, " addToBlackList uid: %d", uid);
    // Replies are matched by uid rather than task id, so two pending adds for the same uid both
    // complete on the first BlacklistAddEvent for it.
    return mBus.register(BlacklistAddEvent.class)
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            com.im.outlet.user.ImUserApi.addToBlacklist(uid);
          }
        })
        .filter(new Predicate<BlacklistAddEvent>() {
          @Override
          public boolean test(BlacklistAddEvent eventArgs) throws Exception {
            return eventArgs.getUid() == uid;
          }
        })
        .timeout(DEFAULT_PROTOCOL_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .firstOrError()
        .map(new Function<BlacklistAddEvent, Long>() {
          @Override
          public Long apply(BlacklistAddEvent eventArgs) throws Exception {
            return eventArgs.getUid();
          }
        })
        .toObservable();
  }

  @Override
  public Observable<Boolean> checkBlacklist(final int taskId, final long uid) {
    MLog.info(TAG, "checkBlacklist taskId: %d, toBeCheckedUid: %d", taskId, uid);
    // Shares BlacklistQueryEvent with the batch overload below; the task id keeps their replies
    // apart.
    return registerRxBusWithTimeout(taskId, BlacklistQueryEvent.class)
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            com.im.outlet.user.ImUserApi.checkBlacklist(taskId, uid);
          }
        })
        .map(new Function<BlacklistQueryEvent, Boolean>() {
          @Override
          public Boolean apply(
              BlacklistQueryEvent eventArgs) throws Exception {
            // The long is boxed to Long for contains. For example, event uids [7, 9] with uid 9
            // give true, and with uid 4 give false.
            return eventArgs.getUids().contains(uid);
          }
        })
        .toObservable();
  }

  @Override
  public Observable<Collection<Long>> checkBlacklist(final int taskId, final Collection<Long> uids) {
    MLog.info(TAG, "checkBlacklist taskId: %d, toBeCheckedUid list size: %d", taskId,
        com.duowan.mobile.utils.CollectionUtils.size(uids));
    return registerRxBusWithTimeout(taskId, BlacklistQueryEvent.class)
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            com.im.outlet.user.ImUserApi.checkBlacklistBatch(taskId, uids);
          }
        })
        .map(new Function<BlacklistQueryEvent, Collection<Long>>() {
          @Override
          public Collection<Long> apply(
              BlacklistQueryEvent eventArgs) throws Exception {
            // Emits the event's collection unchanged, with no filtering against the requested
            // uids.
            return eventArgs.getUids();
          }
        })
        .toObservable();
  }

  public Observable<List<Long>> queryBlacklist(final int taskId, final int batchSize, final int offset) {
    MLog.info(TAG, "queryBlacklist taskId: %d, batchSize: %d, offset: %d", taskId,
        batchSize, offset);
    return registerRxBusWithTimeout(taskId, BlacklistPageEvent.class)
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            // ImUserApi.queryBlacklist takes offset before batchSize, the reverse of this method's
            // parameter order.
            com.im.outlet.user.ImUserApi.queryBlacklist(taskId, offset, batchSize);
          }
        })
        .map(new Function<BlacklistPageEvent, List<Long>>() {
          @Override
          public List<Long> apply(BlacklistPageEvent eventArgs) throws Exception {
            return eventArgs.getUids();
          }
        })
        .toObservable();
  }

  @Override
  public Observable<FriendVerificationPolicy> getMyFriendVerificationPolicy() {
    // Query replies and set replies share VerificationPolicyEvent. The filter below keeps only
    // events whose isSetResult is false, so a reply to a concurrent set does not answer this
    // query.
    return mBus.register(VerificationPolicyEvent.class)
        .timeout(DEFAULT_PROTOCOL_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .filter(new Predicate<VerificationPolicyEvent>() {
          @Override
          public boolean test(VerificationPolicyEvent eventArgs) throws Exception {
            return !eventArgs.isSetResult();
          }
        })
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            com.im.outlet.user.ImUserApi.queryMyVerificationPolicy();
          }
        })
        .firstOrError()
        .map(new Function<VerificationPolicyEvent, FriendVerificationPolicy>() {
          @Override
          public FriendVerificationPolicy apply(VerificationPolicyEvent eventArgs) throws Exception {
            return eventArgs.getPolicy();
          }
        })
        .toObservable();
  }

  @Override
  public Observable<RemarksChangedEvent> updateRemarksOfUser(final long uid, final String remarks) {
    // A negative uid returns an Observable that completes at once, without emitting or sending
    // anything.
    if (uid < 0) {
      return Observable.empty();
    }
    // Null becomes "", and that same string is both sent and matched, so a null request waits for
    // an event with empty remarks.
    final String aimRemarks = (remarks == null ? "" : remarks);
    return mBus.register(RemarksChangedEvent.class)
        .timeout(DEFAULT_PROTOCOL_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .filter(new Predicate<RemarksChangedEvent>() {
          @Override
          public boolean test(RemarksChangedEvent eventArgs) throws Exception {
            // Both uid and text must match. For example, a request setting uid 42 to "Ann" ignores
            // an event for uid 42 with "Bob". TextUtils.equals also accepts null on either side.
            return eventArgs.getUid() == uid &&
                TextUtils.equals(eventArgs.getRemarks(), aimRemarks);
          }
        })
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            com.im.outlet.user.ImUserApi.updateRemarks(uid, aimRemarks);
          }
        })
        .firstOrError()
        .toObservable();
  }

  private void doSetMyFriendVerificationPolicy(FriendVerificationPolicy policy) {
    // Maps the policy type to one ImUserApi call; setMyFriendVerificationPolicy runs this when a
    // caller subscribes.
    switch (policy.getPolicyType()) {
      case 1:
        com.im.outlet.user.ImUserApi.setPolicyAllowAll();
        break;
      case 2:
        com.im.outlet.user.ImUserApi.setPolicyDenyAll();
        break;
      case 3:
        com.im.outlet.user.ImUserApi.setPolicyNeedVerification(policy.getVerifyMessage());
        break;
      case 4:
        // Type 4 needs a questionnaire: isStrict chooses the strict or the plain question call,
        // and both send the same question and answer. Without a questionnaire, only an error is
        // logged and no request is sent.
        if (policy.getQuestionnaire() != null) {
          if (policy.getQuestionnaire().isStrict()) {
            com.im.outlet.user.ImUserApi.setStrictQuestionPolicy(
                policy.getQuestionnaire().getQuestion(), policy.getQuestionnaire().getAnswer());
          } else {
            com.im.outlet.user.ImUserApi.setQuestionPolicy(
                policy.getQuestionnaire().getQuestion(), policy.getQuestionnaire().getAnswer());
          }
        } else {
          MLog.error(TAG, "POLICY_QUESTIONNAIRE with null Questionnaire");
        }
        break;
      // Any other type logs a warning and sends nothing.
      default:
        MLog.warn(TAG, "Invalid policy: %d", policy.getPolicyType());
        break;
    }
  }

  @Override
  public Observable<FriendVerificationPolicy> setMyFriendVerificationPolicy(
      final FriendVerificationPolicy policy) {
    // Mirrors getMyFriendVerificationPolicy but keeps only events whose isSetResult is true. It
    // emits the policy carried by the event, not the one passed in.
    return mBus.register(VerificationPolicyEvent.class)
        .timeout(DEFAULT_PROTOCOL_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .filter(new Predicate<VerificationPolicyEvent>() {
          @Override
          public boolean test(VerificationPolicyEvent eventArgs) throws Exception {
            return eventArgs.isSetResult();
          }
        })
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            doSetMyFriendVerificationPolicy(policy);
          }
        })
        .firstOrError()
        .map(new Function<VerificationPolicyEvent, FriendVerificationPolicy>() {
          @Override
          public FriendVerificationPolicy apply(VerificationPolicyEvent eventArgs) throws Exception {
            return eventArgs.getPolicy();
          }
        })
        .toObservable();
  }

  @Override
  public Single<List<BaseUserInfo>> requestBaseUserInfo(final List<Long> list,
      final Map<Long, String> context) {
    // A null or empty uid list, or a null context, yields an empty list at once and sends no
    // request.
    if (!(com.duowan.mobile.utils.CollectionUtils.size(list) > 0 && context != null)) {
      return Single.just(Collections.<BaseUserInfo>emptyList());
    }
    // Four replies, each tied to this request by matchesContext against the caller's context, so
    // concurrent requests with different contexts do not take each other's replies.
    List<Single<? extends Object>> task = Arrays.asList(
        mBus.register(BuddyInfoEvents.OnlineStatusEvent.class)
            .filter(new Predicate<BuddyInfoEvents.OnlineStatusEvent>() {
              @Override
              public boolean test(BuddyInfoEvents.OnlineStatusEvent eventArgs) throws Exception {
                MLog.debug(TAG, "requestBaseUserInfo, eventArgs.context: %s,"
                    + "input context: %s, BuddyOnlineStatusListEventArgs", eventArgs.context, context);
                return BuddyInfoEvents.matchesContext(eventArgs.context, context);
              }
            })
            .firstOrError(),
        mBus.register(BuddyInfoEvents.PhotoInfoEvent.class)
            .filter(new Predicate<BuddyInfoEvents.PhotoInfoEvent>() {
              @Override
              public boolean test(BuddyInfoEvents.PhotoInfoEvent eventArgs) throws Exception {
                MLog.debug(TAG, "requestBaseUserInfo, eventArgs.context: %s,"
                        + "input context: %s, BuddyPhotoInfoListEventArgs",
                    eventArgs.context,
                    context);
                return BuddyInfoEvents.matchesContext(eventArgs.context, context);
              }
            })
            .firstOrError(),
        mBus.register(BuddyInfoEvents.ImidListEvent.class)
            .filter(new Predicate<BuddyInfoEvents.ImidListEvent>() {
              @Override
              public boolean test(BuddyInfoEvents.ImidListEvent eventArgs) throws Exception {
                MLog.debug(TAG, "requestBaseUserInfo, eventArgs.context: %s,"
                    + "input context: %s, BuddyImidListEventArgs", eventArgs.context, context);
                return BuddyInfoEvents.matchesContext(eventArgs.context, context);
              }
            })
            .firstOrError(),
        mBus.register(BuddyInfoEvents.SimpleInfoEvent.class)
            .filter(new Predicate<BuddyInfoEvents.SimpleInfoEvent>() {
              @Override
              public boolean test(BuddyInfoEvents.SimpleInfoEvent eventArgs) throws Exception {
                MLog.debug(TAG, "requestBaseUserInfo, eventArgs.context: %s,"
                    + "input context: %s, BuddySimpleInfoEventArgs", eventArgs.context, context);
                return BuddyInfoEvents.matchesContext(eventArgs.context, context);
              }
            })
            .firstOrError());
    // zip waits until all four listeners have emitted and fails if any one fails. Each result is
    // picked out by its class, so the order of the task list does not matter.
    return Single.zip(task, new Function<Object[], List<BaseUserInfo>>() {
          @Override
          public List<BaseUserInfo> apply(Object[] objects) throws Exception {
            MLog.debug(TAG, "requestBaseUserInfo => zip, objects size: %d",
                com.duowan.mobile.utils.CollectionUtils.length(objects));
            return BuddyInfoEvents.buildBaseUserInfoList(
                getTypedItemFromArray(objects, BuddyInfoEvents.SimpleInfoEvent.class),
                getTypedItemFromArray(objects, BuddyInfoEvents.ImidListEvent.class),
                getTypedItemFromArray(objects, BuddyInfoEvents.PhotoInfoEvent.class),
                getTypedItemFromArray(objects, BuddyInfoEvents.OnlineStatusEvent.class));
          }
        })
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            MLog.debug(TAG, "requestBaseUserInfo.doOnSubscribe,"
                    + " uid list size: %d, context: %s",
                com.duowan.mobile.utils.CollectionUtils.size(list), context);
            // Sent from doOnSubscribe, once per subscription of the zipped Single.
            com.im.outlet.user.ImUserApi.requestBaseUserInfo(list, context);
          }
        })
        .timeout(15, TimeUnit.SECONDS);
  }

  // Returns the first item whose class is exactly clazz, or null if there is none.
  private static <T> T getTypedItemFromArray(Object[] objects, Class<T> clazz) {
    T object = null;
    for (Object item : objects) {
      // The class must match exactly, so a subclass instance is not returned; null elements are
      // skipped.
      if (item != null && item.getClass().equals(clazz)) {
        object = (T) item;
        break;
      }
    }
    return object;
  }

  @Override
  public Observable<com.garvato.business.im.event.FriendDeleteEvent> removeFriend(final long uid) {
    MLog.info(TAG, "deleteFriend uid: %d ", uid);
    // Replies are matched by uid, with a 5-second wait written as a literal, equal to the default.
    return mBus.register(com.garvato.business.im.event.FriendDeleteEvent.class)
        .filter(new Predicate<com.garvato.business.im.event.FriendDeleteEvent>() {
          @Override
          public boolean test(com.garvato.business.im.event.FriendDeleteEvent eventArgs)
              throws Exception {
            return eventArgs.getUid() == uid;
          }
        })
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            com.im.outlet.user.ImUserApi.removeFriend(uid, 0, true);
          }
        })
        .timeout(5, TimeUnit.SECONDS)
        .firstOrError()
        .toObservable();
  }
}
