/*
 * Handles a finished batch insert-or-update of mine-messages by logging the result count.
 */
package app.im.chat2;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.MyMessageInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

public class BatchInsertRefreshConsumer implements Consumer<List<MyMessageInfo>> {
    public final MineMessageCoreImpl core;

    public BatchInsertRefreshConsumer(MineMessageCoreImpl core) {
        this.core = core;
    }

    @Override
    public void accept(List<MyMessageInfo> results) throws Exception {
        MLog.info("ImMyMessageCoreImpl", "onBatchInsertOrUpdateMineMessage,result size=%d", results.size());
        // Requests the full mine-message list again, so that readers see the rows just written.
        this.core.requestQueryAllMineMessageList();
    }
}
