package app.im.chat2;

import app.im.model.DeleteMsgSucEvent;

import com.garvato.business.im.Im1v1MsgInfo;
import com.yy.mobile.RxBus;
import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

/**
 * Posts a DeleteMsgSucEvent for the deleted message, so the open chat drops it.
 */
public class LatestMsgNotifier implements Consumer<Im1v1MsgInfo> {
    public final Im1v1CoreImpl owner;
    public final long uid;

    public LatestMsgNotifier(Im1v1CoreImpl owner, long uid) {
        this.owner = owner;
        this.uid = uid;
    }

    @Override
    public void accept(Im1v1MsgInfo value) throws Exception {
        MLog.info("Im1v1CoreImpl", "deleteMsg done uid:" + uid);
        RxBus.getDefault().post(new DeleteMsgSucEvent(value));
    }
}
