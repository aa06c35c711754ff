/*
 * Contract for one-to-one calls, where callers dial, answer, refuse, cancel and hang up by callId
 * and otherId. The state setters setIdle, setCalling, setConnecting and setConnected sit beside a
 * synchronous getPhoneState and a getPhoneStateFlow stream. Invite and operation results come in
 * through onCallInviteResp and onReceiveCallOperation, and recoveryTalreLor with the
 * recover-incoming pair restores a call.
 */
package com.garvato.business.call;

import androidx.annotation.NonNull;

import app.talrelor.CallState;
import app.channel.stub.CallMemberInfo;

import com.garvato.business.call.bean.CallInviteInfo;
import com.garvato.business.call.bean.CallOpInfo;
import com.garvato.business.strategy.service.resp.PrivateCallInfoResp;
import com.garvato.business.user.UserInfo;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

/**
 * Holds the current call state and its operations; the binder builds TalreLorCallImpl for it.
 */
public interface ITalreLorCore extends IBaseCore {
	/**
	 * 点击呼叫按钮开始呼叫
	 */
	void startDial(long otherId, @NonNull String macthId);
	/**
	 * 根据参数响应电话请求，接听电话或拒绝电话。
	 */
	void answerCall(long callid, long otherId, long operation);
	/**
	 * 取消自己发起的呼叫
	 */
	void cancelMyCall(long callid, long otherId);

	/**
	 * 拒绝来电
	 * @param callId
	 * @param otherId
	 * @param rejectKilled 是否因呼吸超时被拒绝
	 */
	void refuseCall(long callId, long otherId, boolean rejectKilled);

	/**
	 * reportHangUp, reportNoAnswer and hangUpAsLeft take the same callId and otherId pair as
	 * hangUp.
	 */
	void reportHangUp(long callId, long otherId);

	void reportNoAnswer(long callId, long otherId);

	void hangUpAsLeft(long callId, long otherId);
	/**
	 * 主动挂电话
	 */
	void hangUp(long callId, long otherId);
	/**
	 * Takes no call ids, unlike the overload above.
	 */
	void hangUp();
	/**
	 * 发送通话呼吸
	 */
	void sendCallHeartBeat(long callId);
	/**
	 * 判断callId对应的呼叫是否已取消
	 * @param callId ，每次呼叫的唯一标志
	 */
	boolean isCallCanceled(long callId);

	/**
	 * 判断通话是否未关闭
	 * @return
	 */
	boolean isCurrentCallMatch();

	/**
	 * 电话状态流
	 */
	Flowable<CallState> getPhoneStateFlow();

	/**
	 * Annotated non-null, so callers may read it without a null check.
	 */
	@NonNull CallState getPhoneState();

	boolean isInSytaToTalking(long currentUid);

	boolean isInMicRoom();

	/**
	 * 获取电话对方user_info
	 *
	 * @return
	 */
	Maybe<UserInfo> getOppositeUser();

	/**
	 * 查询最新的呼叫
	 * @return
	 */
	Maybe<CallInviteInfo> getLatestCall();

	/**
	 * The Maybe may complete empty instead of emitting a status.
	 */
	Maybe<PrivateCallInfoResp.Status> checkCallStatus(long callId);

	void resetMatchCallState();

	void setAppVisible(boolean visible);

	void updatePhoneState();

	void setIdle();

	void setCalling(@NonNull CallMemberInfo callInfo);

	/**
	 * Unlike setCalling, this also takes a timeout, timeOutMill.
	 */
	void setConnecting(@NonNull CallMemberInfo callInfo, long timeOutMill);

	void setConnected();

	void notifyCallOutUi(long callId, long otherId);

	void notifyCallIncomingUi(@NonNull CallMemberInfo callInfo);

	void onCallInviteResp(@NonNull CallInviteInfo info);

	void setHoldOn(@NonNull CallInviteInfo info);

	void onReceiveCallOperation(@NonNull CallOpInfo info);

	/**
	 * Three separate CallMemberInfo getters; none is annotated non-null, so results may be null.
	 */
	CallMemberInfo getCallInfo();

	CallMemberInfo getCurrentInCall();

	CallMemberInfo getLastCallMemberInfo();

	void recoveryTalreLor(@NonNull CallInviteInfo info);

	/**
	 * The listener type is nested in TalreLorCallImpl, so this interface depends on that class.
	 */
	void setOnOldCallRoomCallIncomingListener(TalreLorCallImpl.OnOldCallRoomCallIncomingListener listener);

	/**
	 * Setter paired with getRecoverIncomingCall.
	 */
	void setRecoverIncomingCall(CallMemberInfo callMemberInfo);

	CallMemberInfo getRecoverIncomingCall();
}
