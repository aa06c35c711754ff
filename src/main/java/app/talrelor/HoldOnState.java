/*
 * State entered after an outgoing call is confirmed: a cancel or reject whose id matches the
 * current call id returns to idle, while one for another call is only logged. Any hang-up, from
 * self or the other side, returns to idle. Incoming calls from self are ignored, others are shown,
 * and a user reconnect re-queries the call status from the server.
 */
package app.talrelor;

import androidx.annotation.NonNull;

import app.channel.stub.CallMemberInfo;

import com.yy.mobile.util.log.MLog;

public class HoldOnState extends CallState {

    public HoldOnState(CallContext callContext) {
        super(callContext);
    }

    @Override
    public void onCancelCall(@NonNull CallMemberInfo info) {
        MLog.info("HoldOnState", "cancel when hold on %d %d", getCallId(), info.id);
        if (getCallId() == info.id) {
            MLog.info("HoldOnState", "onCancelCall");
            setIdle2();
        }
    }

    @Override
    public void onCallIncoming(@NonNull CallMemberInfo info) {
        if (info.isFromSelf()) {
            MLog.info("HoldOnState", "call coming from self, ignore");
        } else {
            notifyIncomingCall(info);
        }
    }

    @Override
    public void onHangUp(@NonNull CallMemberInfo info) {
        if (info.isFromSelf()) {
            MLog.info("HoldOnState", "self hang up");
        } else {
            MLog.info("HoldOnState", "opposite hang up");
        }
        setIdle2();
    }

    @Override
    public void onRejectCall(@NonNull CallMemberInfo info) {
        MLog.info("HoldOnState", "reject when hold %d %d", getCallId(), info.id);
        if (getCallId() == info.id) {
            MLog.info("HoldOnState", "onRejectCall");
            setIdle2();
        }
    }

    @Override
    public void onUserReconnected() {
        checkCallStatus2();
    }

    @Override
    public String toString() {
        return "HoldOnState";
    }

}
