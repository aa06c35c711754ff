package app.im.chat2;

import com.yy.mobile.RxBus;

import io.reactivex.functions.Consumer;

/**
 * Posts the buddy's unread count on RxBus as an UnreadMsgCountEvent.
 */
public class UnreadCountPoster implements Consumer<Long> {

    public final Im1v1MsgDb owner;
    public final long buddyUid;

    public UnreadCountPoster(Im1v1MsgDb owner, long buddyUid) {
        this.owner = owner;
        this.buddyUid = buddyUid;
    }

    @Override
    public void accept(Long count) throws Exception {
        RxBus.getDefault().post(new UnreadMsgCountEvent(buddyUid, count));
    }
}
