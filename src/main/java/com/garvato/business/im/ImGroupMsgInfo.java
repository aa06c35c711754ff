/*
 * Models one group chat message stored through ORMLite, which maps only the fields marked
 * @DatabaseField to columns. The message is identified three ways: the string primary key `id`
 * built from sender uid and timestamp, equality on folder, sender and timestamp, and ordering by
 * timestamp alone. Send time is kept in `sendTime`, and `getTimeStamp`/`setTimeStamp` convert
 * between it and the scaled timestamp. `update` copies every field from another instance, and
 * `clone` builds a fresh instance on top of `update`.
 */
package com.garvato.business.im;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * Implements raw Comparable, so compareTo accepts any Object and decides only between two group
 * messages.
 */
public class ImGroupMsgInfo extends ImMsgInfo<ImGroupMsgInfo> implements Serializable, Comparable {

    public static final String GID_COLUMN_NAME = "groupId";
    public static final String FID_COLUMN_NAME = "folderId";
    public static final String ID_COLUMN_NAME = "id";
    public static final String SEND_TIME_COLUMN_NAME = "sendTime";

    @DatabaseField(columnName = GID_COLUMN_NAME)
    public long groupId;

    @DatabaseField(columnName = FID_COLUMN_NAME)
    public long folderId;

    @DatabaseField(columnName = "local_seq_id")
    public long seqId;

    @DatabaseField(columnName = SEND_TIME_COLUMN_NAME)
    public long sendTime;

    public int sendingFailReason;
    public int bubbleType;


    /**
     * Not a column either; copied by update and clone only.
     */
    public String path;

    /*
     * for database
     */
    @DatabaseField
    public int mParam;

    @DatabaseField(columnName = "send_uid")
    public long sendUid;

    /*
     * sendUid followed by timeStamp, used for lookup
     */
    @DatabaseField(columnName = ID_COLUMN_NAME, id = true, uniqueIndex = true)
    public String id;


    // For ormlite
    public ImGroupMsgInfo() {
    }


    /**
     * The message's primary key is derived here from sendUid and timeStamp, so both must be final
     * before the row is saved.
     */
    public ImGroupMsgInfo(long sendUid, long groupId, long folderId, long seqId, long sendTime, long timeStamp,
                          String message, String pNickName) {
        this.groupId = groupId;
        this.folderId = folderId;
        this.msgText = message;
        this.nickName = pNickName;

        this.sendTime = sendTime;
        this.sendUid = sendUid;
        this.timeStamp = timeStamp;

        // A seqId of zero or less is ignored and the field keeps its default of 0.
        if (seqId > 0) {
            this.seqId = seqId;
        }

        this.id = getId(sendUid, timeStamp);
    }

    /**
     * Plain concatenation of the two numbers with no separator, e.g. sendId 123 and timeStamp 456
     * give "123456".
     */
    public static String getId(long sendId, long timeStamp) {
        return "" + sendId + timeStamp;
    }

    @Override
    public String toString() {
        return "ImGroupMsgInfo{" +
                "id=" + id +
                "groupId=" + groupId +
                ", folderId=" + folderId +
                ", seqId=" + seqId +
                ", msgText=" + msgText +
                ", readType=" + readType +
                ", sendUid='" + sendUid + '\'' +
                ", nickName='" + nickName + '\'' +
                ", sendTime=" + sendTime +
                ", timeStamp='" + timeStamp + '\'' +
                ", mParam=" + mParam +
                '}';
    }

    @Override
    public boolean isSendByMe(long myUid) {
        return sendUid == myUid;
    }

    /** The group message's sequence number as text, the form ImMsgInfo keys messages by. */
    @Override
    public String getSeqId() {
        return String.valueOf(seqId);
    }

    @Override
    public long getSendUid() {
        return sendUid;
    }

    /**
     * Derived from sendTime rather than the timeStamp field: a sendTime of 1,700,000,000 returns
     * 1,700,000,000,000.
     */
    @Override
    public long getTimeStamp() {
        return sendTime * 1000;
    }

    @Override
    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
        // sendTime is the timestamp divided by one million, with integer division dropping the
        // remainder: 1,700,000,000,123,456 becomes 1,700,000,000.
        this.sendTime = timeStamp / 1000 / 1000;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ImGroupMsgInfo that = (ImGroupMsgInfo) o;

        // Identity is folderId, sendUid and timeStamp only; id, groupId and seqId are not
        // compared.
        if (folderId != that.folderId) return false;
        if (sendUid != that.sendUid) return false;
        return timeStamp == that.timeStamp;

    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, so equal messages hash alike.
        int result = (int) (sendUid ^ (sendUid >>> 32));
        result = 31 * result + (int) (folderId ^ (folderId >>> 32));
        result = 31 * result + (int) (timeStamp ^ (timeStamp >>> 32));
        return result;
    }

    @Override
    public int compareTo(Object o) {
        // Any other type compares as equal (0), so such an object never moves in a sort.
        if (o instanceof ImGroupMsgInfo) {
            return Long.compare(timeStamp, ((ImGroupMsgInfo) o).timeStamp);
        }
        return 0;
    }

    @Override
    public void update(ImGroupMsgInfo that) {
        // A null source leaves this message unchanged.
        if (that == null) return;

        super.update(that);
        this.id = that.id;
        this.sendUid = that.sendUid;
        this.seqId = that.seqId;
        this.groupId = that.groupId;
        this.folderId = that.folderId;
        this.timeStamp = that.timeStamp;
        this.mParam = that.mParam;
        this.sendTime = that.sendTime;
        this.sendingFailReason = that.sendingFailReason;
        this.bubbleType = that.bubbleType;
        this.path = that.path;
    }

    @Override
    public ImGroupMsgInfo clone() {
        // The fresh instance receives every field through update, and then senderIcon and the
        // group fields are set directly from this message.
        ImGroupMsgInfo info = new ImGroupMsgInfo();
        info.update(this);
        info.senderIcon = this.senderIcon;
        info.sendUid = this.sendUid;
        info.seqId = this.seqId;
        info.groupId = this.groupId;
        info.folderId = this.folderId;
        info.timeStamp = this.timeStamp;
        info.mParam = this.mParam;
        info.sendTime = this.sendTime;
        info.sendingFailReason = this.sendingFailReason;
        info.bubbleType = this.bubbleType;
        info.path = this.path;
        return info;
    }
}
