/*
 * Converts a server status reply into CallStatusInfo by pairing its status field with the current
 * call id and uid from the state's CallContext; when there is no current call, both values are 0.
 */
package app.talrelor;

import com.garvato.business.call.bean.CallStatusInfo;
import com.garvato.business.strategy.service.resp.PrivateCallInfoResp;

import io.reactivex.functions.Function;

public class CallStatusMapper implements Function<PrivateCallInfoResp.Status, CallStatusInfo> {
    public final CallState state;

    public CallStatusMapper(CallState state) {
        this.state = state;
    }

    @Override
    public CallStatusInfo apply(PrivateCallInfoResp.Status status) throws Exception {
        long callId = state.callContext.getCurrentCallId();
        long uid = state.callContext.getCurrentUid();
        return new CallStatusInfo(callId, uid, status.status);
    }
}
