/*
 * Error handler for answering a call: it logs the failure under the call object's tag, then passes
 * the call id to checkCallStatus.
 */
package app.talrelor;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.TalreLorCallImpl;

import io.reactivex.functions.Consumer;

public class CallAnswerErrorConsumer implements Consumer<Throwable> {

    public final TalreLorCallImpl talreLor;
    public final long callId;

    public CallAnswerErrorConsumer(TalreLorCallImpl talreLor, long callId) {
        this.talreLor = talreLor;
        this.callId = callId;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        MLog.error(talreLor.tag, "answer call error", throwable);
        talreLor.checkCallStatus(callId);
    }
}
