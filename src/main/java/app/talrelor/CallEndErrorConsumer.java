/*
 * Error handler for an end-call request: it logs the failure together with the code, call id and
 * uid captured at construction, so each log line ties the error to the call being ended.
 */
package app.talrelor;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.TalreLorCallImpl;

import io.reactivex.functions.Consumer;

public class CallEndErrorConsumer implements Consumer<Throwable> {
    public final TalreLorCallImpl callImpl;
    public final int code;
    public final long callId;
    public final long uid;

    public CallEndErrorConsumer(TalreLorCallImpl talreLorCall, int code, long callId, long uid) {
        this.callImpl = talreLorCall;
        this.code = code;
        this.callId = callId;
        this.uid = uid;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        MLog.error(callImpl.tag, "call end %d %d %d %s", code, callId, uid, throwable);
    }
}
