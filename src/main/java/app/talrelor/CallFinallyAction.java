/*
 * Cleanup action for a call stream: it writes a debug log line and then has callImpl prune its
 * stored emitters.
 */
package app.talrelor;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.TalreLorCallImpl;

import io.reactivex.functions.Action;

public class CallFinallyAction implements Action {
    public final TalreLorCallImpl callImpl;

    public CallFinallyAction(TalreLorCallImpl talreLorCall) {
        this.callImpl = talreLorCall;
    }

    @Override
    public void run() throws Exception {
        MLog.debug(callImpl.tag, "rxjava doFinally");
        this.callImpl.pruneEmitters();
    }
}
