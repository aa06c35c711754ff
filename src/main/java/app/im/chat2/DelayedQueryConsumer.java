/*
 * Answers a timer tick by posting a query for this uid's latest undeleted message to the owner's
 * main handler, 250 ms later.
 */
package app.im.chat2;

import io.reactivex.functions.Consumer;

public class DelayedQueryConsumer implements Consumer<Long> {
    public final Im1v1MsgDb owner;
    public final long uid;

    public DelayedQueryConsumer(Im1v1MsgDb owner, long uid) {
        this.owner = owner;
        this.uid = uid;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        this.owner.mainHandler.postDelayed(new QueryLatestMsgTask(this), 250L);
    }
}
