/*
 * Posts channel enter and exit notices and welcome messages into the channel chat. startTimer runs
 * a one-second countdown. When it completes, it sends the current user's entry greeting if the
 * sub-channel in/out setting is on, and it queries their VIP card, which updates the channel VIP
 * state and may add a VIP welcome. onInOutChanges turns removed users into exit messages; each is
 * checked against the recorded history for repeats, given a nickname, posted as system text and
 * then recorded. onJoinChannel stores the channel ids, and onLeaveChannel cancels the timer,
 * clears the history and disposes pending subscriptions; channel notice responses are also cached
 * per sid.
 */
package com.garvato.business.sydedex;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.LruCache;

import androidx.annotation.NonNull;

import app.channel.message.ChannelSystemTextMessage;
import app.mapping.PbRequest;
import app.channel.permission.ChannelNoticeConsumer;
import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.ext.RxExtKt;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypNoble;
import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.channel.chat.IChannelChatCore;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.business.channel.recommend.IChannelRecommendCore;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.user.UserInfo;
import com.garvato.business.user.valueuser.ITelriTorCore;
import com.garvato.business.user.vip.IChannelVip;
import com.garvato.business.userswitch.IUserSwitchCore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class ChannelMemberInOutManager {
    private static ChannelMemberInOutManager instance;
    /**
     * Holds at most 10 notice responses keyed by sid string; putting an 11th evicts the least
     * recently used one.
     */
    private LruCache<String, YypSyRoomplay.PbYypGetChannelNoticeResp> noticeCache = new LruCache<>(10);
    private final static String TAG = "ChannelMemberInOutManager";
    /**
     * Set by onJoinChannel and read by isSimpleRoom2 to look up the channel config.
     */
    private long topSid;
    private long subSid;
    /**
     * Checked by the countdown's takeWhile; cancelTimer sets it true, and startCountdown resets it
     * to false before each new countdown subscribes.
     */
    private AtomicBoolean timerCanceled = new AtomicBoolean(false);
    private int pendingCount = 0;

    /**
     * Posted in/out messages, newest last; findLastMsg scans this list to drop repeats, and
     * addToSendList trims it once it passes 300 entries.
     */
    private List<InOutMessage> inOutMessages = new ArrayList<>();
    private Disposable userInfoDisposable;
    private Disposable timerDisposable;
    private Disposable noticeDisposable;
    private Disposable vipCardDisposable;

    private Disposable userValueDisposable;

    /**
     * Creates the instance on the first call and returns that same one afterward.
     */
    public static ChannelMemberInOutManager getInstance() {
        if (instance == null) {
            instance = new ChannelMemberInOutManager();
        }
        return instance;
    }

    /**
     * One user entering or leaving; the timestamp is fixed at construction and decides ordering.
     */
    public static final class InOutMessage implements Comparable<InOutMessage> {
        public final long uid;
        public String nick;
        // 0 进入，1 退出
        public final int type;

        public final int terminal;

        public final long timestamp;

        public InOutMessage(long uid, int type, int terminal, String nick) {
            this.uid = uid;
            this.type = type;
            this.timestamp = System.currentTimeMillis();
            this.nick = nick;
            this.terminal = terminal;
        }


        /**
         * Static setter that also returns the nick, so callers can assign it and use it in one
         * expression.
         */
        public static String setNick(InOutMessage msg, String nick) {
            msg.nick = nick;
            return nick;
        }

        public boolean hasNick() {
            return !TextUtils.isEmpty(nick);
        }

        @NonNull
        @Override
        public String toString() {
            return "InOutMessage:" +
                    "nick = " + nick +
                    ",uid = " + uid +
                    ",type = " + type +
                    ",timestamp = " + timestamp +
                    ",terminal = " + terminal;
        }

        /**
         * Type 0 gives the enter text; any other type, including 1, gives the exit text, with nick
         * inserted as it stands.
         */
        public String getDisplayText() {
            if (type == 0) {
                return String.format("%s 进入了频道", nick);
            } else {
                return String.format("%s 退出了频道", nick);
            }
        }

        @Override
        public int compareTo(@NonNull InOutMessage o) {
            // Orders by creation time: a message made at 1000 ms compared with one made at 1500 ms
            // yields -500, so the older one sorts first.
            return (int) (timestamp - o.timestamp);
        }
    }

    private void sendEnterMsg(String name) {
        String from = CoreManager.getCore(IChannelRecommendCore.class).getEnterChannelFrom();
        // With no recorded entry source, only the value-tag message is sent and the source is left
        // untouched.
        if (from == null) {
            sendTelriTorMsg(name);
        } else {
            int size = -1;
            switch (from) {
                case "开黑房间":
                    size = 0;
                    break;
                case "我的频道":
                    size = 1;
                    break;
                case "最近频道":
                    size = 2;
                    break;
                case "语音消息":
                    size = 3;
                    break;
                default:
                    break;
            }
            // Sources 0 to 2 post the recommended-channel greeting and then the value-tag message;
            // source 3 posts only the value-tag message and falls into default; an unknown label
            // stays -1 and posts nothing. For example, the recent-channels label maps to 2 and
            // gets both messages.
            switch (size) {
                case 0:
                case 1:
                case 2:
                    CoreManager.getCore(IChannelChatCore.class).sendInOutChannelMsg(String.format("萌新%s从推荐频道来啦。", name), false);
                    sendTelriTorMsg(name);
                    break;
                case 3:
                    sendTelriTorMsg(name);
                default:
                    break;
            }
            // Clears the entry source after any non-null source, so a later entry is not credited
            // to this one.
            CoreManager.getCore(IChannelRecommendCore.class).setEnterChannelFrom(null);
        }
    }

    public void requestChannelNotice() {
        YypSyRoomplay.PbYypGetChannelNoticeReq req = YypSyRoomplay.PbYypGetChannelNoticeReq.newBuilder().build();
        // The response is delivered on the main thread to a ChannelNoticeConsumer built around
        // this manager.
        CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(req))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChannelNoticeConsumer(this));
    }

    public boolean isSubChannelInOutSetting() {
        return CoreManager.getCore(IUserSwitchCore.class).getSubChannelInOutSetting();
    }

    private boolean isSimpleRoom2() {
        // Uses the ids stored by onJoinChannel, so it reflects the last channel joined.
        return CoreManager.getCore(IChannelConfigCore.class).getChannelConfig(topSid, subSid).isSimpleRoom();
    }

    private void queryCurrentVipCard() {
        // Reads the ids from the SydeDex core at call time, not the stored topSid and subSid.
        queryUserVipCard(CoreManager.getSydeDexCore().getCurrentTopSid(), CoreManager.getSydeDexCore().getCurrentSubSid());
    }

    public void startTimer() {
        // A one-second countdown; startCountdown decides what runs when it completes.
        startCountdown(1);
    }

    private void cancelTimer() {
        // Only a live timer is cancelled; once it is disposed, its completion actions (entry
        // greeting and VIP query) never run.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerCanceled.set(true);
            MLog.info(TAG, "Timer canceled!");
            timerDisposable.dispose();
        }
    }

    public long getTopSid() {
        return topSid;
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onJoinChannel(long topSid, long subSid) {
        this.topSid = topSid;
        this.subSid = subSid;
        MLog.info(TAG, "onJoinChannel");
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onLeaveChannel() {
        // Cancelling first keeps a pending countdown from posting an entry greeting into the
        // channel just left.
        cancelTimer();
        // Clearing the history means the repeat check starts fresh in the next channel.
        inOutMessages.clear();
        if (noticeDisposable != null && !noticeDisposable.isDisposed()) {
            noticeDisposable.dispose();
            noticeDisposable = null;
        }
        // safeDispose handles these three subscriptions, which may be null or already finished.
        RxExtKt.safeDispose(userValueDisposable);
        RxExtKt.safeDispose(vipCardDisposable);
        RxExtKt.safeDispose(userInfoDisposable);
    }

    public void cacheNotice(String sid, YypSyRoomplay.PbYypGetChannelNoticeResp resp) {
        noticeCache.put(sid, resp);
    }

    /**
     * Resolves the current user's nick from the cached login info first, and only falls back to a
     * network lookup when that is null.
     */
    private void loadNickName(GetUserInfoListener listener) {
        String nick = getCachedNickName();
        if (nick == null) {
            MLog.info(TAG, "Cached user name is null, request");
            // A previous lookup still in flight is disposed, so only the latest listener is
            // called.
            if (userInfoDisposable != null && !userInfoDisposable.isDisposed()) {
                userInfoDisposable.dispose();
            }
            // There is no observeOn, so the listener runs on the thread where the user query
            // emits; on failure the error is only logged and the listener is never called.
            userInfoDisposable = CoreManager.getUserCore().getUser(CoreManager.getAuthCore().getUserId())
                    .subscribeOn(Schedulers.io())
                    .subscribe(userInfo -> {
                        MLog.info(TAG, "Query user nick success..");
                        if (listener != null) {
                            listener.onGetUserInfoSuccess(userInfo.nickName);
                        }
                    }, throwable -> {
                        MLog.error(TAG, "Query user nick fail: " + throwable.getMessage());
                    });
        } else {
            // With a cached nick, the listener is called synchronously on the caller's thread.
            listener.onGetUserInfoSuccess(nick);
        }
    }

    public YypSyRoomplay.ChannelNotice getChannelNotice(String sid) {
        // Returns null when the sid was never cached or has been evicted.
        YypSyRoomplay.PbYypGetChannelNoticeResp resp = noticeCache.get(sid);
        if (resp == null)
            return null;
        return resp.getChannelNotice();
    }

    private void dispatchInOutMsg(InOutMessage message) {
        if (message == null) {
            return;
        }
        // Example: if the newest recorded message for uid 42 is an exit, a second exit for 42 is
        // logged and dropped, while an enter for 42 goes through.
        InOutMessage lastMsg = findLastMsg(inOutMessages, message.uid);

        if (lastMsg != null && lastMsg.type == message.type) {
            final String log = "lastMsg type 重复," + lastMsg.toString();
            MLog.error(TAG, log);
        } else {
            resolveNickAndSend(message, isSimpleRoom2());
        }
    }

    private String getCachedNickName() {
        UserInfo info = CoreManager.getUserCore().getCacheLoginUserInfo();
        if (info != null)
            return info.nickName;
        return null;
    }

    public void addToSendList(@NonNull InOutMessage msg) {
        inOutMessages.add(msg);
        // Past 300 entries, the list is replaced by the result of FP.getSnapshot with the current
        // size and 200.
        if (inOutMessages.size() > 300) {
           int sub = FP.size(inOutMessages);
            MLog.info(TAG, "saveSendList subList :" + sub);
            inOutMessages = FP.getSnapshot(inOutMessages, sub, 200);
        }
    }

    private interface GetUserInfoListener {
        void onGetUserInfoSuccess(String nick);
    }

    private void sendTelriTorMsg(String name) {
        RxExtKt.safeDispose(userValueDisposable);
        // Any previous value-tag lookup is disposed first, so only one message is pending at a
        // time.
        userValueDisposable = CoreManager.getCore(ITelriTorCore.class).getCurrentUserValueTag()
                .subscribe(tag -> {
                    // Only value types below 99 trigger the chat message: 98 sends it, while 99 or
                    // more does not.
                    if (tag.getValuableTypeValue() < 99) {
                        String msg = String.format("<font color=\"#FFFFFF\">快和%s唠嗑儿~</font>", name);
                        CoreManager.getCore(IChannelChatCore.class).sendTelriTorInChannelMsg(msg, tag);
                    }
                }, (e) -> {
                    // Both the error and the completion paths dispose the subscription.
                    RxExtKt.safeDispose(userValueDisposable);
                    MLog.info(TAG, "getCurrentUserValueTag fail, msg: %s", e.getMessage());
                }, () -> {
                    RxExtKt.safeDispose(userValueDisposable);
                });
    }

    private void startCountdown(int interval) {
        // cancelTimer sets the flag to true, so it must be reset to false before the new interval
        // subscribes, or takeWhile would end it on the first tick.
        cancelTimer();
        timerCanceled.set(false);
        // With interval 1, ticks 0 and 1 arrive at 0 s and 1 s and map to 1 and 0; take(2) then
        // completes, so the completion work runs about one second after the start. Callbacks run
        // on the main thread.
        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .takeWhile(aLong -> !timerCanceled.get())
                .take(interval + 1)
                .map(i -> interval - i)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(tags -> {
                    MLog.info(TAG, "Timer countdown %s", tags);
                }, throwable -> {
                    MLog.info(TAG, "Countdown error : %s", throwable.getMessage());
                }, () -> {
                    // The entry greeting depends on the in/out setting, while the VIP query below
                    // runs either way.
                    MLog.info(TAG, "isOpenInOut: %s", isSubChannelInOutSetting());
                    if (isSubChannelInOutSetting()) {
                        loadNickName(this::sendEnterMsg);
                    }
                    queryCurrentVipCard();
                });
    }

    private void queryUserVipCard(long topSid, long subSid) {
        // A previous VIP query still in flight is disposed, so only the latest result updates the
        // card.
        if (vipCardDisposable != null && !vipCardDisposable.isDisposed()) {
            vipCardDisposable.dispose();
        }
        long uid = CoreManager.getAuthCore().getUserId();
        YypNoble.PbYypQueryUserVipCardByUidRoomIdReq req = YypNoble.PbYypQueryUserVipCardByUidRoomIdReq.newBuilder()
                .setSid(topSid)
                .setSsid(subSid)
                .setUid(uid)
                .build();
        // A card id of 0 or below removes the user's card for the top channel, and a positive id
        // updates it. A welcome follows only when the setting is on. Errors are swallowed without
        // logging.
        vipCardDisposable = CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(req))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(pbResponse -> {
                    YypNoble.UserVipCard vipCard = ((YypNoble.PbYypQueryUserVipCardByUidRoomIdResp) pbResponse.getResponse()).getUserVipCard();
                    if (vipCard != null) {
                        if (vipCard.getCardId() <= 0) {
                            CoreManager.getCore(IChannelVip.class).removeChannelUserVipCard(topSid, uid);
                        } else {
                            CoreManager.getCore(IChannelVip.class).updateChannelUserVipCard(topSid, vipCard);
                        }
                        if (isSubChannelInOutSetting()) {
                            loadNickName(name -> sendVipWelcomeMsg(name, vipCard));
                        }
                    }
                }, throwable -> {
                });
    }

    /**
     * Nothing is posted when either the card name or the user's nick is empty.
     */
    private void sendVipWelcomeMsg(String name, YypNoble.UserVipCard vipUser) {
        String vipName = vipUser.getCardName();
        if (FP.empty(vipName) || FP.empty(name)) {
            return;
        }
        String welcomeText = String.format("@%s用户%s, 欢迎到来哟~", vipName, name);
        CoreManager.getCore(IChannelChatCore.class).sendInOutChannelMsg(welcomeText, true);
    }

    public void clearSendList() {
        inOutMessages.clear();
    }

    public void onInOutChanges(List<ChannelUserInfo> removeList) {
        // Nothing happens for a null list, when the in/out setting is off, or when more than 500
        // users are online: 501 skips, 500 proceeds.
        if (removeList == null) {
            return;
        }
        if (!isSubChannelInOutSetting()) {
            return;
        }

        if (CoreManager.getCore(IOnlineUserCore.class).getOnlineNum() > 500) {
            return;
        }
        MLog.info(TAG, "onInOutChanges[] 全频道变化通知 removes:" + removeList.size());
        for (ChannelUserInfo channelUserInfo : removeList) {
            if (channelUserInfo == null) {
                continue;
            }
            // Every non-null entry becomes an exit message (type 1) carrying the user's listed
            // name.
            InOutMessage msg = new InOutMessage(channelUserInfo.userId, 1,
                    51, channelUserInfo.name);
            dispatchInOutMsg(msg);
        }
    }

    private InOutMessage findLastMsg(@NonNull List<InOutMessage> list, long uid) {
        InOutMessage msg = null;
        // Walks from the newest end, so the most recent message for the uid is returned; returns
        // null if there is none.
        for (int i = list.size() - 1; i >= 0; i--) {
            msg = list.get(i);
            if (msg != null && msg.uid == uid) {
                return msg;
            }
        }
        return null;
    }

    @SuppressLint("CheckResult")
    private void resolveNickAndSend(@NonNull InOutMessage msg, boolean simpleRoom2) {
        // This case is only logged; the message is still resolved and sent.
        if (simpleRoom2 && msg.type == 1) {
            MLog.error(TAG, "isWeirdOutMsg && msg.type == TYPE_OUT");
        }
        // The nick comes from the message itself first, then from the online user list, and only
        // then from an asynchronous user lookup.
        if (!msg.hasNick()) {
            ChannelUserInfo userEntry = CoreManager.getCore(IOnlineUserCore.class).getOnlineUser(msg.uid);
            if (userEntry != null) {
                InOutMessage.setNick(msg, userEntry.name);
                sendSystemMsg(msg);
            } else {
                // The result returns on the main thread; a null user, an empty nick or an error
                // drops the message without recording it.
                CoreManager.getUserCore().getUser(msg.uid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(userInfo -> {
                            if (userInfo == null || TextUtils.isEmpty(userInfo.nickName)) {
                                MLog.error(TAG, "userInfo.nickName error");
                            } else {
                                InOutMessage.setNick(msg, userInfo.nickName);
                                sendSystemMsg(msg);
                            }
                        }, (e) -> {
                            MLog.error(TAG, "getUser fail,throwable = " + e.getMessage());
                        });
            }
        } else {
            sendSystemMsg(msg);
        }
    }

    private void sendSystemMsg(InOutMessage msg) {
        // Catches a message whose nick is still empty, for example when the online user's name is
        // empty; such a message is neither shown nor recorded.
        if (!msg.hasNick()) {
            // should not execute here
            return;
        }
        ChannelSystemTextMessage chatMsg = new ChannelSystemTextMessage();
        chatMsg.viewType = 6;
        chatMsg.text = msg.getDisplayText();
        chatMsg.messageUid = msg.uid;
        chatMsg.timeStamp = System.currentTimeMillis();
        chatMsg.inOutType = msg.type;
        chatMsg.terminal = msg.terminal;
        MLog.debug(TAG, "sendSystemMsg[] InOutMessage =  " + msg.toString());
        CoreManager.getCore(IChannelChatCore.class).addChannelMessage(chatMsg);

        // Recording after posting means the history that dispatchInOutMsg checks holds only
        // messages that were actually shown.
        addToSendList(msg);
    }
}
