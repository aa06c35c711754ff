package app.im.chat2;


import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

/**
 * Logs a failed delete of a whole chat.
 */
public class DeleteAllMsgErrorHandler implements Consumer<Throwable> {
    public final Im1v1CoreImpl owner;

    public DeleteAllMsgErrorHandler(Im1v1CoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable value) throws Exception {
        MLog.error("Im1v1CoreImpl", "deleteAllMsg failed", value);
    }
}
