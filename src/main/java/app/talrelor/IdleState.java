/*
 * State with no active call: building it stops the heartbeat, so each move to idle through
 * changeState halts the heartbeats. Incoming calls from others are shown, a call from self only
 * produces a warning, a cancel is logged, and a reject requests idle again.
 */
package app.talrelor;

import androidx.annotation.NonNull;

import app.channel.stub.CallMemberInfo;

import com.yy.mobile.util.log.MLog;

public class IdleState extends CallState {
    public IdleState(CallContext callContext) {
        super(callContext);
        callContext.stopHeartbeat();
    }

    @Override
    public void onCallIncoming(@NonNull CallMemberInfo info) {
        if (info.isFromSelf()) {
            MLog.warn("IdleState", "why get self call when idle?");
        } else {
            notifyIncomingCall(info);
        }
    }

    @Override
    public void onCancelCall(@NonNull CallMemberInfo info) {
        MLog.info("IdleState", "cancel when idle %d %d", getCallId(), info.id);
    }

    @Override
    public void onRejectCall(@NonNull CallMemberInfo info) {
        MLog.info("IdleState", "reject when idle %d %d", getCallId(), info.id);
        setIdle2();
    }

    @Override
    public String toString() {
        return "IdleState";
    }
}
