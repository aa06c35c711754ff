/*
 * Passes each mapped CallStatusInfo to the CallState that started the query, so the state object
 * active at request time handles the result.
 */
package app.talrelor;

import com.garvato.business.call.bean.CallStatusInfo;

import io.reactivex.functions.Consumer;

public class CallStatusConsumer implements Consumer<CallStatusInfo> {
    public final CallState state;

    public CallStatusConsumer(CallState state) {
        this.state = state;
    }

    @Override
    public void accept(CallStatusInfo callStatusInfo) throws Exception {
        state.onGetCallStatus(callStatusInfo);
    }
}
