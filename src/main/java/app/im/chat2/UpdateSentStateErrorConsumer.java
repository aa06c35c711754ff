/*
 * Logs a failure to update a sent message's sent state; the stored callback is not used.
 */
package app.im.chat2;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class UpdateSentStateErrorConsumer implements Consumer<Throwable> {
    public final Im1v1CoreImpl.SendMsgTask callback;

    public UpdateSentStateErrorConsumer(Im1v1CoreImpl.SendMsgTask callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        MLog.error("MsgTransportKt", "updateSentMsgSentState onError ", throwable);
    }
}
