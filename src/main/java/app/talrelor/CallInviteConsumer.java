/*
 * Handles the server's reply to an outgoing call invite. A successful reply with data puts the
 * call object on hold, shows the outgoing-call UI and starts the ring tone. A failed reply, or one
 * without data, notifies startCallFailed with the server message and may return a calling state to
 * idle.
 */
package app.talrelor;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.TalreLorCallImpl;
import com.garvato.business.call.bean.BaseCallInfo;
import com.garvato.business.call.bean.CallInviteInfo;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.strategy.service.resp.PrivateCallInviteResp;

import io.reactivex.functions.Consumer;

public class CallInviteConsumer implements Consumer<PrivateCallInviteResp> {

    public final TalreLorCallImpl talreLor;

    public CallInviteConsumer(TalreLorCallImpl talreLor) {
        this.talreLor = talreLor;
    }

    @Override
    public void accept(PrivateCallInviteResp resp) throws Exception {
        CallInviteInfo inviteInfo = resp.getData();
        if (resp.isSuccess() && inviteInfo != null) {
            // When already on hold, the same call arriving again is only logged. A different call
            // first hangs up the held one and then takes its place.
            if (talreLor.getPhoneState() instanceof HoldOnState) {
                if (talreLor.state.matchesCallInfo((BaseCallInfo) inviteInfo)) {
                    MLog.info(talreLor.tag, "call success double time");
                } else {
                    talreLor.hangUp();
                    talreLor.setHoldOn(inviteInfo);
                    talreLor.notifyCallOutUi(inviteInfo.id, inviteInfo.beInvitedUid);
                    MLog.info(talreLor.tag, "拨打成功，等待接听..");
                    talreLor.startRingTone();
                }
            } else {
                talreLor.setHoldOn(inviteInfo);
                talreLor.notifyCallOutUi(inviteInfo.id, inviteInfo.beInvitedUid);
                MLog.info(talreLor.tag, "拨打成功，等待接听..1");
                talreLor.startRingTone();
            }
        } else {
            talreLor.notifyCoreClients(ISydeDexClient.class,
                    "startCallFailed", resp.getMsg());
            // 如果还是呼叫中，回到原点
            if (talreLor.state.getState() instanceof CallingState) {
                // When the failed reply carries call data, the state is reset only if that data
                // matches the current call; without data, the calling state is reset
                // unconditionally. States other than calling are left alone.
                if (inviteInfo != null) {
                    if (talreLor.state.matchesCallInfo((BaseCallInfo) inviteInfo)) {
                        talreLor.setIdle();
                        MLog.error(talreLor.tag, "startCallFailed");
                    }
                } else {
                    talreLor.setIdle();
                    MLog.error(talreLor.tag, "startCallFailed");
                }
            }
        }
    }
}
