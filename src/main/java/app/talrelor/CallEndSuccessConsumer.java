/*
 * Success handler for an end-call request: it ignores the returned CallOpInfo and only logs the
 * code, call id and uid fixed when the consumer was built, the same fields CallEndErrorConsumer
 * logs on failure.
 */
package app.talrelor;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.TalreLorCallImpl;
import com.garvato.business.call.bean.CallOpInfo;

import io.reactivex.functions.Consumer;

public class CallEndSuccessConsumer implements Consumer<CallOpInfo> {
    public final TalreLorCallImpl callImpl;
    public final int code;
    public final long callId;
    public final long uid;

    public CallEndSuccessConsumer(TalreLorCallImpl talreLorCall, int code, long callId, long uid) {
        this.callImpl = talreLorCall;
        this.code = code;
        this.callId = callId;
        this.uid = uid;
    }

    @Override
    public void accept(CallOpInfo callOpInfo) throws Exception {
        MLog.info(callImpl.tag, "call end success %d %d %d", code, callId, uid);
    }
}
