/*
 * Logs the size of a finished batch insert-or-update of mine-messages, without refreshing anything
 * afterwards.
 */
package app.im.chat2;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.MyMessageInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

public class BatchInsertResultConsumer implements Consumer<List<MyMessageInfo>> {
    public final MineMessageCoreImpl core;

    public BatchInsertResultConsumer(MineMessageCoreImpl core) {
        this.core = core;
    }

    @Override
    public void accept(List<MyMessageInfo> results) throws Exception {
        MLog.info("ImMyMessageCoreImpl", "onBatchInsertOrUpdateMineMessage,result size=%d", results.size());
    }
}
