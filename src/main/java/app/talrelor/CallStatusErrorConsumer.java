/*
 * Logs a failed call-status query under the "CallState" tag; the held state is not touched, so a
 * failure leaves the call where it was.
 */
package app.talrelor;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class CallStatusErrorConsumer implements Consumer<Throwable> {
    public final CallState state;

    public CallStatusErrorConsumer(CallState state) {
        this.state = state;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        MLog.error("CallState", "checkCallStatus", throwable);
    }
}
