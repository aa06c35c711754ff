/*
 * Error handler for the incoming-call stream: it logs the throwable under the call
 * implementation's tag with the label "onCallComing" and does not rethrow it.
 */
package app.talrelor;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.TalreLorCallImpl;

import io.reactivex.functions.Consumer;

public class CallComingErrorConsumer implements Consumer<Throwable> {
    public final TalreLorCallImpl callImpl;

    public CallComingErrorConsumer(TalreLorCallImpl callImpl) {
        this.callImpl = callImpl;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        MLog.error(callImpl.tag, "onCallComing", throwable);
    }
}
