package app.im.chat2;

import com.garvato.business.im.Im1v1MsgInfo;

import java.util.List;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

/**
 * Logs a failed save of info messages, with the peer and how many there were.
 */
public class SaveMsgErrorHandler2 implements Consumer<Throwable> {
    public final Im1v1CoreImpl owner;
    public final long uid;
    public final List<Im1v1MsgInfo> info;

    public SaveMsgErrorHandler2(Im1v1CoreImpl owner, long uid, List<Im1v1MsgInfo> info) {
        this.owner = owner;
        this.uid = uid;
        this.info = info;
    }

    @Override
    public void accept(Throwable value) throws Exception {
        MLog.error("Im1v1CoreImpl", "save1v1InfoMsg failed uid:" + uid + " size:" + (info == null ? 0 : info.size()), value);
    }
}
