/*
 * Upserts a batch of MyMessageInfo rows into the mine-message table and returns the total rows
 * changed. Each item is matched to an existing row by sender uid: the newest by sendTime for
 * friend, say-hello, stranger and system-message types, and uid 1 for SysMsg. A match has its id
 * copied onto the item and is updated; otherwise the item is created. Items of any other type are
 * skipped and add nothing to the count.
 */
package app.im.chat2;

import com.j256.ormlite.dao.Dao;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.MessageInfo;
import com.garvato.business.im.MessageType;
import com.garvato.business.im.MyMessageInfo;

import java.util.List;
import java.util.concurrent.Callable;

public class MineMessageBatchInsertCallable implements Callable<Integer> {

    public final MyMsgBatchSaver batch;
    public final Dao dao;

    public MineMessageBatchInsertCallable(MyMsgBatchSaver myMsgBatchSaver, Dao dao) {
        this.batch = myMsgBatchSaver;
        this.dao = dao;
    }

    @Override
    public Integer call() throws Exception {
        MLog.info("ImDb", "execute batchInsertOrUpdateMineMessage,list size=%d",batch.list.size());
        // Counts the rows changed for handled items; unhandled types are skipped.
        int result = 0;
        for (MyMessageInfo item: (List<MyMessageInfo>) batch.list){
            int numLinesChanged;
            MessageInfo queryInfo;
            MessageType msgType = item.msgType;
            if (msgType == MessageType.FriendMsg || msgType == MessageType.SayHello
                    || msgType == MessageType.Stranger || msgType == MessageType.SYSTEM_MSG) {

                // The existing row is the newest one matching the sender uid.
                queryInfo = (MyMessageInfo) dao.queryForFirst(dao.queryBuilder().orderBy("sendTime", false).where().
                        eq("senderUid", item.senderUid).prepare());
                if (item.msgType == MessageType.Stranger || item.msgType == MessageType.SayHello||item.msgType==MessageType.FriendMsg){
                    if (item.senderUid > 0) {
                        // Only the three chat types with a positive uid get these extra stored
                        // fields, reserve3 from getChatGroupSend and reserve2 from the unread
                        // received-gift count, both as decimal strings; SYSTEM_MSG never gets
                        // them.
                        item.reserve3 = String.valueOf(batch.dbHelper.getChatGroupSend(item.senderUid));
                        item.reserve2 = String.valueOf(batch.dbHelper.getUnReadReceiveGiftCount( item.senderUid));
                    }
                }
            } else if (msgType == MessageType.SysMsg) {
                // Every SysMsg is looked up under the fixed sender uid 1, and new ones are stored
                // with that uid below, so all SysMsg items collapse onto one row.
                queryInfo  = (MyMessageInfo) dao.queryForFirst(dao.queryBuilder().where().
                        eq("senderUid", 1L).prepare());
            } else {
                // 其他类型跳过
                continue;
            }

            if (queryInfo!=null){
                // Copying the matched id makes dao.update target that row, replacing its columns
                // with every field of the incoming item, unread count included.
                item.id = queryInfo.id;
                numLinesChanged = dao.update(item);
            }else{
                if (item.msgType == MessageType.SysMsg) {
                    // Stored with uid 1 so the next SysMsg lookup above finds this row instead of
                    // creating another.
                    item.senderUid = 1L;
                }

                MLog.info("ImDb", "batchInsertOrUpdateMineMessage addUnReadCount=%d", item.unReadCount);
                numLinesChanged = dao.create(item);
            }

            result += numLinesChanged;
            MLog.debug("ImDb", "insertOrUpdateMineMessage batch.list.size() "+ batch.list.size() +",item:"+item);
        }

        return result;

    }
}
