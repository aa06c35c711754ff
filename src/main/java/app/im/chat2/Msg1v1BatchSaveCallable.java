/*
 * Saves a list of 1v1 chat messages into one buddy's message table, reading the list and buddy id
 * from the Msg1v1TableCreateConsumer that holds them. Each raw message is first converted with
 * toDisplayMsg, and only types 0, 8, 2, 10, 17 and 11 are kept. A message already stored is found
 * by global seq id, or by the low 32 bits of its timestamp when that id is 0, and is then left
 * untouched. Otherwise a message whose entity id already exists gets a column-by-column update,
 * and any other message is created.
 */
package app.im.chat2;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.Im1v1MsgInfo;

import java.util.List;
import java.util.concurrent.Callable;

public class Msg1v1BatchSaveCallable implements Callable<Object> {

    public final Msg1v1TableCreateConsumer holder;
    public final Dao dao;

    public Msg1v1BatchSaveCallable(Msg1v1TableCreateConsumer msg1v1TableCreateConsumer, Dao dao) {
        this.holder = msg1v1TableCreateConsumer;
        this.dao = dao;
    }

    @Override
    public Object call() throws Exception {
        for (Im1v1MsgInfo rawInfo : (List<Im1v1MsgInfo>) holder.infoList) {
            // The type filter and all writes use the converted message; only the already-exists
            // log prints the raw one.
            Im1v1MsgInfo info = holder.owner.toDisplayMsg(rawInfo);
            // 只保存这些类型的消息
            if (info.msgType == 0
                    || info.msgType == 8
                    || info.msgType == 2||
                    info.msgType==10||
                    info.msgType==17||
                    info.msgType==11) {
                Im1v1MsgInfo msgChecker;

                MLog.info("ImDb", "save1v1Msg timestamp="+info.timeStamp+",getLongLow32Bit =" + Im1v1MsgDb.lowInt32(info.timeStamp)+",globSeqid =" + info.globSeqid);

                // A globSeqid of 0 switches the duplicate check to the local_seq_id column,
                // compared with lowInt32 of the timestamp.
                if (info.globSeqid!=0){
                    msgChecker = (Im1v1MsgInfo) dao.queryForFirst(dao.queryBuilder().where().
                            eq("seq_id", info.globSeqid).prepare());
                }else{
                    msgChecker = (Im1v1MsgInfo) dao.queryForFirst(dao.queryBuilder().where().
                            eq("local_seq_id", Im1v1MsgDb.lowInt32(info.timeStamp)).prepare());
                }


                // A match by either key skips the message entirely, so saving the same list twice
                // adds no rows.
                if (msgChecker != null){
                    MLog.info("ImDb","save1v1Msg Im1v1MsgInfo exisit"+rawInfo);
                } else {
                    // Reached only when neither seq key matched; a null extracted id goes straight
                    // to create.
                    if (dao.extractId(info) != null && dao.idExists(dao.extractId(info))) {
                        // Type 17 keeps its own reverse2; every other type gets reverse2 set to
                        // the buddy id as a decimal string, e.g. buddy 12345 gives "12345".
                        if (info.msgType != 17){
                            info.reverse2 = "" + this.holder.buddyId;
                        }

                        //增量更新
                        UpdateBuilder builder = dao.updateBuilder();
                        // The WHERE clause matches local_seq_id to info.seqId and msg_status to 48
                        // rather than the extracted id, so only such rows change, and when none
                        // match the message is not created either.
                        builder.where().eq("local_seq_id", info.seqId).and().eq("msg_status", 48);
                        builder.updateColumnValue("msgText", info.msgText);
                        builder.updateColumnValue("read_state", info.readType);
                        builder.updateColumnValue("send_state", info.sendType);
                        builder.updateColumnValue("nickName", info.nickName);
                        builder.updateColumnValue("sender_icon", info.senderIcon);
                        builder.updateColumnValue("msg_type", info.msgType);
                        builder.updateColumnValue("reverse1", info.reverse1);
                        builder.updateColumnValue("reverse2", info.reverse2);
                        builder.updateColumnValue("reverse3", info.reverse3);

                        builder.updateColumnValue("send_uid", info.sendUid);
                        builder.updateColumnValue("msg_send_timestamp", info.timeStamp);
                        builder.updateColumnValue("isSend", info.isSend);
                        builder.updateColumnValue("clientGuid", info.clientGuid);
                        builder.updateColumnValue("seq_id", info.globSeqid);
                        builder.updateColumnValue("seq_id_ex", info.globSeqIdEx);
                        builder.updateColumnValue("mParam", info.mParam);
                        // msg_status is both filtered on and overwritten, so a row updated to a
                        // status other than 48 no longer matches this clause on a later save.
                        builder.updateColumnValue("msg_status", info.msgStatus);

                        builder.update();

                    } else {
                        //新插入，直接插入不更新
                        if (info.msgType != 17){
                            info.reverse2 = "" + this.holder.buddyId;
                        }

                        // create returns the number of rows inserted, logged together with the
                        // local seq id.
                        int numRows = dao.create(info);
                        MLog.info("ImDb", "save1v1Msg numRows:%s,%s,", numRows, info.seqId);
                    }
                }
            }
        }
        // Nothing is reported back through the Callable; the caller receives null.
        return null;
    }
}
