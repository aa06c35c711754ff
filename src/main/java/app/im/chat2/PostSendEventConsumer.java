/*
 * Posts a save-success event for the message when the timer or stream emits; the emitted Long
 * value is not used.
 */
package app.im.chat2;

import app.im.model.SaveMsgSucEvent;

import com.yy.mobile.RxBus;
import com.garvato.business.im.Im1v1MsgInfo;

import io.reactivex.functions.Consumer;

public class PostSendEventConsumer implements Consumer<Long> {
    public final Im1v1CoreImpl owner;
    public final Im1v1MsgInfo msgInfo;

    public PostSendEventConsumer(Im1v1CoreImpl owner, Im1v1MsgInfo msgInfo) {
        this.owner = owner;
        this.msgInfo = msgInfo;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        RxBus.getDefault().post(new SaveMsgSucEvent(this.msgInfo));
    }
}
