package com.garvato.business.call;

import app.talrelor.CallAnswerErrorConsumer;
import app.talrelor.CallAnswerSuccessConsumer;
import app.talrelor.CallComingErrorConsumer;
import app.talrelor.CallContext;
import app.talrelor.CallEmitterSubscriber;
import app.talrelor.CallEndErrorConsumer;
import app.talrelor.CallEndSuccessConsumer;
import app.talrelor.CallFinallyAction;
import app.talrelor.CallInviteConsumer;
import app.talrelor.CallMessageHandler;
import app.talrelor.CallStartErrorConsumer;
import app.talrelor.CallState;
import app.talrelor.EmptyUserInfoSource;
import app.talrelor.FirstInviteInfoMapper;
import app.talrelor.NonEmptyResponsePredicate;
import app.talrelor.ParentModeCheckConsumer;
import app.talrelor.PrivateCallInfoMapper;
import app.talrelor.RemoteTalreLorApi;
import app.talrelor.TalreLorCallImpl2;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.yy.mobile.RxBus;
import com.yy.mobile.lifecycle.AppActiveDelegate;
import app.lifecycle.foreground.AppForegroundHelper;
import com.yy.mobile.lifecycle.IAppForeground;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.auth.IAuthClient;
import call.member.AddedCallMemberRef;
import call.member.CallMemberRef;
import call.member.RemovedCallMemberRef;
import com.garvato.business.call.bean.CallInviteInfo;
import app.channel.stub.CallMemberInfo;
import com.garvato.business.call.bean.CallOpInfo;
import app.channel.stub.ChannelStub;
import com.garvato.business.channel.ChannelState;
import com.garvato.business.sydedex.ISydeDexClient;
import app.galvilio.config.RequestCenter2;
import com.garvato.business.strategy.service.resp.PrivateCallInfoResp;
import com.garvato.business.user.UserInfo;
import com.garvato.business.userswitch.IUserSwitchCore;
import com.garvato.business.userswitch.LoginSwitchInfo;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.common.core.IAppClient;
import com.garvato.common.media.IMediaCore;
import app.common.FlowWindowIntents;
import com.garvato.common.utils.IConnectivityClient;
import com.garvato.common.utils.IConnectivityCore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Maybe;

import io.reactivex.BackpressureStrategy;
import io.reactivex.FlowableEmitter;
import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * 电话实现
 */
public class TalreLorCallImpl extends TalreLorCallImpl2 implements IConnectivityClient, IAppForeground {

    /**
     * Call saved for showing again when the app returns to the foreground; set with a single
     * pending incoming call and cleared on idle or once shown.
     */
    public CallMemberInfo mLatestIncomingCall;
    //  记录正在接听的与被呼的电话
    public CallMemberInfo currentInCall;
    /**
     * Id of the last call the other side cancelled, refused, timed out or hung up; isCallCanceled
     * compares against it.
     */
    public long lastCallId;

    public boolean currentCallMatch = false;
    public boolean appVisible = true;

    public TalreLorCallImpl() {
        super();
        CoreManager.addClient((Object) this);
        AppActiveDelegate.INSTANCE.addListener(this);
    }

    public boolean ringToneOn = false;

    /**
     * Runs on the main looper, so invite and operation messages posted here are handled on the
     * main thread.
     */
    public Handler handler = new CallMessageHandler(this, Looper.getMainLooper());

    /**
     * Guarded by synchronizing on the set itself; any new access must lock it the same way.
     */
    public Set<FlowableEmitter<CallState>> phoneStateEmitters = new HashSet<>(5);

    public CallContext state = new CallContext(getContext());

    public interface OnOldCallRoomCallIncomingListener {
        void onCallIncoming(CallInviteInfo callInfo);
    }

    public OnOldCallRoomCallIncomingListener oldCallRoomListener;

    @Override
    public void setOnOldCallRoomCallIncomingListener(OnOldCallRoomCallIncomingListener listener){
        oldCallRoomListener = listener;
    }

    @Override
    public void startDial(long toUid, @NonNull String nick) {
        // Calling state is entered before the request with call id 0, since no call id exists yet.
        CallMemberInfo callInfo = new CallMemberInfo(0, CoreManager.getAuthCore().getUserId(), 0, toUid);
        setCalling(callInfo);
        ITalreLorApi api = RequestCenter2.getInstance().getApi(RemoteTalreLorApi.class);
        api.startCall(toUid, nick)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallInviteConsumer(this),new CallStartErrorConsumer(this));
    }

    @Override
    public void notifyCallOutUi(long callId, long toUid) {
        FlowWindowIntents.showCallOut(getContext(), callId, toUid);
    }

    @Override
    public void hangUp() {
        MLog.info(tag, "hangUp");
        // Uses the current call's id and opposite uid from the call state.
        hangUp(state.getCurrentCallId(), state.getOppositeUid());
    }

    @Override
    public void reportHangUp(long callId, long toUid) {
        sendCallOperation(callId, toUid, 6);
    }

    @Override
    public void hangUp(long callId, long toUid) {
        MLog.info(tag, "hangUp toUid %d", toUid);
        sendCallOperation(callId, toUid, 6);
        setIdle();
    }

    @Override
    public void refuseCall(long id, long toUid, boolean toast) {
        // Only the active call drops to idle; a refused pending call still gets the refuse
        // operation and is removed from the pending list.
        if (state.isCallMatch(id)) {
            MLog.debug(tag, "refuseCall call match...");
            setIdle();
        }
        sendCallOperation(id, toUid, 2);
        updatePhoneState();
        CallMemberInfo call = new CallMemberInfo(id, toUid, 2, CoreManager.getAuthCore().getUserId());
        onCallEnded(call);
        if(toast) {
            Toast.makeText(getContext(), "已拒绝", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void hangUpAsLeft(long callId, long toUid) {
        MLog.info(tag, "hangUp toUid %d isIdle=%b", toUid, state.isIdle());
        // Ignored when already idle, so a late leave event sends no extra hang-up and shows no
        // toast.
        if (state.isIdle()) return;
        sendCallOperation(callId, toUid, 6);
        setIdle();
        Toast.makeText(getContext(), "对方离开连麦现场，关闭此次连麦", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void cancelMyCall(long callId, long toUid) {
        MLog.info(tag, "cancelMyCall [id, toUid]");
        // Operation and idle apply only to the call still in progress; the ring tone is stopped
        // either way.
        if (state.isCallMatch(callId)) {
            sendCallOperation(callId, toUid, 1);
            setIdle();
        }
        stopRingToneIfActive();
    }

    @Override
    public void reportNoAnswer(long callId, long toUid) {
        MLog.info(tag, "reportNoAnswer [id, toUid]");
        if (state.isCallMatch(callId)) {
            sendCallOperation(callId, toUid, 3);
            setIdle();
        }
    }

    /**
     * 点击接听电话
     *
     */
    @Override
    public void answerCall(long id, long uid, long sid) {
        MLog.info(tag, "answerCall [callId:%s, uid:%, tempSid:%s]", id, uid, sid);
        // Pending incoming calls are dropped and the ring stopped before the accept request goes
        // out.
        onCancelComingCalls();
        ITalreLorApi api = RequestCenter2.getInstance().getApi(RemoteTalreLorApi.class);
        api.sendCallOP(id, 0, uid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallAnswerSuccessConsumer(this, id, uid, sid),new CallAnswerErrorConsumer(this, id));

    }

    @Override
    public void sendCallHeartBeat(long id) {
        ITalreLorApi api = RequestCenter2.getInstance().getApi(RemoteTalreLorApi.class);
        api.sendCallHeartBeat(id);
    }

    @Override
    public CallMemberInfo getCallInfo() {
        return state.getCurrentCall();
    }

    @Override
    public void notifyCallIncomingUi(@NonNull CallMemberInfo callInfo) {
        queryIncomingCall(callInfo);
    }

    public final void queryIncomingCall(@NonNull CallMemberInfo callInfo) {
        state.createCallEvents(callInfo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ParentModeCheckConsumer(this, callInfo),new CallComingErrorConsumer(this));
    }

    @Override
    public boolean isInMicRoom() {
        return state.isCallProcessing();
    }

    @Override
    public boolean isCallCanceled(long callId) {
        // Call id 0 never counts as cancelled, since lastCallId starts at 0 and dialing uses id 0.
        return lastCallId == callId && callId != 0;
    }

    @Override
    public boolean isCurrentCallMatch() {
        return currentCallMatch;
    }

    @Override
    public boolean isInSytaToTalking(long uid) {
        CallMemberInfo info = getCallInfo();
        if (info != null && (info.beInvitedUid == uid || info.uid == uid)) {
            return true;
        }
        return false;
    }

    @Override
    public void resetMatchCallState() {
        currentCallMatch = false;
    }

    @Override
    public CallMemberInfo getCurrentInCall() {
        return currentInCall;
    }

    @Override
    public CallMemberInfo getLastCallMemberInfo() {
        return state != null ? state.getLastCall() : null;
    }

    @Override
    public Maybe<CallInviteInfo> getLatestCall() {
        ITalreLorApi api = RequestCenter2.getInstance().getApi(RemoteTalreLorApi.class);
        return api.getLatestCall()
                .filter(new NonEmptyResponsePredicate(this))
                .map(new FirstInviteInfoMapper(this));
    }

    @Override
    public Maybe<UserInfo> getOppositeUser() {
        long oppositeUid = state.getOppositeUid();
        // Opposite uid 0 means there is no other party, so an empty user is emitted instead of a
        // lookup.
        if (oppositeUid == 0) {
            return Maybe.create(new EmptyUserInfoSource(this));
        }
        return CoreManager.getUserCore().getUser(oppositeUid);
    }

    @Override
    public Maybe<PrivateCallInfoResp.Status> checkCallStatus(long callId) {
        ITalreLorApi api = RequestCenter2.getInstance().getApi(RemoteTalreLorApi.class);
        return api.queryCallState(callId)
                .map(new PrivateCallInfoMapper(this));
    }


    @Override
    public CallMemberInfo getRecoverIncomingCall() {
        return mLatestIncomingCall;
    }

    @Override
    public void setRecoverIncomingCall(CallMemberInfo call) {
        this.mLatestIncomingCall = call;
    }

    @NonNull
    @Override
    public CallState getPhoneState() {
        return state.getState();
    }

    @Override
    public void setAppVisible(boolean visible) {
        this.appVisible = visible;
    }

    @Override
    public void setIdle() {
        MLog.info("sqr", "setIdle");
        // Leaves the channel first, then clears the in-call and recover-call fields, so
        // subscribers notified below see the idle state.
        state.leaveChannel2();
        currentInCall = null;
        setRecoverIncomingCall(null);
        stopObserve();
        updatePhoneState();
        CoreManager.getMicCore().getCurSytaToTalkingUid().clear();
        // Mic volume is restored only when no mic connection remains; otherwise the connected mic
        // keeps its volume.
        if (!CoreManager.getMicCore().isMicConnected()) {
            CoreManager.getMicCore().recoverMicVolume();
        }
        stopRingToneIfActive();
    }

    @Override
    public void setConnecting(@NonNull CallMemberInfo callInfo, long sid) {
        // Sid 0 keeps the sid already stored, e.g. when the invitee's accept arrives with no sid.
        if (sid != 0) {
            state.setSid(sid);
        }
        state.enterConnectingState(callInfo);
        currentInCall = null;
        updatePhoneState();
        stopRingToneIfActive();
    }

    @Override
    public void setHoldOn(@NonNull CallInviteInfo callInfo) {
        state.enterHoldOnState(callInfo);
        currentInCall = null;
        // The invite's temporary sid becomes the channel to join for this call.
        state.setSid(callInfo.tmpTopSid);
        updatePhoneState();
    }

    @Override
    public void setCalling(@NonNull CallMemberInfo callInfo) {
        state.enterCallingState(callInfo);
        currentInCall = null;
        MLog.info(tag, "mLatestIncomingCall setCalling");
        updatePhoneState();
    }

    @Override
    public void setConnected() {
        state.enterConnectedState(state.getCurrentSid());
        currentInCall = null;
        MLog.info(tag, "mLatestIncomingCall setConnected");

        startObserve();
        updatePhoneState();

        CoreManager.getMicCore().setMicVolume();
        stopRingToneIfActive();

    }

    @Override
    public io.reactivex.Flowable<CallState> getPhoneStateFlow() {
        // LATEST keeps only the newest state for a slow subscriber; older states are dropped.
        return io.reactivex.Flowable.create(new CallEmitterSubscriber(this), BackpressureStrategy.LATEST)
                .onBackpressureLatest()
                .doFinally(new CallFinallyAction(this));
    }

    @Override
    public void updatePhoneState() {
        synchronized (phoneStateEmitters) {
            for (FlowableEmitter<CallState> emitter : phoneStateEmitters) {
                // Cancelled or null emitters are skipped here; pruneEmitters removes them from the
                // set.
                if ((emitter != null) && !emitter.isCancelled()) {
                    emitter.onNext(getPhoneState());
                }
            }
        }
    }

    public final void pruneEmitters() {
        synchronized (phoneStateEmitters) {
            Iterator<FlowableEmitter<CallState>> it = phoneStateEmitters.iterator();
            while (it.hasNext()) {
                FlowableEmitter<CallState> emitter = it.next();
                if ((null == emitter) || emitter.isCancelled()) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Operation codes used here: 0 accept, 1 cancel own call, 2 refuse, 3 no answer, 6 hang up.
     */
    public final void sendCallOperation(long id, long toUid, int operation) {
        ITalreLorApi api = RequestCenter2.getInstance().getApi(RemoteTalreLorApi.class);
        api.sendCallOP(id, operation, toUid)
                .subscribe(new CallEndSuccessConsumer(this, operation, id, toUid),
                        new CallEndErrorConsumer(this, operation, id, toUid));
    }

    /**
     * 停止所有正在来电
     */
    public final void onCancelComingCalls() {
        MLog.info(tag, "onCancelComingCalls []");
        state.clearPendingCalls();
        stopRingTone();
    }

    public final void onCallEnded(@NonNull CallMemberInfo call) {
        MLog.info(tag, "onCancelComingCalls [call]:" + call);
        currentInCall = call;
        state.removeCall(call);
        // The ring keeps going while other incoming calls are still pending.
        if (!state.hasPendingCalls()) {
            stopRingTone();
        } else {
            MLog.info(tag, "onCancelComingCalls.. ");
        }
        // Both client groups are told, even when this call was not the active one.
        notifyCoreClients(IAppClient.class, "onNewCallEnd", call);
        notifyCoreClients(ISydeDexClient.class, "onCancelCall", call.id);
    }

    public final void startRingTone() {
        // Flag is set before the check, so it stays set even when pending calls prevent playing.
        ringToneOn = true;
        //没有来电
        if (!state.hasPendingCalls()) {
            MLog.info(tag, "startTone ");
            CoreManager.getCore(IMediaCore.class).playRingTone();
        }
    }

    public final void stopRingTone() {
        //没有来电
        if (!state.hasPendingCalls()) {
            // Stops the ring only when no incoming call is pending.
            io.reactivex.Observable.just(ringToneOn)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe((Consumer<Boolean>) r -> {
                        MLog.info(tag, "stopRing");
                        CoreManager.getCore(IMediaCore.class).stopRingCall();
                    }, RxUtils.errorConsumer("stopTone", "errr"));
        }

        // The flag is not cleared here, so while it is set the tone is started again right after
        // the stop.
        if (ringToneOn) {
            startRingTone();
        }
    }

    public final void stopRingToneIfActive() {
        if (ringToneOn) {
            // Flag is cleared first, so a later stopRingTone does not restart the tone.
            ringToneOn = false;
            //没有来电
            if (!state.hasPendingCalls()) {
                io.reactivex.Observable.just(ringToneOn)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe((Consumer<Boolean>) r -> {
                            MLog.info(tag, "stopTone");
                            CoreManager.getCore(IMediaCore.class).stopRingCall();
                        }, RxUtils.errorConsumer("stopTone", "errr"));
            }
        }
    }

    @CoreClient(coreClientClass = IAppClient.class)
    public void onCallIncoming(CallInviteInfo call) {
        // In the foreground the call is shown now, so the saved recover call is cleared to avoid
        // showing it twice on the next foreground switch.
        if (AppActiveDelegate.INSTANCE.isAppForeground()) {
            CoreManager.getCore(ITalreLorCore.class).setRecoverIncomingCall(null);
        }
        showIncomingCall(call);
        MLog.info(tag, "onCallIncoming foreground:%s", AppActiveDelegate.INSTANCE.isAppForeground());
    }

    @Override
    public void onCallInviteResp(@NonNull CallInviteInfo call) {
        // what 1 marks a call invite; the handler tells it apart from operations (what 2).
        Message message = Message.obtain();
        message.what = 1;
        message.obj = call;
        handler.sendMessage(message);
    }


    @Override
    public void recoveryTalreLor(@NonNull CallInviteInfo call) {
        // When a call is already in progress the invite is still shown; a toast flags it when it
        // is not the current call.
        if (!state.isIdle()) {
            MLog.info(tag, "recoveryTalreLor is processing..");
            if (!state.matchesCallInfo(call)) {
                Toast.makeText(getContext(), "过期的连麦邀请..", Toast.LENGTH_SHORT).show();
            }
            notifyCallIncomingUi(call);
            return;
        }
        switch (call.status) {
            // Status 0 is a call still waiting: our own outgoing call goes back to hold-on with
            // the call-out UI, someone else's shows as incoming.
            case 0:
                if (call.isFromSelf()) {
                    notifyCallOutUi(call.id, call.getOppositeUid());
                    setHoldOn(call);
                } else {
                    notifyCallIncomingUi(call);
                }
                break;
            // Status 4 goes straight to connecting using the invite's temporary sid; other
            // statuses are ignored.
            case 4:
                setConnecting(call, call.tmpTopSid);
                MLog.info(tag, "recovery join channel..");
                break;
            default:
                break;
        }
    }

    @Override
    public void onReceiveCallOperation(@NonNull CallOpInfo operation) {
        Message message = Message.obtain();
        message.what = 2;
        message.obj = operation;
        handler.sendMessage(message);
    }

    public final void handleCallInvite(@NonNull CallInviteInfo call) {
        if (call.isFromSelf()) {
            setHoldOn(call);
            MLog.info(tag, "拨打成功，开始等待..");
        } else {
            MLog.info(tag, "收到来电.." + call);
            // The invite's sid is adopted only when idle, so an incoming call never replaces the
            // sid of a call already in progress.
            if (state.isIdle()) {
                state.setSid(call.tmpTopSid);
            }
            notifyCallIncomingUi(call);
        }
    }

    public final void handleCallOperation(@NonNull CallOpInfo operationInfo) {
        MLog.info(tag, "onReceiveCallOperationUi.." + operationInfo + " " + operationInfo.opType);
        switch (operationInfo.opType) {
            case 0:
                // An accept is ignored when idle, e.g. after this side already cancelled or hung
                // up.
                if (state.isIdle()) {
                    break;
                }
                MLog.info(tag, "被邀请者接受连麦..");
                CallMemberInfo sytaToModel = new CallMemberInfo(operationInfo.id, CoreManager.getAuthCore().getUserId(), 0, operationInfo.uid);
                setConnecting(sytaToModel, 0);
                break;
            case 1:
                // Operations sent by this user come back too; they were handled locally when sent,
                // so they are dropped.
                if (operationInfo.isFromSelf()) {
                    MLog.warn(tag, "get canceled operation from myself");
                    return;
                }
                // Recorded so isCallCanceled reports this call id as ended.
                lastCallId = operationInfo.id;
                CallMemberInfo callCanceled = new CallMemberInfo(operationInfo.id, operationInfo.uid, 1, CoreManager.getAuthCore().getUserId());
                onCallEnded(callCanceled);
                Toast.makeText(getContext(), "对方取消了连麦", Toast.LENGTH_SHORT).show();
                getPhoneState().onCancelCall(callCanceled);
                MLog.info(tag, "对方取消了连麦..");
                break;
            case 2:
                if (operationInfo.isFromSelf()) {
                    MLog.warn(tag, "get be canceled operation from myself");
                    return;
                }
                lastCallId = operationInfo.id;
                CallMemberInfo call = new CallMemberInfo(operationInfo.id, operationInfo.uid, 2, CoreManager.getAuthCore().getUserId());
                onCallEnded(call);
                Toast.makeText(getContext(), "对方拒绝了你的连麦请求", Toast.LENGTH_SHORT).show();
                getPhoneState().onRejectCall(call);
                MLog.info(tag, "对方拒绝了你的连麦请求..");
                break;
            case 3:
                if (operationInfo.isFromSelf()) {
                    MLog.warn(tag, "get timeout operation from myself");
                    return;
                }
                lastCallId = operationInfo.id;
                CallMemberInfo noAnswer = new CallMemberInfo(operationInfo.id, operationInfo.uid, 3, CoreManager.getAuthCore().getUserId());
                onCallEnded(noAnswer);

                // Only the active call returns to idle; a timeout for another call just ends that
                // call.
                if (state.isCallMatch(operationInfo.id)) {
                    Toast.makeText(getContext(), "连麦请求超时", Toast.LENGTH_SHORT).show();
                    setIdle();
                    MLog.warn(tag, "连麦请求超时");
                } else  {
                    MLog.info(tag, "get hang up not match");
                }
                break;
            case 6:
                MLog.info(tag, "结束了当前连麦..");
                if (operationInfo.isFromSelf()) {
                    MLog.warn(tag, "get hang up operation from myself");
                    return;
                }
                onCallEnded(new CallMemberInfo(operationInfo.id, operationInfo.uid, 6, CoreManager.getAuthCore().getUserId()));

                if (state.isCallMatch(operationInfo.id)) {
                    Toast.makeText(getContext(), "对方结束了当前连麦", Toast.LENGTH_SHORT).show();
                    setIdle();
                    MLog.warn(tag, "对方结束了当前连麦");
                } else  {
                    MLog.info(tag, "get hang up not match 1");
                }
                // Recorded after the match check; for hang-up the order does not affect the check,
                // which reads the call state.
                lastCallId = operationInfo.id;
                RxBus.getDefault().post(new ChannelStub());
                break;
            default:
                break;
        }
    }

    public final void handleCallEvent(CallMemberRef ref, CallMemberInfo info) {
        if (ref instanceof AddedCallMemberRef) {
            MLog.info(tag, "onNewCallIncoming...应用在后台 ?" +
                    AppActiveDelegate.INSTANCE.isAppForeground());
            LoginSwitchInfo switchInfo = CoreManager.getCore(IUserSwitchCore.class).getCurLoginSwitchInfo();
            // In the background with priteCallSwitch set to 1, incoming calls are dropped without
            // ringing or notice.
            if (!appVisible && switchInfo != null && switchInfo.priteCallSwitch == 1) {
                MLog.info(tag, "onNewCallIncoming...应用在后台，开关为%d", switchInfo.priteCallSwitch);
                return;
            }
            // Full incoming-call handling only when not in a channel, idle and with calls queued.
            if (isNoChannel() && state.isIdle() && state.hasPendingCalls()) {
                // With more than one queued call only the new-call notice is sent; the recover
                // call and ring are set for a single call only.
                if (state.hasMultiplePendingCalls()) {
                    notifyCoreClients(IAppClient.class, "onNewCallIncoming", info);
                } else {
                    currentInCall = info;
                    setRecoverIncomingCall(info);
                    notifyCoreClients(IAppClient.class, "onCallIncoming", info);
                    //新的电话事件进入
                    CoreManager.getMediaCore().playRingCall();
                }
            } else {
                // A repeat of the call already in progress is ignored.
                if (state.matchesCallInfo(info)) {
                    MLog.info(tag, "match same call..");
                    return;
                }
                CallInviteInfo callInfo;
                if (info instanceof CallInviteInfo) {
                    callInfo = (CallInviteInfo) info;
                } else {
                    // Non-invite info is wrapped in an invite carrying the current sid, since
                    // clients expect a CallInviteInfo.
                    callInfo = new CallInviteInfo(null, state.getCurrentSid());
                }
                notifyCoreClients(IAppClient.class, "onNewCallIncoming", callInfo);
                CoreManager.getMediaCore().playRingCallSimple();
            }
        } else if (ref instanceof RemovedCallMemberRef) {
            // Ring and pending list are cleared only once the last queued call is gone.
            if (!state.hasPendingCalls()) {
                onCancelComingCalls();
                if (null != state.getPendingCall()) {
                    currentInCall = state.getPendingCall();
                }
            } else {
                MLog.info(tag, "RemoveCallInAction.. ");
            }
        }
    }


    @Override
    public void onConnectivityChange(IConnectivityCore.ConnectivityState oldState, IConnectivityCore.ConnectivityState newState) {
        // Any state other than null or no network counts as reconnected.
        if (newState != null && newState != IConnectivityCore.ConnectivityState.NetworkUnavailable) {
            getPhoneState().onUserReconnected();
        }
    }

    @Override
    public boolean isRemoveSelf(boolean isResume) {
        return AppForegroundHelper.isAppForeground(this, isResume);
    }

    @Override
    public void onForeground(boolean bForeground) {
        if (bForeground) {
            restoreRecoverIncomingCall();
        }
    }

    public final void restoreRecoverIncomingCall() {
        CallMemberInfo recoverCall = CoreManager.getCore(ITalreLorCore.class).getRecoverIncomingCall();
        if (recoverCall != null) {
            showIncomingCall(recoverCall);
            CoreManager.getCore(ITalreLorCore.class).setRecoverIncomingCall(null);
            MLog.info(tag, "checkTalreLorState foreground:%s", AppActiveDelegate.INSTANCE.isAppForeground());
        }
    }

    public final void showIncomingCall(CallMemberInfo call) {
        if (call == null) {
            MLog.info(tag, "background:call is null");
            return;
        }
        // Android 10 (API 29) restricts starting activities from the background, so the call is
        // not shown then; it stays saved for the foreground switch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ) {
            if(!AppActiveDelegate.INSTANCE.isAppForeground()){
                MLog.info(tag, "background");
                return;
            }
        }
        // Only invites carry a sid; other call info passes 0.
        long sid = (call instanceof CallInviteInfo) ? ((CallInviteInfo) call).tmpTopSid : 0;
        // Shown after 500 ms on the main handler; the listener, when set, takes invites instead of
        // the navigation route.
        handler.postDelayed(() -> {
            MLog.info(tag, "navToInComingActivity :" + getPhoneState() + " " + state.hasPendingCalls());
            OnOldCallRoomCallIncomingListener listener = oldCallRoomListener;
            if(listener != null && call instanceof CallInviteInfo){
                listener.onCallIncoming((CallInviteInfo)call);
            }else{
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/GVJump/Jump/link/friend_match")
                        .withString("uid", String.valueOf(call.uid))
                        .withString("callId", String.valueOf(call.id))
                        .withString("sid", String.valueOf(sid))
                        .navigation();
            }
        }, 500);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onJoinNoRoom() {
        // Leaving the channel ends an active call; when already idle nothing is sent.
        if (!state.isIdle()) {
            setIdle();
            hangUp();
            MLog.info(tag, "onJoinNoRoom");
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onJoinRoom(long sid) {
        // A join to this call's sid while idle means the call already ended, so the channel is
        // left.
        if (state.getCurrentSid() == sid) {
            if (state.isIdle()) {
                MLog.info(tag, "join channel but idle");
                CoreManager.getSydeDexCore().leaveChannel();
            } else {
                setConnected();
            }
        } else {
            // Joining any other channel ends the call and leaves that channel.
            setIdle();
            CoreManager.getSydeDexCore().leaveChannel();
            MLog.error(tag, "join another channel:%d", sid);
        }
    }

    public final boolean isNoChannel() {
        ChannelState current = CoreManager.getSydeDexCore().getChannelState();
        // A null channel state counts as being in a channel.
        return current != null && current == ChannelState.No_Channel;
    }

    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLoginSucceed(long uid) {
        getPhoneState().onUserReconnected();
    }

    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLogout() {
        // Logging out always drops any call state.
        setIdle();
        MLog.info(tag, "onLogout setIdle");
    }
}
