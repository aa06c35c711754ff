package app.im.chat2;


import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

/**
 * Logs a failed update of a sent message row.
 */
public class UpdateSentMsgErrorHandler implements Consumer<Throwable> {
    public final Im1v1CoreImpl owner;
    public final long receiverUid;
    public final String seqId;

    public UpdateSentMsgErrorHandler(Im1v1CoreImpl owner, long receiverUid, String seqId) {
        this.owner = owner;
        this.receiverUid = receiverUid;
        this.seqId = seqId;
    }

    @Override
    public void accept(Throwable value) throws Exception {
        MLog.error("Im1v1CoreImpl", "updateSentMsg failed receiverUid:" + receiverUid + " seqId:" + seqId, value);
    }
}
