/*
 * Keeps the state of the user's current channel session and reacts to everything that changes it:
 * joins, sub-channel changes, drags by admins, kicks, deleted sub-channels, logins and logouts.
 * Join and leave requests go out through ChannelInOutManager, and the results come back to the
 * inner SydeDexHandler. The handler fills in the inherited channelInfo, then runs markChannelIn,
 * handleJoinSuccess and onChannelJoined in that order. channelState, channelInfo,
 * mobileChannelInfo and the lastTopASid/lastTopSid/lastSubSid fields are shared by every path.
 * leaveChannel is the single teardown that returns them to the empty state. The class also builds
 * outgoing chat text with medal, VIP, bubble, gender and role extras, and turns mic-close,
 * music-close and schedule broadcasts into toasts and system messages.
 */
package com.garvato.business.sydedex;

import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;

import app.channel.mic.ChannelHelper;
import app.channel.mic.PunishCache;
import app.channel.message.ChannelCountMessage;
import app.channel.message.ChannelNamedMessage;
import app.channel.message.ChannelNoticeMessage;
import app.channel.message.ChannelRecommendListMessage;
import app.channel.message.ChannelSystemTextMessage;
import channel.join.TimeRange;
import app.channel.permission.AddSubChannelTask;
import app.channel.permission.ChannelFgMonitor;
import app.channel.permission.ChannelForegroundManager;
import app.channel.permission.ChannelInOutReporter;
import app.channel.permission.ChannelInfoChangeParam;
import app.channel.permission.ChannelStateTask;
import app.channel.permission.DelSubChannelTask;
import app.channel.permission.EmitterBindingSubscriber;
import app.channel.permission.EmojiInfoManager;
import app.channel.permission.SydeDexApiProvider;
import app.channel.permission.SydeDexCoreImpl2;
import app.channel.permission.JoinChannelSettingCallback;
import app.channel.permission.JoinChannelTask;
import app.channel.permission.MobileChannelInfoQueryCallback;
import app.channel.permission.ObservableDisposeAction;
import app.channel.permission.ScheduleResultConsumer;
import app.hummer.base.HummerPlaceholder;
import app.channel.broadcast.ChannelInOutManager;
import app.channel.broadcast.ChannelSids;
import app.channel.state.ChannelManager;
import app.channel.repo.ChannelDragRepository;
import app.channel.repo.ChannelRepository;
import app.sydedex.uri.SydeDexUrls;
import app.channel.model.MobileChannelInfoUtils;
import app.dalvemex.DalveMexImpl;
import app.medal.MedalConverter;
import app.galvilio.config.RequestCenter2;
import app.core.CoreClient;
import app.core.CoreManager;
import app.common.ParseUtils;
import app.common.PortConfig;
import app.sdk.protocol.event.OperateResult;
import app.sdk.protocol.event.SdkLeaveResult;
import app.sdk.protocol.event.SetKeyActiveResult;
import app.sdk.protocol.event.SetRoomKeyActiveResult;

import com.yy.mobile.YYHandler;
import com.yy.hiidostatis.defs.obj.Property;
import com.yy.lpfm2.clientproto.DragUserToChannelUnicast;
import com.yy.lpfm2.clientproto.UserKickedUnicast;
import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.SafeDispatchHandler;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.TimeUtils;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.lorranex.common.proto.YypNoble;
import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.garvato.business.auth.IAuthClient;
import com.garvato.business.auth.IAuthCore;
import com.garvato.business.bossseat.IBossCore;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.call.bean.EmojiInfo;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.ChannelState;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.channel.chat.IChannelChatCore;
import com.garvato.business.channel.chat.IChannelMsgCore;
import com.garvato.business.channel.chat.item.channelrecitem.ChannelRecommendInfo;
import com.garvato.business.channel.join.IJoinChannelCore;
import com.garvato.business.channel.live.ILiveCore;
import com.garvato.business.channel.medal.IChannelMedal;
import com.garvato.business.channel.medal.bean.ChannelMedal;
import com.garvato.business.follow.IFansAndAttentionCore;
import com.garvato.business.sydedex.api.MobileChannelRole;
import com.garvato.business.sydedex.api.MobileGameInfo;
import com.garvato.business.sydedex.bean.GeneralBCInfo;
import com.garvato.business.sydedex.channel.ChannelInfoHttpModel;
import com.garvato.business.sydedex.channel.MobileChannelBindGamesInfo;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.sydedex.joinchannel.JoinChannelCallback;
import com.garvato.business.sydedex.newcode.channel.repository.OldCodeBroadcastCallback;
import com.garvato.business.sydedex.player.ChannelPlayer;
import com.garvato.business.dalvemex.IDalveMex;
import com.garvato.business.lottery.ILotteryClient;
import com.garvato.business.medals.FamilyMedal;
import com.garvato.business.medals.MedalStore;
import com.garvato.business.prop.IPropCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.IProtocol;
import com.garvato.business.strategy.model.BatchCloseMusicInfo;
import com.garvato.business.strategy.model.ChannelScheduleResult;
import com.garvato.business.strategy.model.CloseMicInfo;
import com.garvato.business.strategy.service.resp.BatchCloseMusicResp;
import com.garvato.business.template.ITemplateCore;
import com.garvato.business.user.IMedalCore;
import com.garvato.business.user.UserInfo;
import com.garvato.business.user.valueuser.ITelriTorCore;
import com.garvato.business.user.vip.IChannelVip;
import com.garvato.common.core.CoreError;
import com.garvato.common.utils.IHandlerCore;
import com.ixnofen.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.util2.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import tv.athena.live.base.Result;

public class SydeDexCoreImpl extends SydeDexCoreImpl2 implements ISydeDexCore {
    /**
     * Singleton that onLoginSucceed asks to choose between three paths: account switched, owner
     * squeezed out and logging back in, or ordinary reconnect. waitForLogin also reads its
     * pending-login flag.
     */
    public ChannelFgMonitor loginStateManager;
    public TimeoutManager timeoutManager;
    /**
     * Every joinChannel variant and joinMicRoom delegates to this sender. onChannelJoined also
     * asks it whether a forAction string belongs to the mic-room context.
     */
    public ChannelInOutManager channelJoinSender;
    /**
     * Ids of the channel joined before, written at the end of handleJoinSuccess. A join only
     * counts as a channel change when its ids differ from these, and applyJoinedChannelInfo and
     * applyTuoRen fall back to them when a reply carries zero. leaveChannel zeroes all three.
     */
    public long lastTopASid;
    public long lastTopSid;
    public long lastSubSid;
    /**
     * Stamped only by onChannelJoined(false, ...), that is on a fresh join and not on a
     * sub-channel change or drag. It stays 0 until the first such join.
     */
    public long lastJoinTime;
    /**
     * Target sub-channel of the last drag started by tuoren. It is sent back to clients when the
     * operation reply succeeds.
     */
    public long tuoRenSubSid;
    /**
     * 15 * 60 * 1000 = 900,000 ms. This is how far after a join startPcuReport schedules its
     * ChannelStateTask.
     */
    public final int reportInterval = 15 * 60 * 1000;
    /**
     * Starts at No_Channel, becomes In_Channel in markChannelIn (and briefly in
     * onJoinChannelFailure), and returns to No_Channel in leaveChannel. leaveChannel,
     * changeSubChannel, sendMessage and singleLoginSucceed all branch on it.
     */
    public ChannelState channelState = ChannelState.No_Channel;
    /**
     * Reset to JustVisitor on every leave. amIOwner and checkVisitorMicLimit read it.
     */
    public MobileChannelRole channelRole = MobileChannelRole.JustVisitor;
    /**
     * Numeric role of the current user, 20 until setSdkRole changes it. onBatchCloseMicResult
     * closes the mic only for an operator whose role number is greater than this.
     */
    public int sdkRole = 20;
    /**
     * Not read here; leaveChannel clears it.
     */
    public LongSparseArray<Integer> micTimeMap = new LongSparseArray<>();
    /**
     * Main-looper handler that receives the join and broadcast callbacks. It also carries the
     * delayed sub-channel and rejoin tasks.
     */
    public SydeDexHandler sydeDexHandler = new SydeDexHandler(Looper.getMainLooper());
    /**
     * Carries the PCU report task. Posts use the lock token, so removeDelayedCallbacks can cancel
     * exactly those entries.
     */
    public SafeDispatchHandler safeDispatchHandler = new SafeDispatchHandler(Looper.getMainLooper());
    /**
     * Cleared by markChannelIn on any successful join; isLastJoinPasswordError and
     * setLastPasswordError read and write it.
     */
    public boolean lastPasswordError = false;
    /**
     * Holds in-flight requests tied to the current channel. handleJoinSuccess clears it when the
     * channel changes, and every leaveChannel call clears it, even when no channel is joined.
     */
    public CompositeDisposable pendingRequests = new CompositeDisposable();
    /**
     * Used only as a message token for safeDispatchHandler (postAtTime and
     * removeCallbacksAndMessages), never as a monitor.
     */
    public final Object lock = new Object();
    /**
     * Created lazily by getHeartCore. clearHeartCore cleans it only if it already exists and never
     * creates it.
     */
    public IDalveMex dalveMex;
    /**
     * pushGeneralBc forwards broadcasts to it only while it is set and not disposed.
     */
    public ObservableEmitter generalBcEmitter;

    /**
     * Inner, non-static class, so every callback writes straight into the enclosing core's state.
     * It implements both callback interfaces, and getChannelCallback and
     * getOldCodeBroadcastCallback hand out this same instance.
     */
    public class SydeDexHandler extends YYHandler implements JoinChannelCallback, OldCodeBroadcastCallback {
        /**
         * Passed as the second argument to updateInOutUsers when users leave.
         */
        public final List<ChannelUserInfo> channelUsers = new ArrayList<>();
        /** The core this handler serves; the sub-channel tasks reach it through here. */
        public final SydeDexCoreImpl core = SydeDexCoreImpl.this;

        public SydeDexHandler(Looper looper) {
            super(looper);
        }

        /**
         * Fresh join result. Order matters: markChannelIn sets In_Channel first, then the three
         * ids are copied into channelInfo, and only then does handleJoinSuccess compare them with
         * the last ids. After that, onChannelJoined(false) notifies clients and stamps
         * lastJoinTime, clients are told the top id, the PCU report timer starts, and a success
         * statistic is sent.
         */
        @Override
        public void onJoinChannelSuccess(com.yy.lpfm2.clientproto.ChannelInfo channelInfo, String forAction) {
            MLog.info(SydeDexCoreImpl.this.logTag,
                    "onJoinChannelSuccesstopAsid: " + channelInfo.getAsid() + " topSid: " + channelInfo.getTid()
                            + " subSid: " + channelInfo.getSid() + " uid: " + CoreManager.getAuthCore().getUserId());
            SydeDexCoreImpl.this.markChannelIn();
            SydeDexCoreImpl.this.channelInfo.topASid = SydeDexCoreImpl.this.parseSid(channelInfo.getAsid());
            SydeDexCoreImpl.this.channelInfo.topSid = SydeDexCoreImpl.this.parseSid(channelInfo.getTid());
            // Must be set before handleJoinSuccess, which decides from these ids whether the
            // channel changed.
            SydeDexCoreImpl.this.channelInfo.subSid = SydeDexCoreImpl.this.parseSid(channelInfo.getSid());
            handleJoinSuccess();
            // false marks a fresh join, so lastJoinTime is updated.
            onChannelJoined(false, forAction);
            SydeDexCoreImpl.this.notifyJoinTopSid(SydeDexCoreImpl.this.parseSid(channelInfo.getTid()));
            // Reports at once and schedules the next report 900,000 ms later on
            // safeDispatchHandler.
            SydeDexCoreImpl.this.startPcuReport(SydeDexCoreImpl.this.channelInfo.topSid);
            //上报成功事件
            CoreManager.getCore(IWellatoStatisticCore.class)
                    .reportSuccess(CoreManager.getCore(IAuthCore.class).getUserId(),
                            "JoinChannel", null, 0L, null);
        }

        /**
         * Failed fresh join. Clients get onRequestJoinChannel with a null channel and the error
         * code, the join core gets onJoinFail, and a failure statistic with the code is reported.
         */
        @Override
        public void onJoinChannelFailure(Result.Failure<com.yy.lpfm2.clientproto.ChannelInfo> failure, final long topSid, final long subSid, String forAction) {
            MLog.error(SydeDexCoreImpl.this.logTag, "onJoinChannelFailure: " + failure.getErrorCode() + ", " + failure.getErrorMessage());
            MLog.info(SydeDexCoreImpl.this.logTag, "YYHandler onJoin() fail before mCurChannelState=" + SydeDexCoreImpl.this.channelState);
            // Forcing In_Channel makes leaveChannel get past its No_Channel guard, so the full
            // teardown runs and resets the half-set session before clients are told.
            SydeDexCoreImpl.this.channelState = ChannelState.In_Channel;
            MLog.info(SydeDexCoreImpl.this.logTag, "YYHandler onJoin() fail after mCurChannelState=" + SydeDexCoreImpl.this.channelState);
            SydeDexCoreImpl.this.leaveChannel();
            SydeDexCoreImpl.this.notifyCoreClients(ISydeDexClient.class, "onRequestJoinChannel", null, new CoreError(CoreError.Domain.Channel, failure.getErrorCode()));
            CoreManager.getCore(IJoinChannelCore.class).onJoinFail(forAction, new CoreError(CoreError.Domain.Channel, failure.getErrorCode()), topSid, subSid);
            CoreManager.getCore(IWellatoStatisticCore.class).reportFailure(CoreManager.getCore(IAuthCore.class).getUserId(), "JoinChannel", null, String.valueOf(failure.getErrorCode()), null, null);
        }

        /**
         * Result of a sub-channel change. Success runs the join path, but applyJoinedChannelInfo
         * fills missing ids from the last join, and onChannelJoined(true) leaves lastJoinTime
         * alone. Failure does not leave the channel: clients receive the still-current channelInfo
         * with the error, so the user stays where they were.
         */
        @Override
        public void onChangeFolder(Result<com.yy.lpfm2.clientproto.ChannelInfo> result, long topSid, long subSid, String forAction) {
            MLog.info(SydeDexCoreImpl.this.logTag, "[onChangeFolder] " + result.toString());
            if (result instanceof Result.Success) {
                MLog.info(SydeDexCoreImpl.this.logTag, "onChangeFolder success");
                SydeDexCoreImpl.this.markChannelIn();
                SydeDexCoreImpl.this.applyJoinedChannelInfo((com.yy.lpfm2.clientproto.ChannelInfo) ((Result.Success) result).getValue());
                handleJoinSuccess();
                onChannelJoined(true, forAction);
                //上报成功事件
                CoreManager.getCore(IWellatoStatisticCore.class)
                        .reportSuccess(CoreManager.getCore(IAuthCore.class).getUserId(),
                                "ChangeSubChannel", null, 0L, null);
                // Clears the member in/out manager's send list after a successful change.
                ChannelMemberInOutManager.getInstance().clearSendList();
            } else {
                int errorCode = ((Result.Failure) result).getErrorCode();
                MLog.warn(SydeDexCoreImpl.this.logTag, "onChangeFolder failed res:%d", errorCode);
                // These four codes are not reported as failures: too frequent, wrong password,
                // user limited, and guest not allowed.
                if (errorCode != CoreError.operateTooOften && errorCode != CoreError.passwordWrong
                        && errorCode != CoreError.userLimited && errorCode != CoreError.guestNotAllowEnterChannel) {
                    //上报失败事件
                    CoreManager.getCore(IWellatoStatisticCore.class).reportFailure(CoreManager.getCore(IAuthCore.class).getUserId(),
                            "ChangeSubChannel", null,
                            String.valueOf(errorCode), null, null);
                }
                // A wrong password also fires onChangeSubWithoutPwd with the target ids.
                if (errorCode == CoreError.passwordWrong) {
                    SydeDexCoreImpl.this.notifyCoreClients(ISydeDexClient.class, "onChangeSubWithoutPwd", topSid, subSid);
                }
                SydeDexCoreImpl.this.notifyCoreClients(ISydeDexClient.class, "onRequestJoinChannel", SydeDexCoreImpl.this.channelInfo, new CoreError(CoreError.Domain.Channel, errorCode));
                CoreManager.getCore(IJoinChannelCore.class).onJoinFail(forAction, new CoreError(CoreError.Domain.Channel, errorCode), topSid, subSid);
            }
        }

        @Override
        public void onOnlineUserEnter(@NonNull List<ChannelUserInfo> userInfos) {
            MLog.debug(SydeDexCoreImpl.this.logTag, "onOnlineUserEnter: " + userInfos);
            // Entries are passed as the second argument with null as the first, so the online-user
            // core only adds users here.
            CoreManager.getCore(IOnlineUserCore.class).updateInOutUsers(null, userInfos);
        }

        @Override
        public void onOnlineUserExit(@NonNull List<ChannelUserInfo> userInfos) {
            MLog.debug(SydeDexCoreImpl.this.logTag, "onOnlineUserExit: " + userInfos);
            // Leavers go as the first argument, and this handler's channelUsers list as the
            // second.
            CoreManager.getCore(IOnlineUserCore.class).updateInOutUsers(userInfos, channelUsers);
        }

        @Override
        public void onKickoff(long uid) {
            MLog.info(SydeDexCoreImpl.this.logTag, "onKickoff  uid " + uid);
            SydeDexCoreImpl.this.notifyCoreClients(ISydeDexClient.class, "updateKickOffOnlineUser", uid);
        }

        @Override
        public void onMeKickedOffChannel(final UserKickedUnicast pack) {
            MLog.info(SydeDexCoreImpl.this.logTag, "onMeKickedOffChannel");
            SydeDexCoreImpl.this.leaveChannel();
            SydeDexCoreImpl.this.notifyCoreClients(ISydeDexClient.class, "onChannelKickoff", pack);
        }

        @Override
        public void onMultiKickNtf(String mMsg) {
            MLog.info(SydeDexCoreImpl.this.logTag, " onMultiKickNtf reason = " + mMsg);
            SydeDexCoreImpl.this.leaveChannel();
            SydeDexCoreImpl.this.notifyCoreClients(ISydeDexClient.class, "onMultiKickNotify", mMsg);
        }

        @Override
        public void onTuoRen(DragUserToChannelUnicast dragUserToChannel) {
            if (dragUserToChannel == null) {
                MLog.info(SydeDexCoreImpl.this.logTag, "onTuoRen et=null");
                return;
            }
            // parseLongOrZero turns ids that cannot be parsed into 0.
            SydeDexCoreImpl.this.reqSubChannel(ParseUtils.parseLongOrZero(dragUserToChannel.getToChannelInfo().getTid()), ParseUtils.parseLongOrZero(dragUserToChannel.getToChannelInfo().getSid()));
            MLog.info(SydeDexCoreImpl.this.logTag, "[onTuoRen] admin:%s  to sid:%s", dragUserToChannel.getOperatorUid(), dragUserToChannel.getToSid());
            SydeDexCoreImpl.this.markChannelIn();
            SydeDexCoreImpl.this.applyTuoRen(dragUserToChannel);
            handleJoinSuccess();
            onChannelJoined(true, "");
            SydeDexCoreImpl.this.notifyCoreClients(ISydeDexClient.class, "onChannelTuoRenChanged", SydeDexCoreImpl.this.channelInfo);
            ChannelSystemTextMessage message = new ChannelSystemTextMessage();
            // The admin may be missing from the online list; the message's terminal field then
            // stays at its default.
            ChannelUserInfo admin = CoreManager.getCore(IOnlineUserCore.class).getOnlineUser(dragUserToChannel.getOperatorUid());
            message.viewType = 6;
            message.text = "您已被管理员调度到当前子频道，点击查看管理员详情";
            message.messageUid = dragUserToChannel.getOperatorUid();
            message.timeStamp = System.currentTimeMillis();
            message.topSid = SydeDexCoreImpl.this.channelInfo.topSid;
            // The message shows the destination sub-channel from the event, while its topSid comes
            // from channelInfo.
            message.sid = SydeDexCoreImpl.this.parseSid(dragUserToChannel.getToSid());
            if (admin != null) {
                message.terminal = admin.terminal;
            }
            CoreManager.getCore(IChannelChatCore.class).addChannelMessage(message);
            ToastUtil.showToast("您已被管理员调度到当前子频道，点击查看管理员详情");
            SydeDexCoreImpl.this.notifyCoreClients(ILotteryClient.class, "onScheduleResultFinish");
        }

        @Override
        public void onMultiKick(long disableSid, long join_sid, String dest) {
            MLog.info(SydeDexCoreImpl.this.logTag, "onMultiKick kick = " + dest);
            SydeDexCoreImpl.this.leaveChannel();
            TimeRange timeRange = new TimeRange(disableSid, join_sid, dest);
            SydeDexCoreImpl.this.notifyCoreClients(ISydeDexClient.class, "onKickMulti", timeRange);
        }

        @Override
        public void onAddSubChannel(@NonNull com.yy.lpfm2.clientproto.ChannelInfo subChannel) {
            MLog.info(SydeDexCoreImpl.this.logTag, "onAddSubChannel:" + subChannel);
            if (subChannel == null) {
                return;
            }
            MobileChannelInfo subChannelInfo = new MobileChannelInfo();
            subChannelInfo.topSid = subChannel.getTid();
            subChannelInfo.subSid = subChannel.getSid();
            SydeDexCoreImpl.this.sydeDexHandler.postDelayed(new AddSubChannelTask(this, subChannelInfo), 1000);
        }

        @Override
        public void onDelSubChannel(long disableSid) {
            notifyCoreClients(ISydeDexClient.class, "onReqDelSubChannel", disableSid);

            ChannelInfo curChannelInfoTmp = SydeDexCoreImpl.this.channelInfo;
            if (curChannelInfoTmp == null) {
                return;
            }
            //用户所在子频道被删除||用户所在子频道的父频道被删除 都调度用户到顶级频道
            if (curChannelInfoTmp.subSid == disableSid
                    || curChannelInfoTmp.parentSid == disableSid) {
                // Read before leaveChannel, because leaveChannel calls channelInfo.reset() and the
                // top id would then be lost. DelSubChannelTask rejoins that top channel 1000 ms
                // later.
                long topSid = SydeDexCoreImpl.this.channelInfo.topSid;
                MLog.info(SydeDexCoreImpl.this.logTag, "用户在当前被删除的频道或被删除频道的子频道时，都调度到顶级频道topSid:%d", topSid);
                leaveChannel();
                SydeDexCoreImpl.this.sydeDexHandler.postDelayed(new DelSubChannelTask(this, topSid), 1000);
            }
        }

        @MessageHandler(
                message = 20052
        )
        public void onRequestOperRes(OperateResult et) {
            if (et == null) {
                MLog.info(SydeDexCoreImpl.this.logTag, "onRequestOperRes et is null");
                return;
            }
            MLog.info(SydeDexCoreImpl.this.logTag, "onRequestOperRes resCode:%s et.OperType:%s uid:%s topSid:%s subSid:%s", et.resCode, et.operType, et.uid, et.topSid, et.subSid);
            int operType = et.operType;
            if (operType == 31) {
                return;
            }
            if (operType == 28) {
                return;
            }

            if (SydeDexCoreImpl.this.channelInfo != null) {
                String prefix = "";
                switch (et.resCode) {
                    case 0:
                        // For this one operation type, a success reply also sends the sub id saved
                        // by tuoren to clients as updateKickOffOnlineUser.
                        if (operType == 129) {
                            SydeDexCoreImpl.this.notifyCoreClients(ISydeDexClient.class, "updateKickOffOnlineUser", SydeDexCoreImpl.this.tuoRenSubSid);
                        }
                        prefix = "操作成功";
                        break;
                    case 1:
                        prefix = "操作过快";
                        break;
                    case 2:
                        prefix = "操作用户不存在";
                        break;
                    case 3:
                        prefix = "被操作用户不存在";
                        break;
                    case 4:
                        prefix = "频道不存在";
                        break;
                    case 5:
                        prefix = "子频道不存在";
                        break;
                    case 6:
                        prefix = "其他参数错误";
                        break;
                    case 7:
                        prefix = "无权限执行操作";
                        // setMicTime sends its request under the name "changeMicTime", so a
                        // permission-denied reply for it gets its own text.
                        if ("changeMicTime".equals(et.getOperName())) {
                            prefix = "频道设置了管理权限,请在pc端执行操作";
                        }
                        break;
                    case 8:
                        prefix = "数据库操作失败";
                        break;
                    case 13:
                        prefix = "没有实名制 ";
                        break;
                    case 14:
                        prefix = "匿名用户限制";
                        break;
                    default:
                        prefix = "网络或其他问题导致操作不成功";
                        break;
                }

                Toast.makeText(SydeDexCoreImpl.this.getContext(), prefix, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onSdkLeaveChannel(SdkLeaveResult et) {
            MLog.info(SydeDexCoreImpl.this.logTag, "ETSessLeaveRes sdk离开频道");
            SydeDexCoreImpl.this.leaveChannel();
        }

        @MessageHandler(
                message = 20063
        )
        public void onSetKeyActive(SetKeyActiveResult et) {
            if (et == null) {
                MLog.info(SydeDexCoreImpl.this.logTag, "onSetKeyActive et=null");
                return;
            }
            if (SydeDexCoreImpl.this.getCurrentSubSid() == et.subSid) {
                CoreManager.getMediaCore().closeMic();
                ChannelUserInfo onlineUser = CoreManager.getCore(IOnlineUserCore.class).getOnlineUser(et.uid);
                if (onlineUser != null && !TextUtils.isEmpty(onlineUser.name)) {
                    SydeDexCoreImpl.this.addSystemMessage(String.format("你已被%s闭麦", onlineUser.name), et.uid);
                } else {
                    SydeDexCoreImpl.this.addSystemMessage(SydeDexCoreImpl.this.getContext().getString(R.string.your_mic_closed), et.uid);
                }
            }
            MLog.info(SydeDexCoreImpl.this.logTag, "onSetKeyActive:et.mSid:%d", et.subSid);
        }

        @MessageHandler(
                message = 20064
        )
        public void onSetRoomKeyActive(SetRoomKeyActiveResult et) {
            if (et == null) {
                MLog.info(SydeDexCoreImpl.this.logTag, "onSetRoomKeyActive et=null");
                return;
            }
            if (SydeDexCoreImpl.this.getCurrentSubSid() == et.subSid) {
                CoreManager.getMediaCore().closeMic();
                ChannelUserInfo onlineUser = CoreManager.getCore(IOnlineUserCore.class).getOnlineUser(et.uid);
                if (onlineUser != null && !TextUtils.isEmpty(onlineUser.name)) {
                    SydeDexCoreImpl.this.addSystemMessage(String.format("你已被%s闭麦", onlineUser.name));
                } else {
                    SydeDexCoreImpl.this.addSystemMessage("你已被管理员闭麦");
                }
            }
            MLog.info(SydeDexCoreImpl.this.logTag, "onSetRoomKeyActive:et.mSid:%d", et.subSid);
        }
    }

    /**
     * Registers this core and the login, timeout, foreground and member in/out singletons as core
     * clients so their annotated handlers start receiving events. channelInfo is set here, so it
     * is non-null from the start. It also calls observable() on the channel VIP core.
     */
    public SydeDexCoreImpl() {
        CoreManager.registerClient(this);
        this.channelInfo = new ChannelInfo();
        loginStateManager = ChannelFgMonitor.getInstance();
        timeoutManager = TimeoutManager.getInstance();
        channelJoinSender = ChannelInOutManager.INSTANCE;
        CoreManager.registerClient(loginStateManager);
        CoreManager.registerClient(timeoutManager);
        CoreManager.registerClient(ChannelForegroundManager.getInstance());
        CoreManager.registerClient(ChannelMemberInOutManager.getInstance());
        CoreManager.getCore(IChannelVip.class).observable();

        MLog.info(logTag, "restart SydeDexCoreImpl");
    }

    /**
     * Shared first step of every successful join, drag or change. It cleans the heart game, clears
     * the password-error flag and sets In_Channel before any client notification goes out.
     */
    public final void markChannelIn() {
        clearHeartCore();
        this.lastPasswordError = false;
        MLog.info(this.logTag, "YYHandler onJoin() success before mCurChannelState=" + this.channelState);
        this.channelState = ChannelState.In_Channel;
        MLog.info(this.logTag, "YYHandler onJoin() success after mCurChannelState=" + this.channelState);
    }

    /**
     * Per-channel setup runs only when top or sub id differs from the last join. For example, last
     * 100/200 and new 100/300 triggers the join report, fresh pending requests, notice request,
     * member timer and enter-room text; joining 100/300 again skips them. The steps after that run
     * on every join.
     */
    public final void handleJoinSuccess() {
        MLog.info(logTag, "onJoinChannelSuccess currentChannelInfo1 topASid = " + channelInfo.topASid
                + " topSid = " + channelInfo.topSid + " subSid = " + channelInfo.subSid);
        if (lastTopSid != channelInfo.topSid || lastSubSid != channelInfo.subSid) {
            ChannelInOutReporter.reportJoin(channelInfo.topSid, channelInfo.subSid);
            // Cleared before the new value-tag request is added, so requests from the previous
            // channel are disposed.
            pendingRequests.clear();
            pendingRequests.add(CoreManager.getCore(ITelriTorCore.class).reqCurrentUserValueTag());
            ChannelMemberInOutManager.getInstance().requestChannelNotice();
            ChannelMemberInOutManager.getInstance().startTimer();
            CoreManager.getCore(IChannelMsgCore.class).getEnterRoomText(channelInfo.topSid, channelInfo.subSid);
        }
        // Updated after the comparison so the next join compares against this one.
        lastTopASid = channelInfo.topASid;
        lastTopSid = channelInfo.topSid;
        lastSubSid = channelInfo.subSid;
        if (mobileChannelInfo == null)
            mobileChannelInfo = new MobileChannelInfo();
        // Stored in seconds. For example, 1,700,000,000,123 ms becomes 1,700,000,000.
        channelInfo.enterChannelTime = TimeUtils.MILLIS.toSeconds(System.currentTimeMillis());
        ChannelHelper.getInstance().warmUp();
        // mobileChannelInfo was created just above if it was null, so the parse always has a
        // target.
        MobileChannelInfoUtils.parseMobileChannelInfo(channelInfo, mobileChannelInfo);
        CoreManager.getBombCore().init();
        // Goes through queryChannelInfo to the protocol core with isReportPCU false.
        reportCurrentPcu();
        CoreManager.getCore(IFansAndAttentionCore.class).startRecordSpeakers();
    }

    /**
     * Only subSid is taken from the drag event. topSid falls back to the last joined top when it
     * is 0, topASid is left alone, and chat data is cleared for the new sub-channel.
     */
    public final void applyTuoRen(DragUserToChannelUnicast pack) {
        MLog.info(this.logTag, "onJoinChannelSuccess ETSessTuoRen = " + pack
                + " toUnsignedLong(et.pid) = " + pack.getToSid());
        if (this.channelInfo.topSid == 0)
            this.channelInfo.topSid = lastTopSid;
        this.channelInfo.subSid = parseSid(pack.getToSid());
        CoreManager.getCore(IChannelChatCore.class).clearData();
    }

    /**
     * Copies all three ids from the change reply. A zero asid or tid falls back to the last join,
     * but subSid has no fallback. For example, asid 0, tid 0, sid 300 with last 50/100 gives
     * 50/100/300.
     */
    public final void applyJoinedChannelInfo(com.yy.lpfm2.clientproto.ChannelInfo channelInfo) {
        MLog.info(this.logTag, "onJoinChannelSuccess ETChangeFolderRes = " + channelInfo + " toUnsignedLong(et.getTopSid()) = "
                + channelInfo.getTid() + " toUnsignedLong(et.mSid) = " + channelInfo.getSid());
        this.channelInfo.topASid = parseSid(channelInfo.getAsid());
        this.channelInfo.topSid = parseSid(channelInfo.getTid());
        this.channelInfo.subSid = parseSid(channelInfo.getSid());
        if (this.channelInfo.topASid == 0)
            this.channelInfo.topASid = lastTopASid;
        if (this.channelInfo.topSid == 0)
            this.channelInfo.topSid = lastTopSid;
        CoreManager.getCore(IChannelChatCore.class).clearData();
        // A pending one-key schedule marker is used once. If it refers to the current channel, a
        // clickable system message naming the admin is added.
        ChannelSids channelSids = getOneKeyScheduleExtend();
        if (channelSids != null) {
            if (channelSids.isCurrentChannel()) {
                ChannelSystemTextMessage message = new ChannelSystemTextMessage();
                message.viewType = 4;
                message.text = "您已被管理员调度到当前子频道，点击查看管理员详情";
                message.messageUid = channelSids.getExtraId();
                message.timeStamp = System.currentTimeMillis();
                message.topSid = channelSids.getTopSid();
                message.sid = channelSids.getSubSid();
                CoreManager.getCore(IChannelChatCore.class).addChannelMessage(message);
            }
            // Cleared whether or not a message was added, so the marker never carries over to a
            // later change.
            setOneKeyScheduleExtend(null);
        }
    }

    /**
     * Sends a "JoinChannel"/"SubChannel" statistic with the top and sub ids as strings, then
     * releases the channel music player.
     */
    public void reportJoinChannel(long topid, long subid) {
        CoreManager.getCore(IWellatoStatisticCore.class).sendEventStatistic(CoreManager.getCore(IAuthCore.class).getUserId(), "JoinChannel", "SubChannel", buildJoinProperty(topid, subid));
        ChannelPlayer.getInstance().release();
    }

    public final Property buildJoinProperty(long topid, long subid) {
        Property property = new Property();
        property.putString("topsid", String.valueOf(topid));
        property.putString("subsid", String.valueOf(subid));
        return property;
    }

    @Override
    public boolean sendMessage(String content, Map<Integer, String> extendInfos) {
        if (content == null) {
            return false;
        }
        // The three fixed entries below are written into extendInfos, so a map passed by the
        // caller is modified.
        if (extendInfos == null) {
            extendInfos = new HashMap<>(1);
        }
        // These entries are copied into otherInfoMap by the loop further down; an entry whose
        // value is null is skipped there.
        extendInfos.put(30, String.valueOf(CoreManager.getUserCore().getShowPayOfferUserFlag()));
        extendInfos.put(40, CoreManager.getUserCore().getPayOfferUserTypeIcon());
        extendInfos.put(15, String.valueOf(PortConfig.svcBroadcastPort));

        // The permission check runs before the login and state checks. A denied user gets both a
        // toast and a system message tied to the admin who disabled text chat.
        if (!CoreManager.getCore(IChannelPermission.class).canTextChat()) {
            long disableTextChatAdmin = CoreManager.getCore(IChannelPermission.class).getDisableTextChatAdmin();
            String reason = CoreManager.getCore(IChannelPermission.class).sendTextFailedReason();
            ToastUtil.showToast(reason);
            addSystemMessage(reason, disableTextChatAdmin);
            return false;
        }
        MLog.info(this.logTag, "sendMessage start");
        try {
            // The length test runs before trimming, so a text of only spaces passes here and is
            // sent as an empty string.
            if (content != null && content.length() > 0 && CoreManager.getAuthCore().isLogined()) {
                // Logged-in users outside a joined channel cannot send; they get false without any
                // toast.
                if (this.channelState != ChannelState.In_Channel) {
                    MLog.info(this.logTag, "[s`endMessage] is fail and is not In_Channel");
                    return false;
                }

                String message = content.trim();
                // otherInfoMap carries the per-message extras as bytes keyed by integer ids;
                // optionalDataMap carries only the single entry set below.
                Map<Integer, byte[]> otherInfoMap = new HashMap<>();
                Map<Integer, byte[]> optionalDataMap = new HashMap<>();

                optionalDataMap.put(1, "0".getBytes());

                // 附加勋章信息，作为文本消息的附加数据发送过去
                String nobleMedalJson = getNobleMedalJson();
                // Family medal JSON is produced only when the user has a family medal.
                FamilyMedal myFamilyMedal = CoreManager.getCore(IMedalCore.class).getMyFamilyMedal();
                String familyMedalJson = "";
                if (myFamilyMedal != null) {
                    familyMedalJson = JsonParser.toJson(myFamilyMedal);
                }
                // Each extra is added only when its JSON or text is non-empty, so a user without
                // medals, VIP card or tag sends none of those keys.
                if (!TextUtils.isEmpty(nobleMedalJson)) {
                    otherInfoMap.put(9, nobleMedalJson.getBytes());
                }
                String channelMedalJson = getChannelMedalJson();
                if (!FP.empty(channelMedalJson)) {
                    otherInfoMap.put(10, channelMedalJson.getBytes());
                }
                if (!TextUtils.isEmpty(familyMedalJson)) {
                    otherInfoMap.put(11, familyMedalJson.getBytes());
                }
                String vipPrivilege = CoreManager.getCore(IChannelVip.class).getChannelVipCardExt();
                if (!TextUtils.isEmpty(vipPrivilege)) {
                    otherInfoMap.put(13, vipPrivilege.getBytes());
                }
                String pkLevel = CoreManager.getCore(ITelriTorCore.class).getUserTagExt();
                if (!FP.empty(pkLevel)) {
                    otherInfoMap.put(16, pkLevel.getBytes());
                }

                //聊天气泡
                com.google.protobuf.AbstractMessageLite bubble = CoreManager.getUserCore().getCurrentUserChatBubble();
                // The bubble is sent as its serialized protobuf bytes, not as JSON.
                if (bubble != null) {
                    otherInfoMap.put(17, bubble.toByteArray());
                }
                //add ext map
                if (extendInfos != null) {
                    // Caller entries are copied after the medal, VIP, tag and bubble extras, so a
                    // caller key equal to one of those replaces it. The gender and role keys are
                    // written afterwards and always win.
                    Iterator ite = extendInfos.entrySet().iterator();
                    while (ite.hasNext()) {
                        Map.Entry entry = (Map.Entry) ite.next();
                        Integer key = (Integer) entry.getKey();
                        String value = (String) entry.getValue();
                        if (key != null && value != null) {
                            otherInfoMap.put(key, value.getBytes());
                        }
                    }
                }

                // genderToFlag gives "0" for female and "1" otherwise.
                if (CoreManager.getUserCore().getCacheLoginUserInfo() != null) {
                    UserInfo owerInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
                    if (owerInfo != null) {
                        int sex = genderToFlag(owerInfo);
                        otherInfoMap.put(3, String.valueOf(sex).getBytes());
                    }
                }
                // Added only in the amuse play type for a user who can administer but is not the
                // owner.
                if (CoreManager.getCore(ITemplateCore.class).isAmusePlayType() &&
                        CoreManager.getTemplateCore().getCurrentChannelUserPrivileges().getAbleAdmin() && !CoreManager.getTemplateCore().isOw()) {
                    otherInfoMap.put(18, "1".getBytes());
                }
                long uid = CoreManager.getAuthCore().getUserId();
                // Role is -1 when the user is not in the online list. Otherwise the role core's
                // value is used, with one value rewritten to another.
                int role = -1;
                if (CoreManager.getCore(IOnlineUserCore.class).getOnlineUser(CoreManager.getAuthCore().getUserId()) != null) {
                    role = CoreManager.getCore(IChannelRoleCore.class).getRole();
                    if (role == 175) {
                        role = 150;
                    }
                }
                otherInfoMap.put(50, String.valueOf(role).getBytes());
                // The top id goes as a decimal string; channelInfo.subSid is only logged.
                sendTextMessage(message, channelInfo.topSid + "", otherInfoMap, optionalDataMap);
                MLog.info(logTag, "[SydeDexCore Request] => [sendMessage] " +
                        "[currentChannelInfo.topSid] : " + channelInfo.topSid +
                        " [currentChannelInfo.subSid] : " + channelInfo.subSid +
                        " uid : " + uid +
                        " role : " + role +
                        " message : " + message +
                        " [currentChannelInfo.guestMaxLength] : " + channelInfo.guestMaxLength +
                        " [currentChannelInfo.forbidGuestSendUrl] : " + channelInfo.forbidGuestSendUrl +
                        " [currentChannelInfo.forbidMemberSendUrl] : " + channelInfo.forbidMemberSendUrl +
                        " [currentChannelInfo.isGuestLimited] : " + channelInfo.isGuestLimited
                );
                return true;
            }
            MLog.info(this.logTag, "[sendMessage] is fail message is null or is not login");
        } catch (Throwable e) {
            // Any exception from building or sending is logged, and the method falls through to
            // return false.
            MLog.error(this.logTag, e);
        }

        return false;
    }

    public final int genderToFlag(UserInfo owerInfo) {
        // Female gives 0, male gives 1, and a null user, null gender or any other gender also
        // gives 1.
        if (owerInfo != null && owerInfo.gender != null) {
            if (owerInfo.gender.equals(UserInfo.Gender.Female)) {
                return 0;
            } else if (owerInfo.gender.equals(UserInfo.Gender.Male)) {
                return 1;
            }
        }
        return 1;
    }

    @Override
    public boolean isSameChannel(long topSid, long subSid) {
        // Both ids must match. A null channelInfo never matches.
        return this.channelInfo != null && this.channelInfo.topSid == topSid && this.channelInfo.subSid == subSid;
    }

    @Override
    public long getCurrentTopSid() {
        return this.channelInfo != null ? this.channelInfo.topSid : 0;
    }

    @Override
    public long getCurrentSubSid() {
        // When subSid is 0, topSid is written back into channelInfo.subSid, so the change
        // persists. For example, top 100 and sub 0 returns 100, and later reads see sub 100.
        // isCurrentSubSid and the mic-close handlers depend on this.
        ChannelInfo channelInfo = this.channelInfo;
        if (channelInfo != null) {
            // subSid 为 0 时按顶级频道处理
            if (channelInfo.subSid == 0L) {
                channelInfo.subSid = channelInfo.topSid;
            }
            return this.channelInfo.subSid;
        }
        return 0;
    }


    @Override
    public long getLastJoinedTimestamp() {
        // Before any fresh join it returns the current time, not 0.
        if (this.lastJoinTime == 0L) {
            return System.currentTimeMillis();
        }
        return this.lastJoinTime;
    }

    @Override
    public void requestChannelOnlineUserList(int sort, int step) {
        requestChannelOnlineUserList(sort, step, 0, 0);
    }

    @Override
    public void requestChannelOnlineUserList(int sort, int step, long subSid, long topSid) {
        // A zero id means the current channel's id. The request is dropped when the channel
        // LiveData holds no repository.
        if (subSid == 0 && this.channelInfo != null) {
            subSid = this.channelInfo.subSid;
        }
        if (topSid == 0 && this.channelInfo != null) {
            topSid = this.channelInfo.topSid;
        }
        ChannelRepository channelRepository = ChannelManager.instance.getChannelLiveData().getValue();
        if (channelRepository != null) {
            channelRepository.requireCurrentSubChannel().getStateChanger().getChannelUserList(sort, step, subSid, topSid);
        }
    }

    @Override
    public void joinChannelByKickMulti(long topSid, long subSid, TimeRange range) {
        MLog.info(this.logTag, "joinChannelByKickMulti topSid: " + topSid + " subSid: " + subSid);
        channelJoinSender.joinChannelByEvent(topSid, subSid, range);
    }

    @Override
    public void joinChannel(long topSid, long subSid, String forAction) {
        channelJoinSender.joinChannel2(topSid, subSid, forAction);
    }

    @Override
    public void joinChannel(long topSid, long subSid) {
        MLog.info(this.logTag, "joinChannel topSid = " + topSid + " subSid" + subSid);
        // Joins without a password. singleLoginSucceed uses this to reconnect.
        channelJoinSender.joinWithoutPassword(topSid, subSid);
    }

    @Override
    public void joinMicRoom(long topSid) {
        // Asks the sender to join the mic room of the given top channel.
        MLog.info(this.logTag, "joinMicRoom topSid = %d", topSid);
        channelJoinSender.joinSameChannel(topSid);
    }

    @Override
    public void changeSubChannel(final long topSid, final long subSid, final boolean clear) {
        changeSubChannel(topSid, subSid, clear, "");
    }

    @Override
    public synchronized void changeSubChannel(final long topSid, final long subSid, final boolean clear, String password) {
        changeSubChannel(topSid, subSid, "change_channel", clear, password);
    }

    @Override
    public synchronized void changeSubChannel(final long topSid, final long subSid, String forAction, final boolean clear, String password) {
        MLog.info(this.logTag, "[changeSubChannel] topSid: %d subSid: %d password:%s", topSid, subSid,
                TextUtils.isEmpty(password) ? "" : "******");
        if (topSid <= 0 || subSid == 0) {
            MLog.error(this.logTag, "changeSubChannel topSid or subSid should be > 0");
            return;
        }
        // Outside a channel, a leftover non-zero top id is reset first so the full join starts
        // from a clean channelInfo.
        if (channelState == ChannelState.No_Channel && channelInfo.topSid != 0) {
            channelInfo.reset();
        }
        if (channelState == ChannelState.In_Channel && channelInfo.topSid != 0) {
            joinChannelWithPassword(topSid, subSid, password, forAction, false);
            MLog.info(this.logTag, "change subChannel request");
            reportJoinChannel(topSid, subSid);
        } else {
            joinChannel(topSid, subSid, password);
            MLog.info(this.logTag, "[changeSubChannel] channelState == " + channelState + " topSid: " + subSid + " subSid: " + subSid +
                    " currentChannelInfo.topSid = " + channelInfo.topSid);
        }
    }

    @Override
    public void leaveChannel() {
        // Teardown runs only while not in No_Channel, so calling it twice does only the
        // pendingRequests clear the second time. The order matters: boss-seat, SDK leave and the
        // notifications read the current ids before channelInfo.reset(), and state becomes
        // No_Channel before clients hear onChannelChanged.
        if (channelState != ChannelState.No_Channel) {
            // The heart game is ended only when it is active and the local user started it.
            if (getHeartCore().isHeartGameActive()
                    && getHeartCore().getStarterId() == CoreManager.getAuthCore().getUserId()) {
                getHeartCore().endHeartGame();
            }
            // Reports the leave with the current ids, so it must run before channelInfo is reset.
            downBossSeatIfOwner();
            CoreManager.getMediaCore().destroy();
            PunishCache.getInstance().clear();
            leaveChannel3(channelInfo.topSid, channelInfo.subSid);
            channelRole = MobileChannelRole.JustVisitor;
            micTimeMap.clear();
            CoreManager.getCore(IChannelChatCore.class).clearData();
            channelState = ChannelState.No_Channel;
            // Clones are sent because channelInfo and mobileChannelInfo are reset or dropped a few
            // steps later on the same objects.
            CoreManager.getCore(IHandlerCore.class).notifyClientsInMainThread(ISydeDexClient.class, "onChannelChanged", channelInfo.clone());
            if (null != mobileChannelInfo) {
                CoreManager.getCore(IHandlerCore.class).notifyClientsInMainThread(ISydeDexClient.class, "updateMobileChannelInfo", mobileChannelInfo.clone());
            }
            dispatchResetEvent();

            channelInfo.reset();
            mobileChannelInfo = null;
            // Cancels the pending PCU report task posted by startPcuReport.
            removeDelayedCallbacks();
            MLog.info(logTag, "leaveChannel2");
            ChannelPlayer.getInstance().release();
            CoreManager.getBombCore().destroy();
            // subscribe() starts stopping the live stream without waiting for the result.
            CoreManager.getCore(ILiveCore.class).stoplive().subscribe();
            CoreManager.getCore(ILiveCore.class).cancelLiveHeartBeat();
            // Zeroing the last ids makes handleJoinSuccess treat the next join as a channel
            // change, even when it is the same channel.
            lastTopSid = 0;
            lastSubSid = 0;
            lastTopASid = 0;
            notifyCoreClients(ISydeDexClient.class, "onLeaveChannel");
            // The emoji cache is set to an empty result for id 0.
            EmojiInfoManager.INSTANCE.setLastEmojiResult(new Pair<Long, List<EmojiInfo>>(0L, new ArrayList<>()));
            CoreManager.getCore(IChannelMsgCore.class).clearEnterRoomTextFlag();
        }
        // Runs on every call, including when no channel was joined.
        pendingRequests.clear();
    }

    @Override
    public void leaveChannelByKickOff() {
        // Unlike leaveChannel, it only leaves at the SDK level and destroys media. State, role,
        // channelInfo and the last ids are left as they are.
        if (channelState != ChannelState.No_Channel) {
            leaveChannel3(channelInfo.topSid, channelInfo.subSid);
            CoreManager.getMediaCore().destroy();
        }
    }

    public final void downBossSeatIfOwner() {
        // The leave report goes out for the current ids whether or not the user holds the boss
        // seat.
        ChannelInOutReporter.reportLeave(CoreManager.getSydeDexCore().getCurrentTopSid(), CoreManager.getSydeDexCore().getCurrentSubSid());
        // Only the seat holder is taken down, and subscribe() sends the request without waiting
        // for its result.
        if (CoreManager.getCore(IBossCore.class).getBossSeatUserId() == CoreManager.getAuthCore().getUserId()) {
            CoreManager.getCore(IBossCore.class).upOrDownBossSeat(CoreManager.getAuthCore().getUserId(), YypSyRoomplay.ChannelVIPSeatOptype.downByOwn)
                    .subscribe();
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void personCloseMic(CloseMicInfo closeMicInfo, String instructor) {
        if (closeMicInfo == null) {
            return;
        }

        if ("1".equals(closeMicInfo.isSelf)) {
            notifyCoreClients(ISydeDexClient.class, "closeMicrophoneSucceeded", closeMicInfo);
            if (!FP.empty(instructor)) {
                addSystemMessage(getContext().getString(R.string.you_close_his_mic, instructor));
            }
        } else {
            closeMicWithNotice(closeMicInfo.nick, StringUtils.safeParseLong(closeMicInfo.uid));
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onScheduleResult(boolean isSuccess, ChannelScheduleResult result, final String actionDesc, final int scheduleAction) {
        if (isSuccess && result != null && isCurrentTopSid(result.getTopSid()) && !isCurrentSubSid(result.getSubSid())) {
            CoreManager.getCore(IBossCore.class).bossDown();
            ChannelInOutReporter.reportLeave(CoreManager.getSydeDexCore().getCurrentTopSid(), CoreManager.getSydeDexCore().getCurrentSubSid());
            Toast.makeText(getContext(), String.format("你将被%s调度到子频道", result.nick), Toast.LENGTH_SHORT).show();
            changeSubForOneKeyScheduled(result);
            reportJoinChannel(result.getTopSid(), result.getSubSid());
        }
        if (result != null && CoreManager.getAuthCore().isMe(result.getUid())) {
            if (isSuccess) {
                // Two schedule action values each get their own success toast. Other values show
                // none, but onBatchScheduleSuccess is still sent.
                if (scheduleAction == 1) {
                    Toast.makeText(getContext(), "一键调度成功", Toast.LENGTH_LONG).show();
                } else if (scheduleAction == 2) {
                    Toast.makeText(getContext(), "批量调度成功", Toast.LENGTH_LONG).show();
                }
                CoreManager.notifyClients(ISydeDexClient.class, "onBatchScheduleSuccess");
            } else {
                Toast.makeText(getContext(), actionDesc, Toast.LENGTH_LONG).show();
            }
        } else if (!isSuccess && !TextUtils.isEmpty(actionDesc)) {
            Toast.makeText(getContext(), actionDesc, Toast.LENGTH_LONG).show();
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onBatchCloseMicResult(CloseMicInfo closeMicInfo) {
        MLog.info(logTag, "onBatchCloseMicResult closeMicInfo:%s", closeMicInfo);
        // Ignored without info or without an operator role.
        if (closeMicInfo == null || FP.empty(closeMicInfo.role)) {
            return;
        }

        long uid = StringUtils.safeParseLong(closeMicInfo.uid);
        long instructorRole = StringUtils.safeParseInt(closeMicInfo.role);
        // Only the mic of other users is closed, and only by a higher role number. With the
        // default sdkRole 20, operator role 200 closes the mic while 20 does not.
        // closeMicWithNotice also does nothing when the mic is already closed.
        if (!CoreManager.getAuthCore().isMe(uid) && instructorRole > sdkRole) {
            closeMicWithNotice(closeMicInfo.nick, uid);
        }
    }

    @CoreClient(coreClientClass = IChannelInfoClient.class)
    public void onBatchCloseMusic(BatchCloseMusicResp ret) {
        BatchCloseMusicInfo closeMusicInfo = null;
        if (ret != null) {
            if (!"0".equals(ret.getRescode())) {
                String msg = TextUtils.isEmpty(ret.getMsg()) ? "操作失败" : ret.getMsg();
                Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
                return;
            }
            closeMusicInfo = ret.getData();
        }
        MLog.info(logTag, "onBatchCloseMusic closeMusicInfo:%s", closeMusicInfo);

        // In the amuse play type, the operator gets a success toast. Others are skipped if they
        // are the owner, and skipped if they are an admin and the operator's role is not the
        // owner's value. Otherwise the player stops only when its state is playing.
        if (CoreManager.getTemplateCore().isAmusePlayType() && closeMusicInfo != null) {
            if (String.valueOf(CoreManager.getAuthCore().getUserId()).equals(closeMusicInfo.uid)) {
                Toast.makeText(getContext(), "操作成功", Toast.LENGTH_LONG).show();
            } else {
                if (CoreManager.getTemplateCore().isOw()) {
                    MLog.info(logTag, "onBatchCloseMusic fail is ow");
                    return;
                }
                if (StringUtils.safeParseInt(closeMusicInfo.role) != 255 && CoreManager.getTemplateCore().isAdmin()) {
                    MLog.info(logTag, "onBatchCloseMusic only ow can close admin mic");
                    return;
                }
                if (ChannelPlayer.getInstance().getPlayState() == 1) {
                    ChannelPlayer.getInstance().stop();
                    Toast.makeText(getContext(), "您已被房管" + closeMusicInfo.nick + "关闭战歌", Toast.LENGTH_LONG).show();
                    MLog.info(logTag, "onBatchCloseMusic stop playing");
                } else {
                    MLog.info(logTag, "onBatchCloseMusic no playing");
                }
            }
            return;
        }

        // Outside the amuse type, the operator's role number must exceed the local SDK role and
        // the player must be playing. The toast names the operator's role from three known values
        // and is blank for any other.
        if (closeMusicInfo != null && !FP.empty(closeMusicInfo.role)) {
            int ranking = CoreManager.getSydeDexCore().getCurrentLoginUserRoleForSDK();
            int instructorRole = StringUtils.safeParseInt(closeMusicInfo.role);
            if (closeMusicInfo.uid.equals(String.valueOf(CoreManager.getAuthCore().getUserId()))) {
                Toast.makeText(getContext(), "操作成功", Toast.LENGTH_LONG).show();
            } else if (instructorRole > ranking && ChannelPlayer.getInstance().getPlayState() == 1) {
                ChannelPlayer.getInstance().stop();
                String role = "";
                if (instructorRole == 255) {
                    role = "会长";
                } else if (instructorRole == 230) {
                    role = "VP";
                } else if (instructorRole == 200) {
                    role = "全频道管理员";
                }
                Toast.makeText(getContext(), "您已被" + role + "关闭战歌", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Reads channelInfo.topSid at call time. handleJoinSuccess calls it after the ids are set.
     */
    public final void reportCurrentPcu() {
        queryChannelInfo(channelInfo.topSid);
    }

    @Override
    public void queryCurrentMobileChannelInfo(boolean isReportPCU, long topSid) {
        MLog.info(logTag, "queryCurrentMobileChannelInfo:" + topSid);
        // Temporary channels are skipped before the zero check, and a zero top id shows an error
        // toast. The request posts topSid and version 1 as a form, and
        // MobileChannelInfoQueryCallback gets isReportPCU to handle the response.
        if (isTempChannel(topSid)) {
            MLog.info(logTag, "queryCurrentMobileChannelInfo return cause topSid:%d is temp channel", topSid);
            return;
        }
        if (topSid == 0) {
            Toast.makeText(getContext(), "多玩频道id为空", Toast.LENGTH_SHORT).show();
            MLog.error(logTag, "queryCurrentMobileChannelInfo topSid is empty");
            return;
        }
        String url = SydeDexUrls.appBaseUrl() + "joinChannelInfo.action";
        Map<String, String> params = new HashMap<>();
        params.put("topSid", String.valueOf(topSid));
        params.put("version", String.valueOf(1));
        HttpManager.getInstance().post().url(url).form(params).build()
                .execute(new MobileChannelInfoQueryCallback(this, isReportPCU));
    }

    @Override
    public void getUserPermmission(long topSid, long subSid) {
    }

    @Override
    public boolean isTempChannel(long topSid) {
        // Both bounds are exclusive. For example, 3085000000 is temporary, while 3080000000 and
        // 3090000000 are not.
        return topSid > 3080000000L && topSid < 3090000000L;
    }


    @Override
    public boolean isInChannel() {
        // Requires both In_Channel and a positive top id.
        return this.channelState == ChannelState.In_Channel && getCurrentTopSid() > 0;
    }

    @Override
    public boolean isInMyChannel() {
        return isInChannel() && amIOwner();
    }

    @Override
    public boolean amIOwner() {
        return this.channelRole != null && this.channelRole.isOwner();
    }

    @Override
    public ChannelInfo getCurrentChannelInfo() {
        // Never returns null; a fresh ChannelInfo is returned when none is set.
        return (this.channelInfo != null) ? this.channelInfo : new ChannelInfo();
    }

    @Override
    public ChannelState getChannelState() {
        return this.channelState;
    }

    @Override
    public MobileChannelRole getCurrentLoginUserRole() {
        MLog.info(this.logTag, "MobileChannelRole getCurrentLoginUserRole=" + this.channelRole);
        return this.channelRole;
    }

    @Override
    public int getCurrentLoginUserRoleForSDK() {
        MLog.info(this.logTag, "MemberType getCurrentLoginUserRoleForSDK=" + this.sdkRole);
        return this.sdkRole;
    }

    @Override
    public Maybe<String> sendAttentionMsg(long topSid, String content) {
        return RequestCenter2.getInstance().getApi(SydeDexApiProvider.class).sendAttentionMsg(topSid, content);
    }

    @Override
    public MobileChannelInfo getCurrentMobileChannelInfo() {
        // With no session info, a new empty object is returned, so changes a caller makes to it
        // are not stored. Otherwise the stored instance itself is returned.
        if (null == mobileChannelInfo) {
            return new MobileChannelInfo();
        }
        if (isCurrentChannelTemp()) {
            return mobileChannelInfo;
        }
        return mobileChannelInfo;
    }

    @Override
    public void setRole(MobileChannelRole role) {
        this.channelRole = role;
    }

    @Override
    public void setSdkRole(int sdkRole) {
        this.sdkRole = sdkRole;
    }

    @Override
    public void setMicTime(long millis) {
        // mic time 支持 0-9999
        if (millis > 9999 || millis < 0) {
            // For example, 10000 or -1 is only logged and nothing is sent.
            MLog.warn(logTag, "mic time range[0-9999] but set:%d", millis);
            return;
        }
        // Read into a local once so the null check and the ids use the same object. The request is
        // named "changeMicTime", which onRequestOperRes looks for when the reply says permission
        // denied.
        final ChannelInfo local = channelInfo;
        if (local == null) {
            return;
        }
        ChannelInfoChangeParam param = new ChannelInfoChangeParam(local.topSid, local.subSid);
        param.setMode(millis);
        reqChangeChannelInfo("changeMicTime", param);
        MLog.info(logTag, "changeMobileChannelName :%s", param);
    }

    @Override
    public void clearHeartCore() {
        MLog.info(logTag, "clearHeartCore...");
        // Only cleans an existing instance; it never creates one the way getHeartCore does.
        if (dalveMex != null) {
            dalveMex.clean();
        }
    }

    @Override
    public void changeMobileChannelModel(long modifierUID, String mode) {
        final ChannelInfo local = channelInfo;
        if (local == null) {
            return;
        }
        // Marks the param as changed and sends a "changeMode" request for the current ids;
        // modifierUID is only logged.
        ChannelInfoChangeParam param = new ChannelInfoChangeParam(local.topSid, local.subSid);
        param.markAsChanged();
        reqChangeChannelInfo("changeMode", param);
        MLog.info(logTag, "changeMobileChannelModel motifierUID: " + modifierUID);
    }

    @Override
    public void changeMobileChannelName(String newName) {
        // An empty name or a null channelInfo shows a failure toast instead of sending.
        if (!StringUtils.isEmpty(newName) && channelInfo != null) {
            ChannelInfoChangeParam param = new ChannelInfoChangeParam(channelInfo.topSid, channelInfo.subSid);
            param.setPassword(newName);
            reqChangeChannelInfo("changeName", param);
            MLog.info(logTag, "changeMobileChannelName :%s", param);
        } else {
            ToastUtil.showToast("修改频道名称时发生异常,请稍后再试");
        }
    }

    @Override
    public void changeMobileChannelNameAndLogo(String name, String logo) {
        // Sends a "changeName" request when either the name or the logo is non-empty. Null
        // channelInfo sends nothing and shows no toast.
        if (!StringUtils.isEmpty(name) || !StringUtils.isEmpty(logo)) {
            if (null != channelInfo) {
                ChannelInfoChangeParam param = new ChannelInfoChangeParam(channelInfo.topSid, channelInfo.topSid);
                param.setPassword(name);
                param.setTopSid(logo);
                reqChangeChannelInfo("changeName", param);
                MLog.info(logTag, "changeMobileChannelName :%s", param);
            }
        }
    }

    @Override
    public void reqChangeInOutChannelSetting(final long sid, final int inOutSetting) {
        // Sends the setting as a GET with query parameters; JoinChannelSettingCallback receives
        // the requested value to apply once the response arrives.
        String url = SydeDexUrls.appBaseUrl() + "updateSubChannelInOutSettingByUid.action";
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(sid));
        params.put("subChannelInOutSetting", String.valueOf(inOutSetting));
        HttpManager.getInstance().get().url(url).param(params).build()
                .execute(new JoinChannelSettingCallback(this, inOutSetting));
    }

    @Override
    public void reqChannelUsers(List<Long> uids, String callbackKey) {
        MLog.info(logTag, "reqChannelUsers");
        // Looks up the given uids in the current sub and top channel through the online-user core.
        CoreManager.getCore(IOnlineUserCore.class).queryUsersByIds(channelInfo.subSid, channelInfo.topSid, uids);
    }

    public void queryChannelInfo(long topSid) {
        // Always passes isReportPCU false.
        CoreManager.getCore(IProtocol.class).queryCurrentMobileChannelInfo(false, topSid);
    }

    @Override
    public ChannelState getCurrentChannelState() {
        return this.channelState;
    }

    @Override
    public void addSystemMessage(String message) {
        addSystemMessage(message, 0L);
    }

    @Override
    public boolean checkVisitorMicLimit() {
        ChannelInfo channelInfo = getCurrentChannelInfo();
        MobileChannelInfo mobileChannelInfo = getCurrentMobileChannelInfo();
        // Both getters used here never return null, so the result depends on the amuse 1+N
        // template, the user being a plain visitor, and the channel's visitor mic-limit flag.
        if (channelInfo != null && mobileChannelInfo != null && CoreManager.getCore(ITemplateCore.class).isAmuse1PlusN() && MobileChannelRole.JustVisitor == getCurrentLoginUserRole()) {
            return channelInfo.isVisitorMicLimit();
        }
        return false;
    }

    @Override
    public void addChannelRecommendMessage(List<ChannelRecommendInfo> channelRecommendInfos) {
        // Wraps the recommendation list in one chat message.
        ChannelRecommendListMessage message = new ChannelRecommendListMessage(channelRecommendInfos);
        CoreManager.getCore(IChannelChatCore.class).addChannelMessage(message);
    }

    @Override
    public void addSystemMessage(String message, long messageUid) {
        ChannelSystemTextMessage textMessage = new ChannelSystemTextMessage();
        // A non-zero uid ties the system message to that user.
        if (messageUid != 0L) {
            textMessage.messageUid = messageUid;
        }

        textMessage.viewType = 4;
        textMessage.text = message;
        textMessage.timeStamp = System.currentTimeMillis();
        CoreManager.getCore(IChannelChatCore.class).addChannelMessage(textMessage);
    }

    @Override
    public void addLotteryChannelMessage(long recId, String recNick, long idMain, int resultFlag) {
        MLog.info(logTag, "addLotteryChannelMessage uid:%s nick %s idMain: %s  sendType: %s", recId, recNick, idMain, resultFlag);
        final ChannelNoticeMessage textMessage = new ChannelNoticeMessage();
        // The nick goes into noticeText, the uid into noticeId and the channel id into sid.
        textMessage.noticeText = recNick;
        textMessage.noticeId = recId;
        textMessage.sid = idMain;
        textMessage.sendType = resultFlag;
        textMessage.timeStamp = System.currentTimeMillis();
        CoreManager.getCore(IChannelChatCore.class).addChannelMessage(textMessage);
    }

    @Override
    public void addStartXdshMsg(String nick) {
        // Adds a chat line announcing that the nick started the heart-guard game.
        ChannelCountMessage message = new ChannelCountMessage();
        message.countText = nick + " 开启了心动守护玩法，送1钻石礼物累计1红心，贡献最高用户成为对方的心动守护";
        message.timeStamp = System.currentTimeMillis();
        CoreManager.getCore(IChannelChatCore.class).addChannelMessage(message);
    }

    @Override
    public void addXdshIngMsg() {
        // Adds a chat line saying the heart-guard game is in progress.
        ChannelCountMessage message = new ChannelCountMessage();
        message.countText = "正在进行心动守护玩法，送1钻石礼物累计1红心";
        message.timeStamp = System.currentTimeMillis();
        CoreManager.getCore(IChannelChatCore.class).addChannelMessage(message);
    }

    @Override
    public void addXdshResultMsg(long guardUid, String guardNick, String extraInfo, String targetNick) {
        CoreManager.getCore(IWellatoStatisticCore.class).reportXdshResult(guardUid);
        // The statistic is reported before the message is built. For example, a 15-character nick
        // keeps its first 11 characters.
        ChannelNamedMessage message = new ChannelNamedMessage();
        // 昵称超过 11 个字符时截断
        message.name = (guardNick.length() > 11 ? guardNick.substring(0, 11) : guardNick) + " 成为 "
                + (targetNick.length() > 11 ? targetNick.substring(0, 11) : targetNick) + " 本场心动守护";
        message.nameTag = extraInfo;
        // A guard uid of 0 leaves nameTime at its default.
        if (guardUid != 0L) {
            message.nameTime = guardUid;
        }
        message.timeStamp = System.currentTimeMillis();
        CoreManager.getCore(IChannelChatCore.class).addChannelMessage(message);
    }

    public final void notifyJoinTopSid(long topSid) {
        // Sent after a fresh join with the top id parsed from the reply.
        notifyCoreClients(ISydeDexClient.class, "onJoinTopSid", topSid);
    }

    @Override
    public SydeDexHandler getSydeDexHandler() {
        return sydeDexHandler;
    }

    @Override
    public JoinChannelCallback getChannelCallback() {
        return this.sydeDexHandler;
    }

    @Override
    public OldCodeBroadcastCallback getOldCodeBroadcastCallback() {
        return this.sydeDexHandler;
    }

    @Override
    public void singleLoginSucceed() {
        if (this.channelState != ChannelState.No_Channel) {
            MLog.info(this.logTag, "非匿名登录成功断网重连进入...");
            if (this.channelInfo.topSid != 0
                    && this.channelState != ChannelState.Entering_Channel
                    && !CoreManager.getCore(ITalreLorCore.class).isInMicRoom()) {
                joinChannel(this.channelInfo.topSid, this.channelInfo.subSid);
                RxUtils.instance().push(HummerPlaceholder.class.getName(), true);
                MLog.info(this.logTag, "SydeDexCoreImpl -- onLoginSucceed -- 非匿名登录成功断网重连进入");
            }
        }
    }

    @Override
    public boolean waitForLogin() {
        return loginStateManager.isPendingLogin();
    }

    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLoginSucceed(long uid) {
        // Account switch: clients are told to finish the channel page and the session is left.
        // Owner squeezed out: the monitor's saved session is rejoined. Anything else is treated as
        // a reconnect.
        if (loginStateManager.isAccountSwitched()) {
            CoreManager.notifyClients(ISydeDexClient.class, "onChannelFinish");
            leaveChannel();
            MLog.info(this.logTag, "切换账号登录成功，准备结束频道页面");
        } else {
            if (loginStateManager.isOwnerInChannel()) {
                MLog.info(this.logTag, "账号被挤掉登录后，重新登录成功...");
                ChannelFgMonitor.ChannelSession lastSesion = loginStateManager.getChannelState();
                rejoinChannel(lastSesion.getTopSid(), lastSesion.getSubSid());
            } else {
                singleLoginSucceed();
            }
        }
    }

    public final void rejoinChannel(long lastTopSid, long lastSubSid) {
        // The ids are zeroed before leaveChannel, so the teardown runs with zero ids. The saved
        // session ids come in as parameters (they hide the fields of the same names) and survive
        // for the delayed join.
        if (this.channelInfo != null) {
            this.channelInfo.topSid = 0L;
            this.channelInfo.subSid = 0L;
        }
        if (this.mobileChannelInfo != null) {
            this.mobileChannelInfo.topSid = String.valueOf(0);
            this.mobileChannelInfo.subSid = String.valueOf(0);
        }
        MLog.info(this.logTag, "onLoginSucceed  is not ChannelState.No_Channel joinChannel sid = " + lastTopSid + ", ssid = " + lastSubSid + " channelState = " + this.channelState);
        leaveChannel();
        // The join runs 1000 ms after the leave, on the main-looper handler.
        this.sydeDexHandler.postDelayed(new JoinChannelTask(this, lastTopSid, lastSubSid), 1000);
        MLog.info(this.logTag, "SydeDexCoreImpl  reJoinChannel");
    }


    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLogout() {
        leaveChannel();
    }


    @Override
    public void tuoren(long toSid, long sid, long toUid, boolean asyn) {
        tuoRenSubSid = toSid;
        long topSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        ChannelDragRepository.INSTANCE.dragUserToChannel(sid, toUid, topSid, toSid, new ScheduleResultConsumer(this));
    }

    public final void startPcuReport(long topSid) {
        // The first report runs at once, and it only logs.
        reportPcu(topSid);
        // Scheduled 900,000 ms of uptime ahead with the lock token, so leaveChannel can cancel it
        // through removeDelayedCallbacks.
        this.safeDispatchHandler.postAtTime(new ChannelStateTask(this, topSid), this.lock, SystemClock.uptimeMillis() + reportInterval);
    }

    public final void removeDelayedCallbacks() {
        // Removes every callback and message posted with the lock token.
        this.safeDispatchHandler.removeCallbacksAndMessages(this.lock);
    }

    public final String getChannelMedalJson() {
        List<ChannelMedal> medals = CoreManager.getCore(IChannelMedal.class).getCurChannelMedal();
        // An empty string means no channel medals, and sendMessage then leaves that key out.
        return !FP.empty(medals) ? JsonParser.toJson(medals) : "";
    }

    public final String getNobleMedalJson() {
        List<YypNoble.UserMedal> nobleMedals = MedalStore.INSTANCE.getMedals(CoreManager.getAuthCore().getUserId());
        // Converts the current user's stored noble medals before serializing; no medals gives an
        // empty string.
        if (nobleMedals != null && !nobleMedals.isEmpty()) {
            return JsonParser.toJson(MedalConverter.toGmMedals(nobleMedals));
        }
        return "";
    }

    @Override
    public IDalveMex getHeartCore() {
        // Created on first use and kept afterwards.
        if (dalveMex == null) {
            dalveMex = new DalveMexImpl();
        }
        return dalveMex;
    }

    public final boolean isCurrentChannelTemp() {
        // Judged from mobileChannelInfo's top id; false when there is no mobile info.
        return mobileChannelInfo != null && isTempChannel(mobileChannelInfo.getTopSid());
    }

    @Override
    public void updateMicState() {
        MLog.info(this.logTag, "updateMicState");
        // Only closes the mic when speaking is not permitted; otherwise it just logs.
        if (CoreManager.getCore(IChannelPermission.class).canSpeak()) {
            MLog.info(this.logTag, "not in channel or not login");
        } else {
            MLog.info(this.logTag, "can not speak updateMicState close");
            CoreManager.getMediaCore().closeMic();
        }
    }


    public final boolean isCurrentSubSid(long subSid) {
        // Goes through getCurrentSubSid, so a zero subSid compares as the top id.
        return getCurrentSubSid() == subSid;
    }

    public final void reportPcu(long topSid) {
        // Only writes a log line.
        MLog.info(this.logTag, "reportPCU topSid:%d", topSid);
    }

    public final boolean isCurrentTopSid(long topSid) {
        // Compares with the current top id, which is 0 when channelInfo is null.
        return getCurrentTopSid() == topSid;
    }

    public final void addChannelToVisitList(MobileChannelInfo info) {
        // Name, top id and channel id must all be non-empty. Mic rooms and temporary channels are
        // never added.
        if (info != null && !FP.empty(info.channelName) && !FP.empty(info.topSid) && !FP.empty(info.channelId)) {
            if (CoreManager.getCore(ITalreLorCore.class).isInMicRoom()) {
                return;
            }
            if (isTempChannel(StringUtils.safeParseLong(info.topSid))) {
                return;
            }
            MobileGameInfo gameInfo = new MobileGameInfo();
            gameInfo.setChannelId(info.channelId);
            gameInfo.setChannelName(info.channelName);
            gameInfo.setChannelLogo(info.getOriginLogoUrl());
            gameInfo.setTopSid(Long.valueOf(info.topSid));
            // The visit is stamped with the current time in milliseconds as a string, with channel
            // type 0.
            gameInfo.channelType = 0L;
            gameInfo.setVisitTime(String.valueOf(System.currentTimeMillis()));
            CoreManager.getRecentVisitCore().reqAddChannelToVisitList(gameInfo);
        }
    }

    public final MobileChannelInfo parseMobileChannelInfoJson(JSONObject json, MobileChannelInfo info) throws JSONException {
        if (info == null) {
            info = new MobileChannelInfo();
        }
        // The JSON is parsed through ChannelInfoHttpModel. A missing or zero topSid returns info
        // unchanged.
        ChannelInfoHttpModel model = JsonParser.parseJsonObject(json.toString(), ChannelInfoHttpModel.class);
        long newTopSid = StringUtils.safeParseLong(model.getTopSid());
        if (newTopSid == 0L) {
            MLog.error(logTag, "json topSid is 0");
            return info;
        }
        // Updates only an empty info or the same channel. For example, stored "100" with JSON 100
        // updates, while stored "100" with JSON 200 keeps the old fields.
        long oldTopSid = StringUtils.safeParseLong(info.topSid);
        // 仅在未设置频道或频道一致时更新
        if (oldTopSid == 0L || oldTopSid == newTopSid) {
            info.topSid = String.valueOf(newTopSid);
            info.setChannelLogo(model.getChannelLogo());
            info.channelId = model.getChannelId();
            info.channelName = model.getChannelName();
            // The bind-game list is rebuilt from scratch each time, so games missing from the
            // response disappear.
            info.bindGameInfos = new LinkedList<>();
            if (model.getBindGames() != null) {
                for (ChannelInfoHttpModel.BindGame bindGame : model.getBindGames()) {
                    MobileChannelBindGamesInfo gameInfo = new MobileChannelBindGamesInfo();
                    gameInfo.bindGameId = bindGame.getId();
                    gameInfo.bindGameName = bindGame.getName();
                    gameInfo.bindGameLogo = bindGame.getLogo();
                    info.bindGameInfos.add(gameInfo);
                }
            }
        }
        return info;
    }

    @Override
    public void updateCurrentMobileChannelInfo(MobileChannelInfo info) {
        // Does nothing without a current session. Only id, logo, game name and the bind-game list
        // are copied, and the list is shared by reference.
        if (mobileChannelInfo == null) {
            return;
        }
        mobileChannelInfo.channelId = info.channelId;
        mobileChannelInfo.setChannelLogo(info.channelLogo);
        mobileChannelInfo.gameName = info.gameName;
        mobileChannelInfo.bindGameInfos = info.bindGameInfos;
    }

    @Override
    public boolean isLastJoinPasswordError() {
        return lastPasswordError;
    }

    @Override
    public void setLastPasswordError(boolean error) {
        lastPasswordError = error;
    }

    @Override
    public boolean sendMessage(String text) {
        return sendMessage(text, null);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onBindGamesChanged(List<MobileChannelBindGamesInfo> bindGames) {
        mobileChannelInfo.bindGameInfos = bindGames;
    }

    @Override
    public Observable<GeneralBCInfo> registerGeneralBC() {
        // Each subscriber gets a new Observable whose emitter is bound through
        // EmitterBindingSubscriber, and disposal runs ObservableDisposeAction.
        return Observable.create(new EmitterBindingSubscriber(this)).doOnDispose(new ObservableDisposeAction(this));
    }

    @Override
    public void pushGeneralBc(GeneralBCInfo bcInfo) {
        // Broadcasts arriving while no subscriber is bound, or after disposal, are dropped.
        if (generalBcEmitter != null && !generalBcEmitter.isDisposed()) {
            generalBcEmitter.onNext(bcInfo);
        }
    }

    public final void closeMicWithNotice(@NonNull String nick, long uid) {
        // Acts only while the mic is open. It closes audio capture and adds a system message
        // naming the operator, tied to their uid.
        if (CoreManager.getMediaCore().isOpenMic()) {
            CoreManager.getMediaCore().closeAudioCapture(true);
            addSystemMessage(getContext().getString(R.string.mic_closed_by, nick), uid);
        }
    }

    public final void onChannelJoined(final boolean isSuccess, String forAction) {
        // Fresh joins pass false and sub-channel changes or drags pass true, so only fresh joins
        // move lastJoinTime. Clients then get onChannelChanged, onRequestJoinChannel with no
        // error, onJoinChannel and onJoin, in that order.
        if (!isSuccess) {
            this.lastJoinTime = System.currentTimeMillis();
        }

        notifyCoreClients(ISydeDexClient.class, "onChannelChanged", channelInfo);
        notifyCoreClients(ISydeDexClient.class, "onRequestJoinChannel", channelInfo, null);
        notifyCoreClients(ISydeDexClient.class, "onJoinChannel", channelInfo.topSid, channelInfo.subSid);
        notifyCoreClients(ISydeDexClient.class, "onJoin", channelInfo.topSid, channelInfo.subSid, forAction);
        // A mic-room action string gets onJoinRoom. Any other, including null or "", sets the
        // joined preference flag and gets onJoinNoRoom.
        if (forAction != null && channelJoinSender.isTalreLorContext(forAction)) {
            notifyCoreClients(ISydeDexClient.class, "onJoinRoom", channelInfo.topSid);
        } else {
            CommonPref.instance().putBoolean("k_had_joinChannel", true);
            notifyCoreClients(ISydeDexClient.class, "onJoinNoRoom");
        }

        // Media joins the channel's ids only when no mic connection is already active. The emoji
        // list is then queried and the gift count cleared.
        if (!CoreManager.getSytaToCore().isMicConnected()) {
            CoreManager.getMediaCore().joinMedia(channelInfo.topSid, channelInfo.subSid);
        }

        EmojiInfoManager.INSTANCE.queryEmojis();
        CoreManager.getCore(IPropCore.class).clearGiftNum();
    }

}
