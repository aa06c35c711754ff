/*
 * Success handler for answering a call. Unless the idle check below matches, it builds a member
 * entry for the invited uid and the logged-in user and puts the call object into the connecting
 * state.
 */
package app.talrelor;

import app.channel.stub.CallMemberInfo;
import app.core.CoreManager;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.TalreLorCallImpl;
import com.garvato.business.call.bean.CallOpInfo;

import io.reactivex.functions.Consumer;

public class CallAnswerSuccessConsumer implements Consumer<CallOpInfo> {

    public final TalreLorCallImpl talreLor;
    public final long callId;
    public final long beInvitedUid;
    public final long connectUid;


    public CallAnswerSuccessConsumer(TalreLorCallImpl talreLor, long callId, long beInvitedUid, long connectUid) {
        this.talreLor = talreLor;
        this.callId = callId;
        this.beInvitedUid = beInvitedUid;
        this.connectUid = connectUid;
    }

    @Override
    public void accept(CallOpInfo callOpInfo) throws Exception {

        // The idle check compares the op's own id, not callId, with lastCallId.
        MLog.info(talreLor.tag, "answer call success");

        // 空闲状态下接听成功后直接挂断场景
        if (talreLor.state.isIdle() &&
                callOpInfo.id == talreLor.lastCallId) {
            MLog.info(talreLor.tag, "maybe end call already");
            return;
        }
        CallMemberInfo callInfo = new CallMemberInfo(callId, beInvitedUid, 0, CoreManager.getAuthCore().getUserId());
        // A connectUid of 0 falls back to the current sid: connectUid 0 with current sid 500
        // connects to 500, while connectUid 42 connects to 42.
        long connectCallUid = connectUid != 0 ? connectUid : talreLor.state.getCurrentSid();
        talreLor.setConnecting(callInfo, connectCallUid);
    }
}
