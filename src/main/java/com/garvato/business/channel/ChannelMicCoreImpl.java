/*
 * Tracks the current channel's mic queue on the client: the ordered queue (micList, whose first
 * entry is the top mic), the multi-mic (chorus) member set, per-user speaking deadlines, and the
 * mute and disable flags. Server events arrive on a main-looper handler, which dispatches on the
 * event type, updates that state, shows notices or toasts, and pushes changes to IMicClient
 * listeners through notifyClients. Outgoing actions (join, leave, kick, drag, double time, chorus
 * add or remove, text disable) are built as session requests and sent through the protocol
 * manager. Inviting a user who is not on the mic takes two steps: a drag request tagged
 * "drag_invite", whose successful result posts a refresh event that triggers the chorus add.
 * onJoinChannel resets the per-channel state, and the query methods answer position and permission
 * questions from that state.
 */
package com.garvato.business.channel;

import android.os.Looper;
import android.util.LongSparseArray;
import android.widget.Toast;

import com.yy.mobile.RxBus;
import com.yy.mobile.YYHandler;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypReport;
import com.garvato.business.account.CurrentUserHolder;
import com.garvato.business.channel.event.MultiMicEvent;
import com.garvato.business.sydedex.ChannelMicClient;
import com.garvato.business.sydedex.ChannelPermission;
import com.garvato.business.sydedex.ChannelUserClient;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.report.ReportCore;
import com.garvato.business.user.UserInfo;
import app.core.CoreBase;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.common.utils.MainThreadPoster;
import com.ixnofen.R;
import com.bratevik.jni.YYSdk;
import com.bratevik.outlet.IProtoMgr;
import com.bratevik.outlet.SessEvent;
import com.bratevik.outlet.SessMicEvent;
import com.bratevik.outlet.SessQuery;
import com.bratevik.outlet.SessRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ChannelMicCoreImpl extends CoreBase implements IChannelMicCore {

    /**
     * Wall-clock time in ms when the current mute began. 0 means no mute is being tracked, so
     * unmuting shifts deadlines only when this is positive. It is reset to 0 when the user is no
     * longer in the queue.
     */
    private long muteStartTime;
    /**
     * Maps a uid to the absolute end time, in ms, of that user's speaking turn. Most writers clear
     * the map and put a single entry, so it usually holds only the top mic. It is handed to
     * clients as is.
     */
    private LongSparseArray<Long> micTimeoutMap = new LongSparseArray<>(1);
    /**
     * The uids currently in the multi-mic group. updateMultiMicList replaces the whole set, and
     * inviteJoinMic treats 10 members as full.
     */
    private Set<Long> multiMicUids = new HashSet<>(1);
    /**
     * The ordered queue of uids. Index 0 is the top mic, which isTopMic, addChorusMicByAdmin and
     * the permission checks rely on.
     */
    private List<Long> micList = new ArrayList<>();
    /**
     * Holds one pending invite subscription per invited uid, so a repeated invite disposes the
     * previous one before subscribing again.
     */
    private LongSparseArray<Disposable> inviteDisposables = new LongSparseArray<>(1);
    private MicTimer micTimer;
    /**
     * Created lazily by getEventSubject. It carries MultiMicEvent snapshots to
     * observeMultiMicList.
     */
    private com.jakewharton.rxrelay2.c<Object> eventSubject;
    /**
     * Set by mute events (type 12) and cleared on channel join. It blocks speak permission and
     * changes the text from getMicDisabledReason.
     */
    private boolean micMuted;
    /**
     * Set by disable events (type 5). While true, requestJoinMic sends no join request.
     */
    private boolean micDisabled;
    /**
     * A single shared instance, posted after a successful "drag_invite" result. Subscriptions made
     * by inviteJoinMic listen for its class.
     */
    private final MicRefreshEvent micRefreshEvent = new MicRefreshEvent();
    /**
     * True after onJoinChannel until consumeJoinPending reads it in a mic-queue channel.
     */
    private boolean joinPending = false;
    /**
     * False after onJoinChannel. It lets handleMicSync request the full mic list only on the first
     * sync in a channel.
     */
    private boolean initialSyncDone = false;

    private class ChannelMicHandler extends YYHandler {

        public ChannelMicHandler(Looper looper) {
            super(looper);
        }

        @MessageHandler(message = 20002)
        public void onUpdateMicOrder(SessMicEvent.ETSessMic et) {
            // Only events with result 200 are applied. The type-specific branch runs first and the
            // list updates run after it, for every type. So handlers such as notifyClearMic still
            // see the micList from before this event, and types not listed here can still update
            // both lists.
            if (et == null) {
                MLog.warn("ChannelMicCoreImpl", "onUpdateMicOrder et null");
            } else {
                MLog.info("ChannelMicCoreImpl", "onUpdateMicOrder result type:%s, res:%d", et.mMicEvtType, et.getRes());
                if (et.getRes() == 200) {
                    if (et.mMicEvtType == 5) { // 禁止麦序功能，或者开启
                        SessMicEvent.ETSessMicDisable ets = (SessMicEvent.ETSessMicDisable) et;
                        setMicDisabled(ets.is_disable);
                    } else if (et.mMicEvtType == 7) {
                        SessMicEvent.ETSessMicDoubleTime ets = (SessMicEvent.ETSessMicDoubleTime) et;
                        // The arguments are (admin, the user whose time is doubled, seconds left).
                        notifyDoubleTime(ets.admin_uid, ets.uid, ets.time);
                    } else if (et.mMicEvtType == 8) { // 轮到第一个麦
                        SessMicEvent.ETSessMicTurn ets = (SessMicEvent.ETSessMicTurn) et;
                        notifyTopMicTime(ets.uid, ets.time);
                    } else if (et.mMicEvtType == 9) { //第一个麦下麦
                        SessMicEvent.ETSessMicTimeout ets = (SessMicEvent.ETSessMicTimeout) et;
                        notifyMicTimeout(ets.uid);
                    } else if (et.mMicEvtType == 22) { //刷新时间
                        SessMicEvent.ETSessMicTimeChange ets = (SessMicEvent.ETSessMicTimeChange) et;
                        // A time change reuses notifyTopMicTime, so the map is reset to just this
                        // uid with its new deadline.
                        notifyTopMicTime(ets.uid, ets.new_time);
                    } else if (et.mMicEvtType == 16) { //麦满
                        notifyMicFull();
                    } else if (et.mMicEvtType == 20) {
                        notifyMultiMicFull();
                    } else if (et.mMicEvtType == 23) { //操作失败
                        onMicOperaFailed((SessMicEvent.ETSessMicOperaFailed) et);
                    } else if (et.mMicEvtType == 12) { //禁言
                        SessMicEvent.ETSessMicMute ets = (SessMicEvent.ETSessMicMute) et;
                        onMicMuteChanged(ets.is_mute, ets.time);

                    } else if (et.mMicEvtType == 4) {
                        // handleMicSync only resets deadlines and may request the full list.
                        // micList itself changes only through updateMicList below.
                        handleMicSync(et.micList);
                    } else if (et.mMicEvtType == 10) { //下麦
                        SessMicEvent.ETSessMicLeave ets = (SessMicEvent.ETSessMicLeave) et;
                        handleMicLeave(ets);
                    } else if (et.mMicEvtType == 2) {
                        SessMicEvent.ETSessMicAdd ets = (SessMicEvent.ETSessMicAdd) et;
                        notifyAddMic(ets.uid);
                    } else if (et.mMicEvtType == 3) {
                        SessMicEvent.ETSessMicAddBatch ets = (SessMicEvent.ETSessMicAddBatch) et;
                        notifyAddMicBatch(ets.uids);
                    } else if (et.mMicEvtType == 13) { //清除
                        notifyClearMic();
                    } else if (et.mMicEvtType == 6) {
                        SessMicEvent.ETSessMicKick ets = (SessMicEvent.ETSessMicKick) et;
                        // The admin uid comes first and the kicked uid second, matching the
                        // parameters (uid, me) of notifyKickMic.
                        notifyKickMic(ets.admin_uid, ets.uid);
                    } else if (et.mMicEvtType == 11) { //抱上麦
                        SessMicEvent.ETSessMicDrag ets = (SessMicEvent.ETSessMicDrag) et;
                        notifyDragAtMic(ets);
                    } else if (et.mMicEvtType == 19) {
                        SessMicEvent.ETSessMicPush2MutiMic ets = (SessMicEvent.ETSessMicPush2MutiMic) et;
                        notifyChorusChange(ets.admin, ets.add);
                    }
                    if (et.isMicListChanged()) {
                        updateMicList(et.micList);
                    }
                    if (et.isMutiMicListChanged()) {
                        updateMultiMicList(et.mutiMicList);
                    }
                }
            }
        }

        @MessageHandler(message = 20052)
        public void onRequestOperRes(SessEvent.ERequestOperRes res) {
            if (res == null) {
                return;
            }
            if (res.mOperType == 31) {
                return;
            }
            String des = null;
            if (res.mOperType == 28) {
                switch (res.mResCode) {
                    case 0:
                        // This is the success of a drag sent by inviteJoinMic (ctx "drag_invite").
                        // It hands micRefreshEvent to RxBus postDelay with 500L, and the invite
                        // subscription then issues the chorus add.
                        if ("drag_invite".equals(res.getCtx())) {
                            RxBus.getDefault().postDelay(micRefreshEvent,500L);
                        }
                        break;
                    case 1:
                        des = "操作过快";
                        break;
                    case 2:
                        des = "操作用户不存在";
                        break;
                    case 3:
                        des = "被操作用户不存在";
                        break;
                    case 4:
                        des = "频道不存在";
                        break;
                    case 5:
                        des = "子频道不存在";
                        break;
                    case 6:
                        des = "其他参数错误";
                        break;
                    case 7:
                        // Code 7 with sub-type 0 or 3 shows a mic-specific limit notice instead of
                        // a toast. Invites get the multi-mic limit notice; other drags get the
                        // drag limit notice, which itself depends on micDisabled.
                        if (res.mSubOperType == 0 ||
                                res.mSubOperType == 3) {

                            if ("drag_invite".equals(res.getCtx())) {
                                notifyMultiLimit();
                            } else {
                                notifyDragLimit();
                            }
                        } else {
                            des = "操作无权限";
                        }
                        break;
                    case 8:
                        des = "数据库操作失败";
                        break;
                    case 13:
                        des = "没有实名制 ";
                        break;
                    case 14:
                        des = "匿名用户限制";
                        break;
                }
                MLog.info("ChannelMicCoreImpl", "onRequestOperRes et.mResCode %s , msg %s", res.mResCode, des);
                // Only non-empty messages are toasted, so code 0 and codes with no case stay
                // silent.
                if (!StringUtils.isEmpty(des)) {
                    Toast.makeText(ChannelMicCoreImpl.this.getContext(), des, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * This class is static, so it reaches mic state only through CoreManager cores, not through
     * the enclosing instance. onMicMuteChanged calls start when a mute begins and stop when it
     * ends.
     */
    private static final class MicTimer {

        public void startMicTimer() {
            if (isTimerKept()) {
                return;
            }
            // Muting closes the local mic only when the current user holds the top mic.
            if (isTopMic()) {
                CoreManager.getChannelAudioCore().closeMic();
            }
        }

        // the timer is never kept
        private boolean isTimerKept() {
            return false;
        }

        private boolean isMicQueueEnabled() {
            return CoreManager.getCore(ChannelMicClient.class).isMicQueueEnabled();
        }

        private boolean isTopMic() {
            long uid = CoreManager.getAuthCore().getUserId();
            if (uid == 0) {
                return false; //未登录，也不在麦上
            }
            return CoreManager.getCore(IChannelMicCore.class).isTopMic(uid);
        }

        public void stopMicTimer() {
            // After a mute, the mic is reopened only if the user is still the top mic and the mic
            // queue is enabled.
            if (isTopMic() && isMicQueueEnabled()) {
                CoreManager.getChannelAudioCore().openMic();
            }
        }
    }

    public ChannelMicCoreImpl() {
        handlers.add(new ChannelMicHandler(Looper.getMainLooper()));
        micTimer = new MicTimer();
        CoreManager.addClient(this);
    }

    @Override
    public boolean requestJoinMic(String ctx, long topMic) {
        ChannelInfo channelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();
        ChannelPermission permission = CoreManager.getCore(ChannelPermission.class);
        if ((permission.getRole() < 100) &&
                channelInfo != null &&
                channelInfo.isVisitorMicLimit()) {
            CoreManager.getChannelCore().showLocalNotice(getContext().getString(R.string.mic_forbidden_visitor));
            Toast.makeText(getContext(), "上麦需管理员操作", Toast.LENGTH_SHORT).show();
            return false;
        }

        // When the queue is disabled, an admin of the given top sid and the current sub sid drags
        // themselves onto the mic instead of joining.
        if (this.micDisabled) {
            long sid = CoreManager.getChannelCore().getSubSid();
            if (permission.isAdmin(topMic, sid)) {
                dragUserOnMic(ctx, topMic, CoreManager.getAuthCore().getUserId());
            } else {
                CoreManager.getChannelCore().showLocalNotice(getContext().getString(R.string.mic_forbidden));
                Toast.makeText(getContext(), getContext().getString(R.string.mic_forbidden),
                        Toast.LENGTH_SHORT).show();
            }
            return false;
        } else {
            SessRequest.SessMicJoinReq req = new SessRequest.SessMicJoinReq(topMic);
            req.setCtx(ctx);
            int ret = IProtoMgr.instance().getSess().sendRequest(req);
            return ret == 0;
        }
    }

    @Override
    public boolean requestLeaveMic(String ctx, long topMic) {
        SessRequest.SessMicLeaveReq req = new SessRequest.SessMicLeaveReq(topMic);
        req.setCtx(ctx);
        int ret = IProtoMgr.instance().getSess().sendRequest(req);
        return ret == 0;
    }

    @Override
    public void kickOffMic(String ctx, long topMic, long uid) {
        // Kicking oneself is sent as a leave request.
        if (CoreManager.getAuthCore().isMe(uid)) {
            requestLeaveMic(ctx, topMic);
        } else {
            SessRequest.SessMicKickOffReq req = new SessRequest.SessMicKickOffReq(topMic, uid);
            req.setCtx(ctx);
            IProtoMgr.instance().getSess().sendRequest(req);
        }
    }

    @Override
    public void dragUserOnMic(String ctx, long topMic, long uid) {
        SessRequest.SessMicTuorenReq req = new SessRequest.SessMicTuorenReq(topMic, uid);
        req.setCtx(ctx);
        IProtoMgr.instance().getSess().sendRequest(req);
    }

    @Override
    public void requestDoubleTime(String ctx, long topMic) {
        SessRequest.SessMicDoubleTimeReq req = new SessRequest.SessMicDoubleTimeReq(topMic);
        req.setCtx(ctx);
        IProtoMgr.instance().getSess().sendRequest(req);
    }

    private void disposeIfActive(io.reactivex.disposables.Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void inviteJoinMic(final long topMic, final long uid) {
        if (FP.size(multiMicUids) >= 10) { //麦满
            notifyMicFull();
            return;
        }
        if (isOnMic(uid)) { //用户已上麦，直接拉上麦
            addChorusMicByAdmin(topMic, uid);
            return;
        }
        dragUserOnMic("drag_invite", topMic, uid);

        // Disposes any earlier invite subscription for this uid, so only the latest invite reacts
        // to the refresh event.
        disposeIfActive(inviteDisposables.get(uid));
        io.reactivex.disposables.Disposable disposable = RxBus.getDefault().register(MicRefreshEvent.class).f()
                .observeOn(AndroidSchedulers.mainThread())
                .a(new Action() {
                    @Override
                    public void run() throws Exception {
                            // The Action disposes the subscription stored for this uid.
                            disposeIfActive(inviteDisposables.get(uid));
                    }
                }).subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onRefresh((MicRefreshEvent)o);
                    }

                    public void onRefresh(MicRefreshEvent event)throws Exception {
                        // Runs when the refresh event arrives after the drag result, and turns the
                        // dragged user into a chorus member.
                        addChorusMicByAdmin(topMic, uid);
                    }
                }, new Consumer(){
                    @Override
                    public void accept(Object o) throws Exception {
                        handleError((Throwable)o);
                    }

                    public void handleError(Throwable error)throws Exception {
                        MLog.error("ChannelMicCoreImpl","accept",error, new Object[0]);
                        Toast.makeText(getContext(), "邀请连麦失败，请稍后重试..",
                                Toast.LENGTH_SHORT).show();
                    }
                });
        // Stored under the uid so that a later invite, or the Action above, can dispose it.
        inviteDisposables.put(uid, disposable);


    }

    /**
     * mic_first must be the current top mic, so nothing is sent while the queue is empty. The ctx
     * marks the request as an invite.
     */
    private void addChorusMicByAdmin(long topMic, long uid) {
        if (FP.empty(micList)) {
            MLog.info("ChannelMicCoreImpl", "inviteJoinMicByAdmin mic empty");
            return;
        }
        long first = micList.get(0);
        SessRequest.SessAdminModChorusMic req = new SessRequest.SessAdminModChorusMic(topMic);
        req.bAdd = true;
        req.mic_first = first;
        req.invitee = uid;
        req.setCtx("invite_join");
        IProtoMgr.instance().getSess().sendRequest(req);
    }

    @Override
    public void removeChorusMicByAdmin(long topMic, long uid) {
        if (FP.empty(micList)) {
            MLog.info("ChannelMicCoreImpl", "inviteJoinMicByAdmin mic empty");
            return;
        }
        long first = micList.get(0);
        SessRequest.SessAdminModChorusMic req = new SessRequest.SessAdminModChorusMic(topMic);
        req.bAdd = false;
        req.mic_first = first;
        req.invitee = uid;
        req.setCtx("remove_join");
        IProtoMgr.instance().getSess().sendRequest(req);
    }

    @Override
    public void notifyMicList() {
        notifyClients(IMicClient.class,"onGetMicList",
                        CoreManager.getCore(ChannelUserClient.class).getUserInfos(micList),
                        micTimeoutMap,micMuted);
    }

    @Override
    public List<ChannelUserInfo> getMicList() {
        return CoreManager.getCore(ChannelUserClient.class).getUserInfos(micList);
    }

    @Override
    public void setUserTextDisabled(ChannelUserInfo userInfo, boolean disabled) {
        SessRequest.SessDisableUserTextReq req = new SessRequest.SessDisableUserTextReq(userInfo.topSid,
                    userInfo.subSid, disabled, userInfo.userId,
                    " 管理员禁止打字".getBytes());
        IProtoMgr.instance().getSess().sendRequest(req);
    }

    @Override
    public boolean isOnMic(long uid) {
        List<ChannelUserInfo> list = getMicList();
        if (list != null) {
            for (ChannelUserInfo u : list) {
                if (uid == u.userId) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean consumeJoinPending() {
        ChannelInfo channelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();
        if (!isMicQueueChannel(channelInfo)) {
            return false;
        }
        boolean result = joinPending;
        joinPending = false;
        return result;
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onJoinChannel(long top, long sub) {
        micMuted = false;
        micDisabled = false;
        micTimeoutMap.clear();
        micList.clear();
        multiMicUids.clear();
        joinPending = true;
        initialSyncDone = false;
    }

    private void requestMicList() {
        // Asks for the full mic list of the current top sid. The answer comes back as a mic event.
        SessRequest.SessGetMicListReq req = new SessRequest.SessGetMicListReq(CoreManager.getChannelCore().getTopSid());
        IProtoMgr.instance().getSess().sendRequest(req);
    }

    private void updateMicList(List<Long> newTopMicList) {
        // Self-top status is read before the list is replaced, so dropping off the top mic can be
        // detected. A null or empty list clears both the queue and all deadlines. Example: self
        // was top of [7, 9] and the new list is [9]; selfTop is true and the list lacks self, so
        // refreshMicState runs.
        boolean selfTop = isSelfTopMic();
        if (newTopMicList != null && !newTopMicList.isEmpty()) {
            micList = newTopMicList;
        } else {
            micList.clear();
            micTimeoutMap.clear();
            MLog.info("ChannelMicCoreImpl", "updateMicList micTimeoutMap");
        }
        // With null input containsSelf is false, so any tracked mute start is reset.
        resetMuteIfNotOnMic(newTopMicList);
        if (selfTop && !containsSelf(newTopMicList)) {
            //如果自己本来在麦上，下麦了，刷新麦状态
            refreshMicState();
        }
        notifyClients(IMicClient.class, "onGetMicList",
                CoreManager.getCore(ChannelUserClient.class).getUserInfos(micList),
                micTimeoutMap, micMuted);
    }

    private com.jakewharton.rxrelay2.c<Object> getEventSubject() {
        // Created on first use by either observeMultiMicList or updateMultiMicList.
        if (eventSubject == null) {
            eventSubject = com.jakewharton.rxrelay2.b.a();
        }
        return eventSubject;
    }

    @Override
    public Single<List<Long>> observeMultiMicList() {
        getEventSubject().accept(new MultiMicEvent(FP.getSnapshot(multiMicUids)));
        return getEventSubject().filter(new Predicate<Object>() {
            @Override
            public boolean test(Object multiMicEvent) throws Exception {
                return (multiMicEvent instanceof MultiMicEvent);
            }
        }).a(MultiMicEvent.class).map(new Function<MultiMicEvent, List<Long>>() {
            @Override
            public List<Long> apply(MultiMicEvent multiMicEvent) throws Exception {
                return multiMicEvent.uids;
            }
        }).e();
    }

    private void updateMultiMicList(List<Long> newUids) {
        // Self membership is computed before and after the swap. If self is not in the new set,
        // mic state is refreshed, which closes the mic unless the queue is enabled. Entering the
        // set newly force-closes the mic, and staying in it does nothing. A snapshot is published
        // to the relay last.
        MLog.info("ChannelMicCoreImpl", "updateMultiMicList size:%d", FP.size(newUids));
        boolean isSelf = containsSelf(multiMicUids);
        boolean newIsSelf = containsSelf(newUids);
        multiMicUids.clear();
        if (newUids != null && !newUids.isEmpty()) {
            multiMicUids.addAll(newUids);
        }

        notifyClients(IMicClient.class, "onChangeMultiMic");
        //在自己麦变化消息之后通知自己是否可说话
        if (!newIsSelf) {
            refreshMicState();
        } else {
            if (!isSelf) {
                forceRefreshMicState();
            }
        }
        getEventSubject().accept(new MultiMicEvent(FP.getSnapshot(multiMicUids)));
    }

    private void notifyChorusChange(long admin, boolean add) {
        // Branches on whether the event's admin uid is the current user. Otherwise the notice uses
        // that uid's display name.
        if (add) {
            if (CoreManager.getAuthCore().isMe(admin)) {
                CoreManager.getChannelCore().showLocalNotice("您已被管理员加入连麦，点击右下角开麦");
            } else {
                CoreManager.getChannelCore().showLocalNotice(String.format("%s加入连麦", getUserDisplayName(admin)));
            }
        } else {
            if (CoreManager.getAuthCore().isMe(admin)) {
                CoreManager.getChannelCore().showLocalNotice("您已被管理员取消连麦");
            } else {
                CoreManager.getChannelCore().showLocalNotice(String.format("%s退出了连麦", getUserDisplayName(admin)));
            }
        }
    }

    private String getUserDisplayName(long uid) {
        // Falls back to the uid as text when no user info exists. A name whose FP.size exceeds 10
        // is cut to its first 10 characters, so a 12-character name keeps 10.
        ChannelUserInfo userInfo = CoreManager.getCore(ChannelUserClient.class).getUserInfo(uid);
        return userInfo !=null ? FP.size(userInfo.name) > 10 ? userInfo.name.substring(0,10) : userInfo.name : String.valueOf(uid);
    }

    private void resetMuteIfNotOnMic(List<Long> leftUids) {
        // Clears the mute start only when the user is not in the given list, so a later unmute
        // does not shift deadlines for someone who left the queue.
        if (muteStartTime > 0 && !containsSelf(leftUids)) {
            muteStartTime = 0;
        }
    }

    private boolean containsSelf(Collection<Long> uids) {
        // Null lists and null entries count as not containing self. Identity goes through isMe2,
        // so anonymous users are matched too.
        if (uids != null) {
            for (Long uid : uids) {
                if (uid != null && isMe2(uid)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void setMicDisabled(boolean disabled) {
        micDisabled = disabled;
    }

    /**
     * On mute, it records the start time and lets MicTimer close the mic if self is top. On an
     * unmute after a tracked mute, it sets the first entry's deadline to now plus leftTime seconds
     * and pushes later entries back by the mute duration. Example: muted at t=1000 ms and unmuted
     * at t=6000 ms with leftTime 20 gives entry 0 = 26000, and an entry of 50000 becomes 55000.
     * Listeners get onMicMuteChanged in both cases.
     */
    private void onMicMuteChanged(boolean mute, long leftTime) {
        micMuted = mute;
        if (mute) {
            muteStartTime = System.currentTimeMillis();
            micTimer.startMicTimer();
        } else if (muteStartTime > 0) {
            int len = micTimeoutMap.size();
            if (len > 0) {
                long endTime = System.currentTimeMillis() + leftTime * 1000;
                micTimeoutMap.setValueAt(0, endTime);
                MLog.info("ChannelMicCoreImpl", "updateControlMicState first micTimeoutMap");
                if (len > 1) {
                    //后面的用户允许的说话时间根据静音时间调整
                    for (int i = 1; i < len; i++) {
                        Long oldTimeOut = micTimeoutMap.valueAt(i);
                        // Entries with no deadline, or a non-positive one, are left alone.
                        if (oldTimeOut != null && oldTimeOut > 0) {
                            long newTimeOut = oldTimeOut + System.currentTimeMillis() - muteStartTime;
                            micTimeoutMap.setValueAt(i, newTimeOut);
                        }
                    }
                }
            }
            muteStartTime = 0;
            notifyClients(IMicClient.class,"onMicTimeChanged", micTimeoutMap);
            micTimer.stopMicTimer();
        }
        notifyClients(IMicClient.class, "onMicMuteChanged", mute);
    }

    private void notifyDoubleTime(long admin, long topMic, long leftTime) {
        // Replaces every deadline with one for the doubled user, leftTime seconds from now; for
        // example, 60 gives now + 60000 ms. Only that user gets the local notice.
        micTimeoutMap.clear();
        long endTime = System.currentTimeMillis() + leftTime * 1000;
        micTimeoutMap.put(topMic, endTime);
        MLog.info("ChannelMicCoreImpl", "updateControlMicState notifyDoubleTime %d", topMic);
        notifyClients(IMicClient.class,"onMicTimeChanged", micTimeoutMap);
        if (isMe2(topMic)) {
            CoreManager.getChannelCore().showLocalNotice(getContext().getString(R.string.mic_double_my_time));
        }
        MLog.debug("ChannelMicCoreImpl", "notifyDoubleTime uid=%d leftTime=%d", topMic, leftTime);
    }

    private boolean isMe2(long topMic) {
        // Logged-in users are compared against the account uid, and everyone else against the
        // anonymous uid.
        if (CoreManager.getAuthCore().isLogined()) {
            return CoreManager.getAuthCore().isMe(topMic);
        }
        return CoreManager.getAuthCore().getAnonymousUid() == topMic;
    }

    private void notifyMicTimeout(long uid) {
        // Clients get onChangeMyTopMic(false) when any user times out. Mic state is refreshed only
        // when the timed-out user is self.
        micTimeoutMap.remove(uid);
        MLog.info("ChannelMicCoreImpl", "notifyMicTimeout %d", uid);
        notifyClients(IMicClient.class, "onChangeMyTopMic", false);
        if (isMe2(uid)) {
            refreshMicState();
        }
        MLog.debug("ChannelMicCoreImpl", "notifyMicTimeout uid=%d", uid);
    }

    private void notifyTopMicTime(long uid, int time) {
        // Keeps a single deadline, time seconds from now; for example, 30 gives now + 30000 ms.
        // Clients are then told about the new deadline and that the top mic changed.
        micTimeoutMap.clear();
        micTimeoutMap.put(uid, System.currentTimeMillis() + (time * 1000));
        notifyClients(IMicClient.class,"onMicTimeChanged", micTimeoutMap);
        notifyClients(IMicClient.class,"onChangeMyTopMic", true);
        MLog.info("ChannelMicCoreImpl", "notifyTopMicTime uid=%d leftTime=%d", uid, time);
    }

    private void notifyMicFull() {
        MLog.info("ChannelMicCoreImpl", "mic is full..");
        Toast.makeText(getContext(), "麦序人数已达上限", Toast.LENGTH_SHORT).show();
    }

    private void notifyMultiMicFull() {
        MLog.info("ChannelMicCoreImpl", "notifyMultiMicFull");
        Toast.makeText(getContext(), "连麦人数已达上限", Toast.LENGTH_SHORT).show();
    }

    private void notifyAddMic(long uid) {
        MLog.info("ChannelMicCoreImpl", "notifyAddMic %d", uid);
    }

    private void notifyAddMicBatch(List<Long> uids) {
        MLog.info("ChannelMicCoreImpl", "notifyAddMic");
    }

    private void notifyDragAtMic(final SessMicEvent.ETSessMicDrag et) {
        // A user dragging themselves produces no notice. Self gets an admin notice and an UP_MIC
        // report. For others, the nickname is fetched asynchronously, and a null nickname is shown
        // as empty.
        if (et == null || et.uid == et.admin_uid) {
            return;
        }
        if (isMe2(et.uid)) {
            CoreManager.getChannelCore().showAdminNotice("您已被管理员抱上麦（查看管理员）", et.admin_uid);
            CoreManager.getCore(ReportCore.class).reportEvent(YypReport.EventType.UP_MIC, et.uid);
        } else {
            CoreManager.getUserCore().requestUserInfo(et.uid)
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {

                            handleUserInfo((UserInfo) o);
                        }

                        public void handleUserInfo(UserInfo userInfo) throws Exception {
                            String nick = userInfo.nickName == null ? "" : userInfo.nickName;
                            CoreManager.getChannelCore().showAdminNotice(nick + "被抱上麦（查看管理员）",
                                    et.admin_uid);

                        }
                    }, new Consumer() {

                        @Override
                        public void accept(Object o) throws Exception {
                            handleError((Throwable) o);
                        }

                        public void handleError(Throwable throwable) throws Exception {
                            MLog.info("notifyDragAtMic", "notifyDragAtMic error...");
                        }


                    });
        }
    }

    private void notifyClearMic() {
        // Runs before updateMicList in the handler, so it checks the queue as it was before the
        // clear. Users who were not on it see nothing.
        if (containsSelf(micList)) {
            micTimeoutMap.clear();
            MLog.info("ChannelMicCoreImpl", "notifyClearMic");
            CoreManager.getChannelCore().showLocalNotice(getContext().getString(R.string.mic_removed_by_admin));
            refreshMicState();
            return;
        }
    }

    private void notifyKickMic(long uid, long me) {
        // The kicked user's deadline (me) is always removed. The admin uid is used only for the
        // delayed notice shown when self was kicked.
        micTimeoutMap.remove(me);
        if (isMe2(me)) {
            sendDelayedNotice("您已被管理员抱下麦（查看管理员）", uid);
            refreshMicState();
            return;
        }
    }

    private void sendDelayedNotice(final String text, final long uid) {
        // The notice is posted through MainThreadPoster after 150 ms rather than shown at once.
        CoreManager.getCore(MainThreadPoster.class).postDelayed(new Runnable() {
            @Override
            public void run() {
                CoreManager.getChannelCore().showAdminNotice(text, uid);
            }
        }, 150L);
    }

    private void refreshMicState() {
        // Closes the local mic only when the mic queue is not enabled. forceRefreshMicState below
        // closes it unconditionally.
        if (!isMicQueueEnabled()) {
            CoreManager.getChannelAudioCore().closeMic();
        }
    }

    private void forceRefreshMicState() {
        CoreManager.getChannelAudioCore().closeMic();
    }

    /**
     * 操作失败
     */
    private void onMicOperaFailed(SessMicEvent.ETSessMicOperaFailed failed) {
    }

    private void handleMicSync(List<Long> topMic) {
        // The query result must be at least 10 bytes to be unmarshalled; otherwise the deadlines
        // are kept and an error is logged. On success the map is reset, and only the first uid of
        // the sync list gets a deadline of now plus info.time seconds.
        byte[] data = YYSdk.queryInfo(1, 1, (int) CoreManager.getChannelCore().getTopSid());
        if (data != null && data.length >= 10) {
            SessQuery.SessMicInfo info = new SessQuery.SessMicInfo();
            info.unmarshall(data);
            micTimeoutMap.clear();
            if (topMic != null && topMic.size() > 0) {
                long uid = topMic.get(0);
                long time = System.currentTimeMillis();
                micTimeoutMap.put(uid, time + info.time * 1000);
            }
            MLog.info("ChannelMicCoreImpl", "notifySync size:%d", FP.size(topMic));
        } else {
            MLog.error("ChannelMicCoreImpl", "on join channel, query mic info failed");
        }

        // Only the first sync after joining checks for self, and if self is in the synced list the
        // full list is requested. The flag is set even when the query above failed.
        if (!initialSyncDone) {
            if (containsSelf(topMic)) {
                requestMicList();
            }
            initialSyncDone = true;
        }
    }

    private void handleMicLeave(SessMicEvent.ETSessMicLeave et) {
        // Removes each leaver's deadline. If self is among them, clients get
        // onChangeMyTopMic(false) and mic state is refreshed once.
        boolean needRefresh = false;
        for (Long uid : et.uids) {
            micTimeoutMap.remove(uid);
            if (!needRefresh && isMe2(uid)) {
                needRefresh = true;
            }
        }
        if (needRefresh) {
            notifyClients(IMicClient.class, "onChangeMyTopMic", false);
            refreshMicState();
        }
    }

    /**
     * uid是否是麦序的第一个
     *
     * @param uid 用户uid
     * @return true 是  false 不是
     */
    @Override
    public boolean isTopMic(long uid) {
        // Compares against index 0 only. An empty queue means no one is the top mic.
        if (!FP.empty(micList)) {
            return micList.get(0) == uid;
        }else{
            return false;
        }
    }

    public boolean isSelfTopMic() {
        // A uid of 0 is treated as not logged in, so that user is never the top mic.
        long uid = CoreManager.getAuthCore().getUserId();
        if (uid == 0) {
            return false; //未登录，也不在麦上
        }
        return isTopMic(uid);
    }

    @Override
    public boolean isSelfInTopFour() {
        long uid = CoreManager.getAuthCore().getUserId();
        if (uid == 0) {
            return false;
        }
        // Scans the first four slots and guards against lists shorter than four. Example: micList
        // [5, 9, 7] with uid 7 matches at i = 2, and uid 8 returns false.
        for (int i = 0; i < 4; i++) {
            if (!FP.empty(micList) && micList.size() > i && micList.get(i) == uid) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isSelfInMicList() {
        long uid = CoreManager.getAuthCore().getUserId();
        // contains boxes uid to a Long, so matching is by value.
        return (uid == 0) ? false : micList.contains(uid);
    }

    private boolean isInMultiMic(long uid) {
        return multiMicUids.contains(uid);
    }

    @Override
    public boolean hasMicSpeakPermission() {
        ChannelInfo channelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();
        if (!isMicQueueChannel(channelInfo)) {
            MLog.warn("ChannelMicCoreImpl", "hasMicSpeakPermission not mic queue");
            return false;
        }

        long uid = CoreManager.getAuthCore().getUserId();
        if (uid == 0) {
            MLog.warn("ChannelMicCoreImpl", "uid = 0");
            return false; //未登录，也不在麦上
        }
        return !isMicMuted() && (isTopMic(uid) || isInMultiMic(uid));
    }

    private boolean isMicQueueEnabled() {
        return CoreManager.getCore(ChannelMicClient.class).isMicQueueEnabled();
    }

    private boolean isMicQueueChannel(ChannelInfo channelInfo) {
        // A mic-queue channel needs channel info, a non-zero top sid and MicQueue_Mode.
        return channelInfo != null && channelInfo.topSid != 0 &&
                channelInfo.channelMode == ChannelInfo.ChannelMode.MicQueue_Mode;
    }

    private boolean isMicMuted() {
        return micMuted;
    }

    @Override
    public String getMicDisabledReason() {
        ChannelInfo channelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();
        if (channelInfo == null) {
            return "频道信息尚未初始化完成..";
        }
        if (channelInfo.channelMode == ChannelInfo.ChannelMode.MicQueue_Mode) {
            ChannelPermission permission = CoreManager.getCore(ChannelPermission.class);
            boolean adminOrManager = permission.isAdmin(channelInfo.topSid, channelInfo.subSid);
            if (!adminOrManager) {
                if (!isSelfTopMic()) {
                    return getContext().getString(R.string.mic_disable_tips);
                }
                if (micMuted) {
                    return getContext().getString(R.string.open_mic_failed_controlled_reason);
                }
            }
            return getContext().getString(R.string.open_mic_failed_common_reason);
        } else {
            return getContext().getString(R.string.open_mic_failed_common_reason);
        }
    }

    @Override
    public boolean canOperateMic(long uid) {
        ChannelPermission permission = CoreManager.getCore(ChannelPermission.class);
        if (!permission.isManager()) {
            return false;
        }
        return isTopMic(uid) && !micMuted;
    }

    @Override
    public boolean canInviteToMic(long uid) {
        ChannelPermission permission = CoreManager.getCore(ChannelPermission.class);
        if (!permission.isManager()) {
            return false;
        }
        return !FP.empty(micList) && !isTopMic(uid) && !isInMultiMic(uid);
    }


    @Override
    public boolean canRemoveMultiMic(long uid) {
        ChannelPermission permission = CoreManager.getCore(ChannelPermission.class);
        if (!permission.isManager()) {
            return false;
        }
        return !isTopMic(uid) && isInMultiMic(uid);
    }

    @Override
    public boolean canOperateUser(ChannelUserInfo userInfo) {
        long userId = CoreManager.getCore(CurrentUserHolder.class).getCurrentUid();
        ChannelPermission permission = CoreManager.getCore(ChannelPermission.class);
        if (userId == userInfo.userId && permission.hasChorusPermission()) {
            return true;
        }
        if (micList.contains(userInfo.userId)) {
            // 主持人可操作所有人
            long top = CoreManager.getChannelCore().getTopSid();
            long sub = CoreManager.getChannelCore().getSubSid();
            return permission.isAdmin(top, sub) || CoreManager.getAuthCore().isMe(userInfo.userId);
        }
        return false;
    }

    @Override
    public boolean canInviteUser(ChannelUserInfo userInfo) {
        if (micList.contains(userInfo.userId)) {
            return false;
        }
        if (CoreManager.getCore(CurrentUserHolder.class).getCurrentUid() == userInfo.userId) {
            return false;
        }
        // 该用户可邀请，并且是主持人，可操作
        long top = CoreManager.getChannelCore().getTopSid();
        long sub = CoreManager.getChannelCore().getSubSid();
        ChannelPermission permission = CoreManager.getCore(ChannelPermission.class);
        return permission.isAdmin(top, sub);
    }

    @Override
    public boolean canChorusUser(ChannelUserInfo userInfo) {
        if (CoreManager.getCore(CurrentUserHolder.class).getCurrentUid() == userInfo.userId) {
            return false; //自己不能拉自己
        }
        ChannelPermission permission = CoreManager.getCore(ChannelPermission.class);
        return permission.hasChorusPermission();
    }

    private void notifyDragLimit() {
        // Reached for result code 7 on drags that are not invites. When the queue is disabled, the
        // disabled notice and toast replace the drag limit notice.
        if (micDisabled) {
            CoreManager.getChannelCore().showLocalNotice(getContext().getString(R.string.mic_forbidden));
            Toast.makeText(getContext(), getContext().getString(R.string.mic_forbidden),
                    Toast.LENGTH_SHORT).show();
        } else {
            CoreManager.getChannelCore().showLocalNotice(getContext().getString(R.string.mic_drag_limit));
        }
    }

    private void notifyMultiLimit() {
        CoreManager.getChannelCore().showLocalNotice(getContext().getString(R.string.mic_mulit_limit));
    }

    /**
     * A marker type with no fields. For RxBus routing, only its class and the shared instance
     * matter.
     */
    private static final class MicRefreshEvent {

    }

}
