/*
 * Base state of the call state machine held by CallContext: it receives room, reconnect,
 * online-count and call-signalling callbacks and ignores all of them by default, so each subclass
 * overrides only the events it reacts to. Its helpers read the call id, opposite uid, sid and
 * current uid from the shared CallContext. State changes are requested through ITalreLorCore's
 * setConnected and setIdle. checkCallStatus2 queries the server status for the room sid, maps it
 * with CallStatusMapper and passes the result to this state's onGetCallStatus.
 */
package app.talrelor;

import androidx.annotation.NonNull;

import app.channel.stub.CallMemberInfo;
import app.core.CoreManager;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.ICallCallback;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.call.IOnlineCallback;
import com.garvato.business.call.IRecoveryCallback;
import com.garvato.business.call.bean.CallStatusInfo;

public class CallState implements IRecoveryCallback, ICallCallback, IOnlineCallback {
    @NonNull
    public final CallContext callContext;

    public CallState(@NonNull CallContext callContext) {
        this.callContext = callContext;
    }

    @Override
    public void onJoinRoomResult(int result) {

    }

    @Override
    public void onChannelReconnected() {
    }

    @Override
    public void onUserReconnected() {
    }

    @Override
    public void onUserNumChanged(int onlineCount) {

    }

    @Override
    public void onGetCallStatus(@NonNull CallStatusInfo info) {
    }

    @Override
    public void onCallIncoming(@NonNull CallMemberInfo info) {
    }

    @Override
    public void onAcceptCall(@NonNull CallMemberInfo info) {

    }

    @Override
    public void onRejectCall(@NonNull CallMemberInfo info) {

    }

    @Override
    public void onCancelCall(@NonNull CallMemberInfo info) {

    }

    @Override
    public void onHangUp(@NonNull CallMemberInfo info) {

    }

    @Override
    public void onHoldTimeout(@NonNull CallMemberInfo info) {

    }

    public void notifyIncomingCall(@NonNull CallMemberInfo info) {
        CoreManager.getCore(ITalreLorCore.class).notifyCallIncomingUi(info);
    }

    public long getCallId() {
        return callContext.getCurrentCallId();
    }

    public long getOppositeUid() {
        return callContext.getOppositeUid();
    }

    public long getSid() {
        return callContext.getSid();
    }

    public long getCurrentUid() {
        return callContext.getCurrentUid();
    }

    public void joinRoom() {
        long sid = getSid();
        // A sid of 0 is logged as an error and no join is attempted; ConnectingState reaches this
        // from its constructor.
        if (sid == 0) {
            MLog.error("CallState", "roomId 0");
        } else {
            CoreManager.getSydeDexCore().joinMicRoom(sid);
        }
    }

    /**
     * State changes go through ITalreLorCore rather than changeState directly.
     */
    public void setConnected2() {
        CoreManager.getCore(ITalreLorCore.class).setConnected();
    }

    public void setIdle2() {
        CoreManager.getCore(ITalreLorCore.class).setIdle();
    }

    public void checkCallStatus2() {
        // The mapped status carries the call id and uid read when the reply arrives, not when the
        // request was sent, and a failure is only logged.
        CoreManager.getCore(ITalreLorCore.class).checkCallStatus(getSid())
                .map(new CallStatusMapper(this))
                .subscribe(new CallStatusConsumer(this), new CallStatusErrorConsumer(this));
    }
}
