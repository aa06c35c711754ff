/*
 * State while an outgoing call is being placed: an incoming-call event from self confirms the
 * invitation and moves to HoldOnState, calls from others are shown as incoming, and a rejection is
 * only logged.
 */
package app.talrelor;

import androidx.annotation.NonNull;

import app.channel.stub.CallMemberInfo;

import com.yy.mobile.util.log.MLog;

public class CallingState extends CallState {

    public CallingState(CallContext callContext) {
        super(callContext);
    }

    @Override
    public void onCallIncoming(@NonNull CallMemberInfo info) {
        if (info.isFromSelf()) {
            MLog.info("CallingState", "发起成功");
            callContext.enterHoldOnState(info);
        } else {
            notifyIncomingCall(info);
        }
    }

    @Override
    public void onRejectCall(@NonNull CallMemberInfo info) {
        MLog.info("CallingState", "reject when calling %d %d", getCallId(), info.id);
    }
}
