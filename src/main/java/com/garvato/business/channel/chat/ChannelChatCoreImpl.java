/*
 * Collects channel chat messages from SDK text callbacks and server push notices, filters and
 * enriches them, and publishes the accumulated chat list to reactive subscribers. Incoming
 * messages pass through addChannelMessage into a lock-guarded pending queue. flushMessages later
 * sorts that queue, appends it to a capped copy-on-write cache, and hands the cache to the full
 * and mini emitters. Text messages from senders whose role is below 25 also queue their uid, which
 * requestChannelUsers drains in batches of at most 100 for user-info requests. registerObservers
 * starts two repeating 900 ms timers, offset by 450 ms, and a separate one-second countdown limits
 * how often quick replies can be sent.
 */
package com.garvato.business.channel.chat;

import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.galvilio.config.RequestCenter;
import app.channel.message.ChannelActivityMessage;
import app.channel.message.ChannelHeadInfoMessage;
import app.channel.message.ChannelMessage;
import app.channel.message.ChannelMultiFieldMessage;
import app.channel.message.ChannelSystemTextMessage;
import app.channel.message.ChannelTextMessage;
import app.channel.message.TelriTorInOutMessage;
import app.channel.mic.callback.MiniMsgSubscriber;
import app.channel.mic.callback.TickConsumer;
import app.channel.mic.callback.ThrowableLogger;
import app.channel.mic.callback.MiniTickConsumer;
import app.channel.mic.callback.MiniThrowableLogger;
import app.channel.mic.callback.RegisterMsgDoFinally;
import app.channel.mic.callback.RegisterMsgErrorLogger;
import app.channel.mic.callback.MsgSubscriber;
import app.channel.mic.callback.RegisterMiniMsgDoFinally;
import app.channel.mic.callback.RegisterMiniMsgErrorLogger;
import app.mapping.PbResponse;
import app.mapping.PbRequest;
import app.channel.hummer.ChatMessageData;
import app.core.CoreBase;
import app.core.CoreManager;
import app.sdk.SdkInitializer;
import app.common.PortConfig;
import app.gamelink.GameLinkMessage;
import channel.session.SessionToken;
import app.medal.MedalConverter;

import com.yy.mobile.YYHandler;
import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.mobile.RxBus;
import com.yy.mobile.richtext.XmlFilter;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.asynctask.ScheduledTask;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypCard;
import com.yy.lorranex.common.proto.YypConfig;
import com.yy.lorranex.common.proto.YypNoble;
import com.yy.lorranex.common.proto.YypRecommend;
import com.yy.lorranex.common.proto.YypRoomPlay;
import com.yy.lorranex.common.proto.YypView;
import com.garvato.business.call.bean.EmojiBcInfo;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.business.channel.medal.bean.ChannelMedal;
import com.garvato.business.channel.model.VipCardMsgExt;
import com.garvato.business.config.ISystemConfigCore;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.gamelink.IGameLinkCore;
import com.garvato.business.sydedex.IOnlineUserCore;
import com.garvato.business.sydedex.api.ConfigInfo;
import com.garvato.business.sydedex.bean.GeneralReq;
import com.garvato.business.medals.FamilyMedal;
import com.garvato.business.medals.GmMedal;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.user.UserInfo;
import com.garvato.business.user.valueuser.ITelriTorCore;
import com.garvato.business.user.valueuser.UserTagExt;
import com.garvato.business.user.valueuser.TelriTorChatMsg;
import com.garvato.business.user.vip.IChannelVip;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.FlowableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChannelChatCoreImpl extends CoreBase implements IChannelChatCore {
    /**
     * Log tag, also passed as the caller tag on every reqChannelUsers batch.
     */
    private static final String TAG = "ChannelChatCoreImpl";
    /**
     * Minimum gap in milliseconds between two flushes that actually publish, measured on the
     * uptime clock.
     */
    private final static int MSG_INTERVAL = 200;
    /**
     * Guards pendingMessages: addChannelMessage appends under it, and flushMessages sorts, copies
     * and clears under it.
     */
    public final Object msgListLock = new Object();

    /**
     * Messages accepted since the last flush, kept in arrival order until flushMessages sorts
     * them.
     */
    public LinkedList<ChannelMessage> pendingMessages = new LinkedList<>();
    /**
     * Uids waiting for a user-info request. The set drops duplicates between drains and keeps
     * insertion order, so batches follow first-seen order. Access is guarded by uidLock.
     */
    public LinkedHashSet<Long> pendingUids = new LinkedHashSet<>(16);
    public final Object uidLock = new Object();

    /**
     * Largest number of uids sent in one reqChannelUsers call.
     */
    private static final int MAX_UID_BUFFER_SIZE = 100;
    /**
     * Uptime of the last flush that published. It is not updated when the pending queue was empty.
     */
    public long lastFlushTime = 0;

    /**
     * Handler bound to the shared ScheduledTask looper. It adds nothing beyond the looper binding
     * and exists so the constructor can register it with the SDK handler manager.
     */
    private class ChannelChatHandler extends YYHandler {
    	public ChannelChatHandler(Looper looper) {
			super(looper);
		}
    	
    }
    /**
     * Handler created in the constructor and registered with the SDK handler manager.
     */
    public ChannelChatHandler handler;
    /**
     * Receives the cache list on every publishing flush. It stays null until it is set through
     * setChatMsgEmitter, and flushMessages skips it while null.
     */
    public FlowableEmitter chatMsgEmitter;

    /**
     * Field initializers such as pendingMessages, interceptors and disposables run before this
     * body, so they already exist when registerObservers uses them. currentChatCache must be
     * created before registerObservers, because the timers and push handlers it starts end up
     * reading and writing the cache.
     */
    public ChannelChatCoreImpl() {
        handler = new ChannelChatHandler(ScheduledTask.getInstance().getLooper());
        CoreManager.addClient(this);
        SdkInitializer.getHandlerMgr().add(handler);
        currentChatCache = new CopyOnWriteArrayList<>();
        registerObservers();
    }

    @Override
    public List<ChannelMessage> getCurrentChatCacheList() {
        // Returns the live cache, not a snapshot. Because it is a CopyOnWriteArrayList, callers
        // can iterate while a flush appends, but they also see later appends and trims.
        return currentChatCache;
    }

    @Override
    public void clearData() {
        // Only the published cache is cleared. Messages still in pendingMessages survive and
        // reappear at the next flush.
        if (currentChatCache != null) {
            currentChatCache.clear();
        }
    }

    /**
     * Checked in insertion order on every addChannelMessage call. The first interceptor whose
     * canShow returns true ends the call.
     */
    public List<IChannelChatIterceptor> interceptors = new ArrayList<>();

    /**
     * Holds every subscription made in registerObservers, so they can be disposed together.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void addInterceptor(IChannelChatIterceptor interceptor) {
        interceptors.add(interceptor);
    }

    @Override
    public void removInterceptor(IChannelChatIterceptor interceptor) {
        interceptors.remove(interceptor);
    }

    @Override
    public void addChannelMessage(ChannelMessage message) {
        // If any interceptor's canShow returns true, the message is dropped completely: it is
        // neither queued nor has its uid recorded.
        for (IChannelChatIterceptor interceptor : interceptors) {
            if (interceptor.canShow(message)) {
                return;
            }
        }
        synchronized (msgListLock) {
            // The message is queued only when both the cache and the pending queue exist.
            // Otherwise it is just logged and lost.
            boolean consumed = (currentChatCache != null && pendingMessages != null);
            MLog.info(TAG, "addChannelMessage:" + consumed + " msg = " + message);
            if (consumed) {
                pendingMessages.addLast(message);
            }
        }
        // The uid is recorded even when the message was not queued above. Only text messages with
        // a role below 25 are recorded, so senders whose role was already resolved to 25 or more
        // are not looked up again.
        if (message instanceof ChannelTextMessage) {
            ChannelTextMessage textMsg = (ChannelTextMessage) message;
            if (textMsg.role < 25) {
                synchronized (uidLock) {
                    pendingUids.add(textMsg.uid);
                }
            }
        }
    }

    /**
     * Quick-reply texts shown to the user. setQuickReplyMessages replaces this reference with the
     * caller's list.
     */
    public List<String> quickReplyMessages = new ArrayList<>(6);
    /**
     * Published chat history. flushMessages keeps it at no more than 500 entries at the moment it
     * checks the size.
     */
    public CopyOnWriteArrayList<ChannelMessage> currentChatCache;
    /**
     * Subscription of the running quick-reply countdown. It is null before the first
     * startOverTimeTimer call.
     */
    public Disposable overTimeDisposable;
    /**
     * Second emitter fed with the same cache list as chatMsgEmitter on each publishing flush. It
     * stays null until setMiniChatMsgEmitter sets it.
     */
    public FlowableEmitter miniChatMsgEmitter;
    /**
     * Set just before the countdown is disposed, so the takeWhile in startOverTimeTimer stops any
     * tick still in flight.
     */
    public AtomicBoolean overTimeCanceled = new AtomicBoolean(false);
    /**
     * Seconds left before another quick reply may be sent. The countdown writes it on the main
     * thread, and it is 0 when no countdown runs.
     */
    public long sendQuickReplyInterval = 0;

    @Override
    public long getSendQuickReplyInterval() {
        return sendQuickReplyInterval;
    }

    @Override
    public List<String> getQuickReplyMessage() {
        return quickReplyMessages;
    }

    @Override
    public void setQuickReplyMessages(List<String> messages) {
        // Stores the given list object itself, so later changes the caller makes to that list show
        // up in getQuickReplyMessage.
        this.quickReplyMessages = messages;
    }

    @Override
    public void sendInOutChannelMsg(String content, boolean ignore) {
        // When the channel config says enter-room notices are never shown, the content is only
        // logged and no request is sent.
        if (CoreManager.getCore(IChannelConfigCore.class).getChannelConfig().enterRoomChatMsgNoticeType
                == YypConfig.ChatMsgNoticeType.allNotShow) {
            MLog.info(TAG, "interceptor msg : %s", content);
        } else {
            MLog.info(TAG, "sendEnterChannelFrom : %s", content);
            // Builds a generic broadcast request with uri ChannelChatTipsBCMessage and needSBC
            // true, needTBC false. The content and the current user's id travel in the extend map.
            GeneralReq req = new GeneralReq();
            GeneralReq.Data data = new GeneralReq.Data();
            data.uri = "ChannelChatTipsBCMessage";
            data.needSBC = true;
            data.needTBC = false;
            Map<String, String> extend = new HashMap<>(1);
            extend.put("content", content);
            extend.put("uid", "" + CoreManager.getAuthCore().getUserId());
            // The ignore flag is sent only when set, as the string 1. When it is false the key is
            // omitted entirely rather than sent as 0.
            if (ignore) {
                extend.put("ignore", "1");
            }
            data.extend = extend;
            req.setData(data);
            // Fire-and-forget: the response is subscribed to but not examined.
            RequestCenter.getInstance().sendRequest(req).subscribe();
        }
    }

    // 每隔 MSG_INTERVAL 将待处理消息刷新到缓存并通知订阅者
    public final void flushMessages() {
        long now = SystemClock.uptimeMillis();
        // Throttle example: with the last flush at 10000 ms, a call at 10150 does nothing and a
        // call at 10200 proceeds. Calls within 200 ms of the last publish are ignored, not
        // deferred.
        if (now - lastFlushTime >= MSG_INTERVAL) {
            synchronized (msgListLock) {
                try {
                    // An empty queue returns without publishing and without moving lastFlushTime,
                    // so the next call is checked against the older time.
                    if (FP.empty(pendingMessages)) {
                        return;
                    }
                    // Sorting uses the messages' own ordering. A NullPointerException while
                    // comparing is logged, and the unsorted batch is still appended below.
                    Collections.sort(pendingMessages);
                } catch (NullPointerException e) {
                    MLog.warn(TAG, "chatAdapter notifyDataSetChange", e);
                }

                // Appending and clearing happen under the same lock that addChannelMessage uses,
                // so a message arriving mid-flush lands either in this batch or in the next one,
                // never in both.
                currentChatCache.addAll(pendingMessages);
                pendingMessages.clear();
            }
            // Trims by dropping the 150 oldest entries once the cache exceeds 500. For example,
            // 520 entries become 370. A single large batch could still leave more than 500
            // entries, for example 700 becomes 550.
            if (currentChatCache.size() > 500) {
                currentChatCache.subList(0, 150).clear();
            }
            // Both emitters receive the same live list reference, not a copy, so subscribers see
            // later flushes and trims on the object they hold.
            CopyOnWriteArrayList<ChannelMessage> value = currentChatCache;
            MLog.debug(TAG, " mChatMsgEmitter next:" + (chatMsgEmitter == null || chatMsgEmitter.isCancelled()));
            if (chatMsgEmitter != null) {
                chatMsgEmitter.onNext(value);
            }
            if (miniChatMsgEmitter != null) {
                miniChatMsgEmitter.onNext(value);
            }
            // Set only after a batch has been published, which starts the next 200 ms window.
            lastFlushTime = now;
        }
    }

    // 分批请求待处理 uid 的频道用户信息
    public final void requestChannelUsers() {
        ISystemConfigCore systemCore = CoreManager.getCore(ISystemConfigCore.class);
        // User-info lookups are enabled only when the android_common_config value contains
        // channelMsgUserInfo. While disabled this returns before draining, so queued uids remain
        // in pendingUids.
        ConfigInfo config = systemCore.getConfig("android_common_config");
        if (config == null
                || TextUtils.isEmpty(config.getConfigValue())
                || !config.getConfigValue().contains("channelMsgUserInfo")) {
            return;
        }
        List<Long> toReq;
        // The set is copied and cleared in one locked step, so uids added during the requests
        // below wait for the next drain.
        synchronized (uidLock) {
            toReq = new ArrayList<>(pendingUids);
            pendingUids.clear();
        }
        if (!FP.empty(toReq)) {
            int tSize = toReq.size();
            // Batch count is the ceiling of size over 100. For example, 250 uids give leap 2 with
            // remainder 50, so 3 batches cover 0-100, 100-200 and 200-250. Exactly 200 uids give 2
            // batches.
            int leap = tSize / MAX_UID_BUFFER_SIZE;
            int i = tSize % MAX_UID_BUFFER_SIZE > 0 ? leap + 1 : leap;
            for (int j = 0; j < i; j++) {
                List<Long> newList = toReq.subList(j * MAX_UID_BUFFER_SIZE,
                        Math.min((j + 1) * MAX_UID_BUFFER_SIZE, tSize));
                // Each batch is copied out of the subList view before it is handed to
                // reqChannelUsers.
                CoreManager.getSydeDexCore().reqChannelUsers(
                        new ArrayList<>(newList), TAG);
            }
        }
    }

    /**
     * Acts only on a live countdown. Disposing it means the completion callback never runs, so
     * sendQuickReplyInterval keeps its last tick value and the false frozen event is not pushed.
     */
    public final void cancelOverTime() {
        if (overTimeDisposable != null && !overTimeDisposable.isDisposed()) {
            overTimeCanceled.set(true);
            MLog.info(TAG, "OverTime canceled!");
            overTimeDisposable.dispose();
        }
    }

    @Override
    public void startOverTimeTimer() {
        ISystemConfigCore systemConfigCore = CoreManager.getCore(ISystemConfigCore.class);
        // The interval length in seconds comes from system config. sendQuickReplyInterval is set
        // to the full value at once, before the first tick arrives.
        int time = systemConfigCore.getQuickReplyIntervalTime();
        sendQuickReplyInterval = time;
        // Any previous countdown is stopped first, and the cancel flag is then reset so the new
        // countdown's takeWhile lets ticks through.
        cancelOverTime();
        overTimeCanceled.set(false);
        // Pushes k_frozen_event true at the start. The completion and error callbacks below push
        // false when the countdown ends on its own.
        RxUtils.instance().push("k_frozen_event", true);
        // Emits immediately and then once per second. take(time + 1) with map(time - tick) counts
        // down inclusively: for time 5 the values are 5, 4, 3, 2, 1, 0, and then the countdown
        // completes.
        overTimeDisposable = io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .takeWhile(aLong -> !overTimeCanceled.get())
                .take(time + 1)
                .map(aLong -> time - aLong)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(aLong -> {
                    sendQuickReplyInterval = aLong;
                    MLog.info(TAG, "OverTime countDown... current time is :" + aLong);
                }, throwable -> {
                    // On error the countdown is treated as finished: the interval is zeroed and
                    // the frozen event is released.
                    sendQuickReplyInterval = 0;
                    RxUtils.instance().push("k_frozen_event", false);
                    MLog.error(TAG, "OverTime went wrong, error info :" + throwable.getMessage());
                }, () -> {
                    // Normal completion after the 0 tick resets the interval and pushes
                    // k_frozen_event false.
                    sendQuickReplyInterval = 0;
                    RxUtils.instance().push("k_frozen_event", false);
                });
    }

    @Override
    public void sendTelriTorInChannelMsg(String content, YypRecommend.ValuableTag tag) {
        UserInfo loginUser = CoreManager.getUserCore().getCacheLoginUserInfo();
        // Without a cached login user nothing is sent.
        if (loginUser != null) {
            // The spoken text and the tag's icon and type value are serialized together to JSON
            // and carried as the notice's speakMsg.
            TelriTorChatMsg chatMsg = new TelriTorChatMsg(content,
                    new UserTagExt(tag.getValuableIcon(), tag.getValuableTypeValue()));
            String extendValue = JsonParser.toJson(chatMsg);
            // Sends a VALUABLE_USER chat notice with the user's head, nickname and uid, and notice
            // range 2, addressed to the current top and sub channel ids.
            YypView.PassChatMsgReq req = YypView.PassChatMsgReq.newBuilder()
                    .setNotice(YypView.ChatMsgNotice.newBuilder()
                            .setHeadIndex(String.valueOf(loginUser.iconIndex))
                            .setHeadUrl(loginUser.getMediumUrl())
                            .setNickname(loginUser.nickName)
                            .setNoticeType(YypView.NoticeType.VALUABLE_USER)
                            .setUid(loginUser.userId)
                            .setSpeakMsg(extendValue)
                            .build())
                    .setNoticeRange(2)
                    .setSid(CoreManager.getSydeDexCore().getCurrentTopSid())
                    .setSsid(CoreManager.getSydeDexCore().getCurrentSubSid())
                    .build();
            CoreManager.getCore(IPbServiceCore.class).sentToServer(new PbRequest(req));
            MLog.info(TAG, "sendTelriTorInChannelMsg : %s", extendValue);
        }
    }

    @Override
    public void onChatText(@NonNull ChatMessageData data) {
        MLog.info(TAG, "onChatText");
        if (data != null) {
            // Ext info key 15 holds the environment code as text. Messages whose code parses to a
            // value other than PortConfig.svcBroadcastPort are dropped.
            String envCode = new String(data.getExtInfoBytes(15));
            try {
                int channelEnvCode = Integer.parseInt(envCode);
                if (channelEnvCode != PortConfig.svcBroadcastPort) {
                    //不是当前环境的消息，抛弃不处理
                    return;
                }
            } catch (Exception ex) {
                // If the code cannot be parsed the message is not dropped. Processing continues to
                // the channel check.
                MLog.info(TAG, "Parse env code error");
            }
        }
        // The userId field of the callback data is compared with the current sub channel id. Only
        // matching messages are built and appended, and others are logged and dropped.
        if (data.userId == CoreManager.getSydeDexCore().getCurrentSubSid()) {
            ChannelTextMessage textMsg = buildTextMsg(data);
            appendChannelMessage(textMsg);
        } else {
            MLog.warn(TAG, "onChatText message sid: " + data.userId + " channel subSid: " +
                    CoreManager.getSydeDexCore().getCurrentSubSid() + "are different");
        }
    }

    /**
     * Subscribes to chat notices and VIP card notices and starts the two repeating tick timers.
     * Every subscription goes into disposables.
     */
    public final void registerObservers() {
        MLog.info(TAG, "initDisposable");
        // Chat notices are not moved to the main thread. The switch and addChannelMessage run on
        // whatever thread delivers the push, and addChannelMessage's locks cover the shared
        // queues.
        Disposable disposable = CoreManager.getCore(IPbServiceCore.class)
                .addPushObserver(YypView.ChatMsgNotice.class)
                .subscribe(response -> {
                    final YypView.ChatMsgNotice data = (YypView.ChatMsgNotice) response.getData();
                    MLog.info(TAG, "YypView.ChatMsgNotice observer[],data = " + data);
                    try {
                        // speakMsg must be JSON. A JSONException here or in any branch below is
                        // caught at the end, and the notice is dropped.
                        JSONObject speakMsg = new JSONObject(data.getSpeakMsg());
                        String text = speakMsg.optString("text");
                        // Notice types 0 to 4 are handled. Any other value is ignored.
                        switch (data.getNoticeTypeValue()) {
                            case 0:
                                // Type 0 becomes a plain text message with viewType 1 and the
                                // notice's own send time.
                                ChannelTextMessage message = new ChannelTextMessage();
                                message.viewType = 1;
                                message.text = text;
                                message.uid = data.getUid();
                                message.nickname = data.getNickname();
                                message.timeStamp = data.getMsgTime();
                                addChannelMessage(message);
                                break;
                            case 1://系统提示
                                // Type 1 becomes a system text with viewType 4 unless speakMsg has
                                // type 1 or 2. A missing type defaults to -1 and is shown.
                                int type = speakMsg.optInt("type", -1);
                                MLog.info(TAG, "receive ChatMsgNotice type %s", type);
                                if (type != 2 && type != 1) {
                                    ChannelSystemTextMessage message1 = new ChannelSystemTextMessage();
                                    message1.viewType = 4;
                                    message1.timeStamp = data.getMsgTime();
                                    message1.text = text;
                                    addChannelMessage(message1);
                                }
                                break;
                            case 2: //贵宾进出频道
                                // Type 2 is shown only when the cached white-list check passes.
                                // getString throws when tagInfo is absent, and the notice is then
                                // dropped by the catch below.
                                if (CoreManager.getCore(ITelriTorCore.class).isInWhiteListByCache()) {
                                    String tagString = speakMsg.getString("tagInfo");
                                    UserTagExt tag = JsonParser.parseJsonObject(tagString, UserTagExt.class);
                                    TelriTorInOutMessage message2 = new TelriTorInOutMessage();
                                    message2.msg = text;
                                    message2.userTag = tag;
                                    addChannelMessage(message2);
                                }
                                break;
                            case 3: //活动消息
                                // Type 3 re-parses speakMsg and fills the activity message from
                                // fixed JSON keys. optString yields an empty string for any absent
                                // key.
                                if (!TextUtils.isEmpty(data.getSpeakMsg())) {
                                    ChannelActivityMessage message3 = new ChannelActivityMessage();
                                    String activityType = "" + data.getNoticeSourceType();
                                    JSONObject obj = new JSONObject(data.getSpeakMsg());
                                    message3.setActivityType(activityType);
                                    message3.setActivityTitle(obj.optString("text"));
                                    message3.setClickDesc(obj.optString("clickText"));
                                    message3.setUserName(obj.optString("nickname"));
                                    message3.setGiftName(obj.optString("giftName"));
                                    message3.setActivityDesc(obj.optString("activityName"));
                                    message3.setJumpUrl(obj.optString("actionUrlAndroid"));
                                    message3.setExtra(obj.optString("highlightTextColor"));
                                    message3.setActivityName(obj.optString("commonTextColor"));
                                    message3.setSubtitle(obj.optString("clickTextColor"));
                                    String whiteList = obj.optString("whiteList");
                                    // Incomplete activity messages are neither shown nor reported.
                                    if (!message3.isIncomplete()) {
                                        // An empty whiteList string or an empty parsed list shows
                                        // the message to everyone. Otherwise only a user whose id
                                        // is in the list sees it.
                                        if (TextUtils.isEmpty(whiteList)) {
                                            addChannelMessage(message3);
                                        } else {
                                            List<Long> list = JsonParser.parseJsonList(whiteList, Long.class);
                                            MLog.info(TAG, "ChannelActivityMessage whiteList %s ", list);
                                            if (FP.empty(list) || list.contains(CoreManager.getAuthCore().getUserId())) {
                                                addChannelMessage(message3);
                                            }
                                        }
                                        // The statistic event is reported for every complete
                                        // activity message, including ones the white list kept
                                        // from this user.
                                        String sid1 = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo().topSid;
                                        String ssid1 = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo().subSid;
                                        CoreManager.getCore(IWellatoStatisticCore.class).reportEvent1013_0046(activityType, sid1, ssid1);
                                    }
                                }
                                break;
                            case 4:  //富文本消息+按钮消息
                                if (!TextUtils.isEmpty(data.getSpeakMsg())) {
                                    ChannelMultiFieldMessage richMessage = new ChannelMultiFieldMessage();
                                    // Type 4 requires the text key to hold a JSON object. Any
                                    // other type makes the cast fail.
                                    JSONObject richObj = (JSONObject) new JSONObject(data.getSpeakMsg()).get("text");
                                    richMessage.uid = data.getUid();
                                    richMessage.nickname = data.getNickname();
                                    richMessage.timeStamp = data.getMsgTime();
                                    richMessage.title = richObj.optString("title");
                                    richMessage.subTitle = richObj.optString("subTitle");
                                    richMessage.msgType = richObj.optString("msgType");
                                    richMessage.logoUrl = richObj.optString("logoUrl");
                                    richMessage.linkUrl = richObj.optString("linkUrl");
                                    richMessage.sendUid = richObj.optLong("sendUid");
                                    richMessage.toUid = richObj.optLong("toUid");
                                    richMessage.buttonMsg = richObj.optString("buttonMsg");
                                    richMessage.sysNick = richObj.optString("sysNick");
                                    // Medal parsing has its own catch, so a missing or malformed
                                    // noble message only leaves userMedals unset and does not drop
                                    // the notice.
                                    try {
                                        JSONArray nobleMedals = new JSONObject(data.getNobleMsg()).optJSONArray("medal");
                                        // The medal list is created only when the array has
                                        // entries. Otherwise userMedals keeps its default value.
                                        if (nobleMedals != null && nobleMedals.length() > 0) {
                                            richMessage.userMedals = new ArrayList<>();
                                            for (int i = 0; i < nobleMedals.length(); i++) {
                                                JSONObject medalObj = nobleMedals.getJSONObject(i);
                                                YypNoble.UserMedal medal = YypNoble.UserMedal.newBuilder()
                                                        .setMedalId(medalObj.optLong("medalId"))
                                                        .setUid(medalObj.optLong("uid"))
                                                        .setMedalName(medalObj.optString("medalName"))
                                                        .setIcon(medalObj.optString("icon"))
                                                        .setLogo(medalObj.optString("logo"))
                                                        .setRecvTime(medalObj.optLong("recvTime"))
                                                        .setExpiredTime(medalObj.optLong("expiredTime"))
                                                        .setIsShow(medalObj.optInt("isShow"))
                                                        .setJumpUrl(medalObj.optString("jumpUrl"))
                                                        .build();
                                                richMessage.userMedals.add(medal);
                                            }
                                            MLog.info(TAG, "userMedals %s ", richMessage.userMedals);
                                        }
                                    } catch (Exception e) {
                                        MLog.error(TAG, "", e);
                                    }
                                    // The white-list rule matches type 3, except that the parsed
                                    // list is also stored on the message.
                                    String whiteList = richObj.optString("whiteList");
                                    if (TextUtils.isEmpty(whiteList)) {
                                        addChannelMessage(richMessage);
                                    } else {
                                        richMessage.whiteList = JsonParser.parseJsonList(whiteList, Long.class);
                                        MLog.info(TAG, " bottonMsg %s ,whiteList %s ", richMessage.buttonMsg, richMessage.whiteList);
                                        if (FP.empty(richMessage.whiteList) || richMessage.whiteList.contains(CoreManager.getAuthCore().getUserId())) {
                                            addChannelMessage(richMessage);
                                        }
                                    }
                                    // Reported for every type 4 notice with non-empty speakMsg,
                                    // whether or not the white list let it through.
                                    CoreManager.getWellatoStatisticCore().reportEvent0901_0013(richMessage.msgType);
                                    MLog.info(TAG, "ChannelRichTextMessage message %s", richMessage);
                                }
                                break;
                        }
                    } catch (JSONException e) {
                        MLog.error(TAG, "", e);
                    }

                });
        // VIP card notices are handled on the main thread. The instanceof check skips any response
        // whose data is missing or of another type.
        disposables.add(CoreManager.getCore(IPbServiceCore.class)
                .addPushObserver(YypNoble.PbMicUserVipCardsNotice.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getData() != null && response.getData() instanceof YypNoble.PbMicUserVipCardsNotice) {
                        YypNoble.PbMicUserVipCardsNotice micUserVipCardsNotice = (YypNoble.PbMicUserVipCardsNotice) response.getData();
                        YypNoble.UserVipCard userVipCard = micUserVipCardsNotice.getUserVipCard();
                        // A card id of 0 or less removes the user's card in that room. A positive
                        // id updates the card with the new one.
                        if (userVipCard.getCardId() <= 0) {
                            CoreManager.getCore(IChannelVip.class).removeChannelUserVipCard(userVipCard.getRoomId(), userVipCard.getUid());
                        } else {
                            CoreManager.getCore(IChannelVip.class).updateChannelUserVipCard(userVipCard.getRoomId(), userVipCard);
                        }
                        // Posted after either case so listeners keyed by the room id can refresh.
                        RxBus.getDefault().post(new SessionToken(userVipCard.getRoomId()));
                    }
                }));
        disposables.add(disposable);
        // First repeating timer: ticks every 900 ms, starting after 900 ms, on the main thread,
        // handled by TickConsumer with this instance.
        disposables.add(io.reactivex.Observable.interval(900L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TickConsumer(this),
                        new ThrowableLogger(this))
        );

        // Second timer: first tick at 450 ms, then every 900 ms, so its ticks fall midway between
        // the first timer's. For example the first timer ticks at 900 and 1800, and this one at
        // 450, 1350 and 2250.
        disposables.add(io.reactivex.Observable.interval(450L, 900L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MiniTickConsumer(this),
                        new MiniThrowableLogger(this))
        );
    }

    @Override
    public io.reactivex.Flowable<List<ChannelMessage>> registerChannelMsgReceiver() {
        // Each subscription creates a new Flowable from MsgSubscriber. BUFFER keeps every emitted
        // value until the subscriber requests it, without a size limit. The error and finally
        // hooks receive this instance as well.
        return io.reactivex.Flowable.create(new MsgSubscriber(this), BackpressureStrategy.BUFFER)
                .doOnError(new RegisterMsgErrorLogger(this))
                .doFinally(new RegisterMsgDoFinally(this));
    }

    @Override
    public io.reactivex.Flowable<List<ChannelMessage>> registerChannelMiniMsgReceiver() {
        // Same construction as registerChannelMsgReceiver, but for the mini stream that feeds
        // miniChatMsgEmitter.
        return io.reactivex.Flowable.create(new MiniMsgSubscriber(this), BackpressureStrategy.BUFFER)
                .doOnError(new RegisterMiniMsgErrorLogger(this))
                .doFinally(new RegisterMiniMsgDoFinally(this));
    }

    @Override
    public io.reactivex.Maybe<List<String>> queryChannelQuickReplyMsg() {
        YypRoomPlay.PbQuickChatReq req = YypRoomPlay.PbQuickChatReq.newBuilder().build();
        // Requests the quick-reply list and maps the response to its message strings. An empty
        // response yields an empty list. The result is returned but not stored in
        // quickReplyMessages.
        return CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(req))
                .map((Function<PbResponse, List<String>>) response -> {
                    List<String> channelQuickReplyMsg = new ArrayList<>(6);
                    // The response message is cast directly to PbQuickChatResp.
                    YypRoomPlay.PbQuickChatResp data = (YypRoomPlay.PbQuickChatResp) response.getMessage();
                    if (!FP.empty(data.getContentsList())) {
                        for (YypRoomPlay.QuickChatContent msg : data.getContentsList()) {
                            channelQuickReplyMsg.add(msg.getMsg());
                        }
                    }
                    return channelQuickReplyMsg;
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    public final List<YypNoble.UserMedal> parseUserMedals(String medalJson) {
        // Empty input or a parse failure returns the shared immutable empty list, so callers must
        // not add to the result.
        List<YypNoble.UserMedal> userMedalList = Collections.EMPTY_LIST;
        if (!TextUtils.isEmpty(medalJson)) {
            try {
                // The JSON is read as GmMedal entries and then converted with MedalConverter.
                List<GmMedal> medals = JsonParser.parseJsonList(medalJson, GmMedal.class);
                return MedalConverter.toUserMedals(medals);
            } catch (Exception e) {
                MLog.error(TAG, "e:%s", e);
            }
        }
        return userMedalList;
    }

    public final List<ChannelMedal> parseChannelMedals(String medalJson) {
        // On empty input or a parse error the result is the immutable empty list. Otherwise it is
        // whatever parseJsonList returned.
        List<ChannelMedal> channelMedals = Collections.EMPTY_LIST;
        if (!TextUtils.isEmpty(medalJson)) {
            try {
                channelMedals = JsonParser.parseJsonList(medalJson, ChannelMedal.class);
            } catch (Exception e) {
                MLog.error(TAG, "e: %s", e);
            }
        }
        return channelMedals;
    }

    @Override
    public ChannelTextMessage buildTextMsg(ChatMessageData data){
        ChannelTextMessage message = new ChannelTextMessage();
        // The uid is taken from the data's timestamp field. The same value keys the online-user
        // lookups in resolveRole and resolveGender below.
        message.uid = data.timestamp;
        message.senderId = data.getSenderId();
        message.receiverId = data.userId;
        message.nickname = data.nickname;
        // The message time is the local receive time, not a time carried by the data.
        message.timeStamp = System.currentTimeMillis();
        // Ext info keys 9, 10 and 11 carry JSON for the user medals, channel medals and family
        // medal respectively.
        message.userMedals = parseUserMedals(new String(data.getExtInfoBytes(9)));
        message.familyMedal = JsonParser.parseJsonObject(new String(data.getExtInfoBytes(11)), FamilyMedal.class);
        message.channelMedals = parseChannelMedals(new String(data.getExtInfoBytes(10)));
        message.text = data.text;
        message.viewType = 1;
        // Key 12 is checked for presence first. When it is present the view type becomes 19 even
        // if its text is empty, and the emoji info is parsed only when it is not empty.
        if (data.extInfo.get(12) != null) {
            String emojiInfo = new String(data.getExtInfoBytes(12));
            if (!TextUtils.isEmpty(emojiInfo)) {
                message.emojiInfo = JsonParser.parseJsonObject(emojiInfo, EmojiBcInfo.class);
            }
            message.viewType = 19;
        }
        // Keys 13 and 16 carry JSON for the VIP card extension and the user tag. Each is parsed
        // only when its text is not empty.
        String cardJson = new String(data.getExtInfoBytes(13));
        if (!TextUtils.isEmpty(cardJson)) {
            message.vipCardExt = JsonParser.parseJsonObject(cardJson, VipCardMsgExt.class);
        }
        String tagJson = new String(data.getExtInfoBytes(16));
        if (!TextUtils.isEmpty(tagJson)) {
            message.userTag = JsonParser.parseJsonObject(tagJson, UserTagExt.class);
        }
        // Key 17 holds the chat bubble. It is decoded as protobuf first, and on a decode error the
        // same bytes are retried as JSON by parseChatBubble, which can leave the bubble null.
        byte[] value = data.getExtInfoBytes(17);
        if (value != null && value.length > 0) {
            try {
                message.chatBubble = YypCard.ChatBubble.parseFrom(value);
            } catch (InvalidProtocolBufferException e) {
                MLog.error(TAG, "chatBubble parse error " + e.getMessage());
                message.chatBubble = parseChatBubble(value);
            }
        }
        // Key 14 holds the at-target uid as decimal text. A value that is not a number is logged
        // and leaves atTargetUid unset.
        String atUidStr = new String(data.getExtInfoBytes(14));
        if (!FP.empty(atUidStr)) {
            try {
                message.atTargetUid = Long.parseLong(atUidStr);
            } catch (Exception ex) {
                MLog.info(TAG, "Parse at uid error");
            }
        }
        // Key 18 marks the message anonymous only when its text is exactly 1. Any other non-empty
        // value sets it false, and an empty value leaves the field untouched.
        String anonymousStr = new String(data.getExtInfoBytes(18));
        if (!FP.empty(anonymousStr)) {
            message.isAnonymous = "1".equals(anonymousStr);
        }
        // Keys 30 and 40 are copied through as raw strings, and only when present.
        if (data.extInfo.get(30) != null) {
            String newEmojiInfo = new String(data.getExtInfoBytes(30));
            message.newEmojiInfo = newEmojiInfo;
        }
        if (data.extInfo.get(40) != null) {
            String propsChatInfo = new String(data.getExtInfoBytes(40));
            message.propsChatInfo = propsChatInfo;
        }
        // Role and gender are resolved last, from keys 50 and 3, falling back on the online-user
        // cache.
        String roleInfo = new String(data.getExtInfoBytes(50));
        resolveRole(data.timestamp, message, roleInfo);
        String genderInfo = new String(data.getExtInfoBytes(3));
        resolveGender(data.timestamp, message, genderInfo);
        return message;
    }

    public final void resolveRole(long timeStamp, ChannelHeadInfoMessage message, String roleInfo) {
        IOnlineUserCore onlineUserCore = CoreManager.getCore(IOnlineUserCore.class);
        // The role comes from the online-user cache and from the role string, and the cache wins.
        // A cached user yields channelRole of at least 25, and the check below always ends at that
        // value: for a cached role of 50 and role text 100, the role becomes 50. For a cached role
        // of 10, channelRole becomes 25.
        ChannelUserInfo userInfo = onlineUserCore.getOnlineUser(timeStamp);
        int channelRole = 0;
        if (userInfo != null) {
            channelRole = Math.max(userInfo.getRole(), 25);
        }
        // An empty role string keeps the message's existing role. Negative parsed values are
        // raised to 0.
        if (!FP.empty(roleInfo)) {
            message.role = Math.max(StringUtils.safeParseInt(roleInfo), 0);
        }
        MLog.info(TAG, "uid:" + timeStamp + " roleStr empty:" + FP.empty(roleInfo) + " role:" + message.role + " .cacheRole:" + channelRole);
        // Without a cached user channelRole is 0: a parsed role of 100 stays 100, while a parsed
        // role of 10 drops to 0, which makes addChannelMessage queue the sender's uid for a
        // lookup.
        if (message.role < 25 || (message.role != channelRole && channelRole >= 25)) {
            message.role = channelRole;
        }
    }

    /**
     * 解析性别
     */
    public final void resolveGender(long timeStamp, ChannelHeadInfoMessage message, String genderInfo) {
        // A non-empty gender string always wins, even when safeParseInt cannot read it, and the
        // cache is not consulted.
        if (!FP.empty(genderInfo)) {
            message.gender = StringUtils.safeParseInt(genderInfo);
            return;
        }
        MLog.info(TAG, "Parse at genderStr error");
        IOnlineUserCore onlineUserCore = CoreManager.getCore(IOnlineUserCore.class);
        ChannelUserInfo userInfo = onlineUserCore.getOnlineUser(timeStamp);
        // With no string and no cached user, the message's gender is left unchanged.
        if (userInfo != null) {
            message.gender = userInfo.getGender();
            return;
        }
    }

    /**
     * 解析聊天气泡
     */
    public final YypCard.ChatBubble parseChatBubble(byte[] value) {
        // Fallback decoder used when the bubble bytes are not valid protobuf.
        YypCard.ChatBubble chatBubble = null;
        try {
            String bubbleJson = new String(value);
            JSONObject chatBubbleJsonObj = new JSONObject(bubbleJson);
            // Each field takes a zero or empty default when its key is missing. Any exception,
            // including malformed JSON, is logged and returns null.
            YypCard.ChatBubble.Builder builder = YypCard.ChatBubble.getDefaultInstance()
                    .toBuilder()
                    .setBubbleId(chatBubbleJsonObj.optLong("bubbleId", 0L))
                    .setBubbleName(chatBubbleJsonObj.optString("bubbleName", ""))
                    .setChatBgImgUrl(chatBubbleJsonObj.optString("chatBgImgUrl", ""))
                    .setIconUrl(chatBubbleJsonObj.optString("iconUrl", ""))
                    .setStatus(chatBubbleJsonObj.optInt("status", 0))
                    .setSuperScriptUrl(chatBubbleJsonObj.optString("superScriptUrl", ""))
                    .setUid(chatBubbleJsonObj.optLong("uid", 0L))
                    .setWeight(chatBubbleJsonObj.optInt("weight", 0))
                    .setReceiveTime(chatBubbleJsonObj.optLong("receiveTime", 0L))
                    .setExpiredTime(chatBubbleJsonObj.optLong("expiredTime", 0L));
            chatBubble = builder.build();
        } catch (Exception e) {
            MLog.error(TAG, "chatBubble json parse error " + e.getMessage());
        }
        return chatBubble;
    }

    public final void appendChannelMessage(ChannelTextMessage message) {
        String text = message.text;
        // Messages without text are dropped before any filtering.
        if (text == null) {
            return;
        }
        // Text is trimmed first. When it passes the XML check, it is replaced by the text that
        // parseNobleChannelMessage extracts.
        message.text = text.trim();
        if (XmlFilter.checkValid(message.text)) {
            message.text = XmlFilter.parseNobleChannelMessage(message.text).text;
        }
        // Text matching the square ticker is diverted to the game-link core and never reaches the
        // chat list. The new-game ticker check below does the same with its own insert call.
        if (message != null && CoreManager.getCore(IGameLinkCore.class).checkSquareTicker(message.text)) {
            CoreManager.getCore(IGameLinkCore.class).insertGameLinkMessage(new GameLinkMessage(message));
            return;
        }
        if (message != null && CoreManager.getCore(IGameLinkCore.class).checkNewGameTicker(message.text)) {
            CoreManager.getCore(IGameLinkCore.class).insertNewGameLinkMessage(new GameLinkMessage(message));
            return;
        }
        try {
            // The user's own messages get the cached login nickname in place of the one sent with
            // the message.
            if (CoreManager.getAuthCore().isLogined() && message.uid == CoreManager.getAuthCore().getUserId()
                    && CoreManager.getUserCore().getCacheLoginUserInfo() != null) {
                message.nickname = CoreManager.getUserCore().getCacheLoginUserInfo().nickName;
            }
            // Exceptions from the login lookups or from adding are logged and the message is lost.
            addChannelMessage(message);
        } catch (Exception e) {
            MLog.error(TAG, "appendChannelMessage ex: %s", e);
        }
    }

    // 供聊天回调类访问的方法
    public static void callFlushMessages(ChannelChatCoreImpl impl) {
        // Calls flushMessages, so the 200 ms throttle still applies.
        impl.flushMessages();
    }

    public static void callRequestChannelUsers(ChannelChatCoreImpl impl) {
        // Calls requestChannelUsers, so the config gate and batching still apply.
        impl.requestChannelUsers();
    }

    public static FlowableEmitter getChatMsgEmitter(ChannelChatCoreImpl impl) {
        return impl.chatMsgEmitter;
    }

    public static FlowableEmitter getMiniChatMsgEmitter(ChannelChatCoreImpl impl) {
        return impl.miniChatMsgEmitter;
    }

    /**
     * Replaces the emitter that flushMessages feeds and returns the same emitter. Passing null
     * stops delivery to the full stream.
     */
    public static FlowableEmitter setChatMsgEmitter(ChannelChatCoreImpl impl, FlowableEmitter emitter) {
        impl.chatMsgEmitter = emitter;
        return emitter;
    }

    /**
     * Same as setChatMsgEmitter but for the mini stream. Both emitters get the same cache list at
     * each publishing flush.
     */
    public static FlowableEmitter setMiniChatMsgEmitter(ChannelChatCoreImpl impl, FlowableEmitter emitter) {
        impl.miniChatMsgEmitter = emitter;
        return emitter;
    }
}
