/*
 * Holds one one-to-one chat message as an ORMLite-mapped row that extends the shared message type.
 * A local sequence id is the primary key and alone decides equality and hashing. Server sequence
 * ids, the client guid and the send-callback parameter are stored beside it, while peerUid exists
 * only in memory. update copies another message over this one, and clone makes a partial copy.
 */
package com.garvato.core.im;

import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

import com.garvato.business.im.ImMsgInfo;
/**
 * 功能描述：个人消息数据, mParam用于发送消息时的回调的标杆
 * <p/>
 */
public class Im1v1MsgInfo extends ImMsgInfo<Im1v1MsgInfo> implements  Serializable{
    public static final String SEQ_ID_COLUMN_NAME = "seq_id";
    /**
     * Because equals and hashCode compare only this value, two objects with the same seqId match
     * even when their other fields differ.
     */
    @DatabaseField(columnName = "local_seq_id", id = true)
    public long seqId;

    @DatabaseField(columnName = "send_uid")
    public long sendUid;

    @DatabaseField
    public boolean isSend;

    @DatabaseField
    public long clientGuid;

    @DatabaseField(columnName = SEQ_ID_COLUMN_NAME)
    public long globSeqid;

    public static final String SEQ_ID_EX_COLUMN_NAME = "seq_id_ex";
    @DatabaseField(columnName = SEQ_ID_EX_COLUMN_NAME)
    public long globSeqIdEx;

    @DatabaseField
    public int mParam; //用于发送消息的回调

    //for mem use only, no db field
    public long peerUid;    // conversation id

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Im1v1MsgInfo msgInfo = (Im1v1MsgInfo) o;

        return seqId == msgInfo.seqId;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits the same way Long.hashCode does, which keeps hashing
        // consistent with equals.
        return (int) (seqId ^ (seqId >>> 32));
    }

    @Override
    public String toString() {
        return "Im1v1MsgInfo{" +
                "sendUid=" + sendUid +
                ", seqId=" + seqId +
                ", text=" + msgText +
                ", timeStamp=" + timeStamp +
                ", globSeqid=" + globSeqid +
                ", globSeqIdEx=" + globSeqIdEx +
                '}';
    }

    /**
     * Ignores the id passed in and answers from the stored isSend flag.
     */
    @Override
    public boolean isSendByMe(long myqid) {
        return isSend;
    }

    @Override
    public String getSeqId() {
        return String.valueOf(seqId);
    }

    @Override
    public long getSendUid() {
        return sendUid;
    }

    public String getNick() {
        // Uses reverse1 when it is non-empty and falls back to nickName otherwise.
        return TextUtils.isEmpty(reverse1) ? nickName : reverse1;
    }

    @Override
    public long getTimeStamp() {
        return timeStamp;
    }

    @Override
    public void setTimeStamp(long time_stamp) {
        timeStamp = time_stamp;
    }


    @Override
    public void update(Im1v1MsgInfo msgInfo) {
        if ( msgInfo != null ) {
            super.update(msgInfo);

            sendUid = msgInfo.sendUid;
            // Copying seqId gives this object the source's identity for equals and hashCode.
            seqId = msgInfo.seqId;
            timeStamp = msgInfo.timeStamp;
            isSend = msgInfo.isSend;
            clientGuid = msgInfo.clientGuid;
            globSeqid = msgInfo.globSeqid;
            globSeqIdEx = msgInfo.globSeqIdEx;
            mParam = msgInfo.mParam;
            peerUid = msgInfo.peerUid;
        }
    }

    @Override
    public Im1v1MsgInfo clone() {
        // Only the sender, sequence, guid and time fields are copied, and the nick is resolved
        // through getNick. mParam, peerUid and the base-type fields other than senderIcon and
        // nickName keep their defaults.
        Im1v1MsgInfo clone = new Im1v1MsgInfo();
        clone.senderIcon = senderIcon;
            clone.sendUid = sendUid;
            clone.seqId = seqId;
            clone.isSend = isSend;
            clone.clientGuid = clientGuid;
            clone.timeStamp = timeStamp;
            clone.globSeqid = globSeqid;
            clone.globSeqIdEx = globSeqIdEx;
            clone.nickName = getNick();

        return clone;
    }
}
