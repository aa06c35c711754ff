/*
 * State while joining the call's room: constructing it starts the join, and the join result picks
 * the next state, connected for 0 and idle for anything else. A cancel or reject for the current
 * call id returns to idle, and a cancel also reports a hang-up for that call. Any hang-up event
 * returns to idle, whichever side sent it. Incoming calls from self are ignored, others are shown,
 * and a user reconnect triggers a server status check.
 */
package app.talrelor;

import androidx.annotation.NonNull;

import app.channel.stub.CallMemberInfo;
import app.core.CoreManager;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.ITalreLorCore;

public class ConnectingState extends CallState {

    public ConnectingState(CallContext callContext) {
        super(callContext);
        // Because the join is started here, every construction of this state, including each one
        // made in enterConnectingState, starts a room join.
        joinRoom();
    }

    @Override
    public void onCancelCall(@NonNull CallMemberInfo info) {
        MLog.info("ConnectingState", "cancel when connecting %d %d", getCallId(), info.id);
        if (getCallId() == info.id) {
            MLog.info("ConnectingState", "onCancelCall");
            CoreManager.getCore(ITalreLorCore.class).reportHangUp(info.id, info.getOppositeUid());
            setIdle2();
        }
    }

    @Override
    public void onCallIncoming(@NonNull CallMemberInfo info) {
        if (info.isFromSelf()) {
            MLog.info("ConnectingState", "call coming from self, ignore");
        } else {
            notifyIncomingCall(info);
        }
    }

    @Override
    public void onHangUp(@NonNull CallMemberInfo info) {
        if (info.isFromSelf()) {
            MLog.info("ConnectingState", "self hang up");
        } else {
            MLog.info("ConnectingState", "opposite hang up");
        }
        setIdle2();
    }

    @Override
    public void onRejectCall(@NonNull CallMemberInfo info) {
        MLog.info("ConnectingState", "reject when connecting %d %d", getCallId(), info.id);
        if (getCallId() == info.id) {
            MLog.info("ConnectingState", "onRejectCall");
            setIdle2();
        }
    }

    @Override
    public void onJoinRoomResult(int result) {
        super.onJoinRoomResult(result);
        if (result == 0) {
            setConnected2();
        } else {
            setIdle2();
            MLog.info("ConnectingState", "onJoinRoomResult [result]");
        }
    }

    @Override
    public void onUserReconnected() {
        checkCallStatus2();
    }

    @Override
    public String toString() {
        return "ConnectingState";
    }

}
