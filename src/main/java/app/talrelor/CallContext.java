/*
 * Shared context behind the call state machine, holding the active CallState, the current,
 * previous and queued call infos, the room sid and the heartbeat. States are built with this
 * context and move the machine through the enter* methods, which call changeState. changeState
 * swaps the state, cancels a leaving ConnectedState's check, logs id and uid mismatches, shifts
 * currentCall into lastCall and asks ITalreLorCore to refresh the phone state. Access to the
 * pendingCalls queue is guarded by locking on the list itself.
 */
package app.talrelor;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.channel.stub.CallMemberInfo;
import call.member.CallMemberRef;
import app.core.CoreManager;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.call.bean.BaseCallInfo;

import io.reactivex.Flowable;

import io.reactivex.BackpressureStrategy;

import java.util.ArrayList;
import java.util.List;

public class CallContext {

    @NonNull
    public CallHeartbeat heartbeat;

    @NonNull
    public CallState state;

    public CallMemberInfo currentCall;

    public final Context context;

    /**
     * 上一个通话的信息
     */
    public CallMemberInfo lastCall;

    /**
     * Queue of waiting calls; getPendingCall returns the entry at index 0, and each instance
     * method here that reads or changes this field synchronizes on the list.
     */
    public List<CallMemberInfo> pendingCalls;

    /**
     * Room id read by joinRoom and leaveChannel2; changeState never resets it, unlike the call
     * info.
     */
    public long sid;

    public CallContext(Context context) {
        this.context = context;
        // The heartbeat is created before IdleState because IdleState's constructor stops the
        // heartbeat, and stopHeartbeat does nothing while this field is null.
        this.heartbeat = new CallHeartbeat(this);
        this.state = new IdleState(this);
        this.pendingCalls = new ArrayList<>(1);
    }

    @Nullable
    public CallMemberInfo getPendingCall() {
        synchronized (pendingCalls) {
            if (!pendingCalls.isEmpty()) {
                return pendingCalls.get(0);
            } else {
                return null;
            }
        }
    }

    public CallMemberInfo getLastCall() {
        return lastCall;
    }

    /**
     * 对方uid，没有当前通话时返回0。
     *
     * @return 对方uid
     */
    public long getOppositeUid() {
        if (currentCall != null) {
            return currentCall.getOppositeUid();
        } else {
            return 0;
        }
    }

    public long getSid() {
        return sid;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    @NonNull
    public CallState getState() {
        return state;
    }

    public long getCurrentSid() {
        return sid;
    }

    /**
     * 当前通话信息中的uid，没有当前通话时返回0。
     *
     * @return 当前通话信息中的uid
     */
    public long getCurrentUid() {
        if (this.currentCall != null) {
            return this.currentCall.uid;
        } else {
            return 0;
        }
    }

    public long getCurrentCallId() {
        if (currentCall != null) {
            return currentCall.id;
        } else {
            return 0;
        }
    }

    @Nullable
    public CallMemberInfo getCurrentCall() {
        return currentCall;
    }

    public boolean hasPendingCalls() {
        synchronized (pendingCalls) {
            return !pendingCalls.isEmpty();
        }
    }

    public boolean hasMultiplePendingCalls() {
        synchronized (pendingCalls) {
            return pendingCalls.size() > 1;
        }
    }

    public boolean matchesCallInfo(@NonNull BaseCallInfo info) {
        return isCallMatch(info.id);
    }

    /**
     * A match requires the current call to be processing. For example, with current id 42 and
     * processing, callId 42 gives true, but the same ids give false once processing ends or when
     * there is no current call.
     */
    public boolean isCallMatch(long callId) {
        if (currentCall != null && currentCall.isProcessing()) {
            MLog.debug("CallContext", "isCallMatch callId = " + callId + "info.id = " + currentCall.id);
            return currentCall.id == callId;
        } else {
            return false;
        }
    }

    public boolean isIdle() {
        return state instanceof IdleState;
    }

    public boolean isCallProcessing() {
        return currentCall != null && currentCall.isProcessing();
    }

    public void clearPendingCalls() {
        synchronized (pendingCalls) {
            pendingCalls.clear();
        }
    }

    public void startHeartbeat() {
        if (heartbeat != null) {
            heartbeat.startHeartbeat();
        }
    }

    public void leaveChannel2() {
        // The channel is left only when this context's sid is the current top channel, so a
        // different room stays joined; the move to idle happens either way.
        if (this.sid == CoreManager.getSydeDexCore().getCurrentTopSid()) {
            CoreManager.getSydeDexCore().leaveChannel();
        } else {
            MLog.info("CallContext", "not equals sid");
        }
        if (!(state instanceof IdleState)) {
            changeState(new IdleState(this), null);
        }
    }

    public void stopHeartbeat() {
        if (heartbeat != null) {
            heartbeat.stopHeartbeat();
        }
    }

    public void enterHoldOnState(@NonNull CallMemberInfo info) {
        // Re-entering the state type already active returns early, so a repeated event keeps the
        // existing state object and currentCall.
        if (state instanceof HoldOnState) {
            return;
        }
        changeState(new HoldOnState(this), info.generateNew(0));
    }

    public void enterConnectingState(@NonNull CallMemberInfo info) {
        if (state instanceof ConnectingState) {
            return;
        }
        changeState(new ConnectingState(this), info.generateNew(0));
    }

    public void enterCallingState(@NonNull CallMemberInfo info) {
        if (state instanceof CallingState) {
            return;
        }
        changeState(new CallingState(this), info.generateNew(0));
    }

    /**
     * This uses currentCall rather than an argument, so an earlier enter* call must have set it;
     * without one the method logs and keeps the current state.
     */
    public void enterConnectedState(long peerChannelState) {
        if (state instanceof ConnectedState) {
            return;
        }
        if (currentCall == null) {
            MLog.error("CallContext", "set connected but null info");
            return;
        }
        MLog.error("CallContext", "setConnected");
        changeState(new ConnectedState(this, peerChannelState),
                currentCall.generateNew(4));
    }

    public void removeCall(@NonNull BaseCallInfo info) {
        synchronized (pendingCalls) {
            CallMemberInfo temp;
            // The loop walks backward so that removing an index doesn't shift entries not yet
            // checked; every entry with the matching id is removed.
            for (int i = pendingCalls.size() - 1; i >= 0; i--) {
                temp = pendingCalls.get(i);
                if (temp != null && temp.id == info.id) {
                    pendingCalls.remove(i);
                }
            }
        }
    }

    public void scheduleHeartbeat() {
        if (heartbeat != null) {
            heartbeat.scheduleHeartbeat();
        }
    }

    public final void changeState(@NonNull CallState state, CallMemberInfo info) {
        if (info != null) {
            MLog.info("CallContext", "set state info=%s", info.toString());
        }
        // The outgoing ConnectedState's cancelCheck runs before the swap, since that state object
        // is no longer reachable from here afterwards.
        if (this.state instanceof ConnectedState) {
            ((ConnectedState) this.state).cancelCheck();
        }
        this.state = state;
        // The check runs before currentCall is replaced; mismatches are only logged and never
        // block the change.
        checkCallInfoConsistency(currentCall, info);
        // A null info clears currentCall, but lastCall keeps the last non-null call, so a move to
        // idle still leaves the previous call readable.
        if (currentCall != null) {
            lastCall = currentCall;
        }
        currentCall = info;
        // 刷新电话状态
        CoreManager.getCore(ITalreLorCore.class).updatePhoneState();
    }

    public final void checkCallInfoConsistency(CallMemberInfo oldInfo, CallMemberInfo newInfo) {
        if (oldInfo == null || newInfo == null) {
            return;
        }
        // An old id of 0 is skipped, so a call that had no id yet can take one without an error
        // log.
        if (oldInfo.id != 0 && oldInfo.id != newInfo.id) {
            MLog.error("CallContext", "id not equals");
        }
        if (oldInfo.uid != newInfo.uid) {
            MLog.error("CallContext", "uid not equals");
        }
        if (oldInfo.beInvitedUid != newInfo.beInvitedUid) {
            MLog.error("CallContext", "beInvitedUid not equals");
        }
    }

    public final boolean containsCallId(@NonNull List<CallMemberInfo> list, @NonNull CallMemberInfo info) {
        for (CallMemberInfo temp : list) {
            if (temp != null && temp.id == info.id) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsCall(CallContext callContext, List<CallMemberInfo> callMemberInfos, CallMemberInfo memberInfo) {
        return callContext.containsCallId(callMemberInfos, memberInfo);
    }

    /**
     * This static accessor returns the live list without locking; callers that iterate it must
     * synchronize on it as the instance methods do.
     */
    public static List<CallMemberInfo> getPendingCalls(CallContext callContext) {
        return callContext.pendingCalls;
    }

    public Flowable<CallMemberRef> createCallEvents(@NonNull CallMemberInfo info) {
        // LATEST keeps only the newest undelivered CallMemberRef when the subscriber lags, so
        // older ones are dropped.
        return Flowable.create(new CallQueueEmitter(this, info), BackpressureStrategy.LATEST);
    }

}
