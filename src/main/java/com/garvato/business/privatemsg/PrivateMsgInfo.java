/*
 * Holds one private chat message as an ORMLite row, and keeps each persisted field's column name
 * as a string constant. getValueByKey and the keyed update read or copy fields by those column
 * names, so callers can work on a chosen subset of columns. The plain update copies most persisted
 * fields at once. Two messages are equal when both carry a server seqId and those ids match;
 * otherwise their local ids must match. The type parameter lets a subclass accept its own type in
 * update.
 */
package com.garvato.business.privatemsg;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.yy.mobile.util.TimeUtils;

import java.io.Serializable;
import java.util.List;

public class PrivateMsgInfo<T extends PrivateMsgInfo> implements Serializable {
    /**
     * Each string constant equals the columnName on the matching field. getValueByKey and the
     * keyed update compare keys against these values, so renaming a column means changing both
     * places.
     */
    public static final String CONVERSATION_ID = "conversation_id";
    public static final int CREATE = 0;
    public static final int DELETE = 1;
    public static final String ERROR_CODE = "error_code";
    public static final String FROM_UID = "from_uid";
    public static final String ID = "id";
    public static final String IS_SEND = "is_send";
    public static final String MSG_STATUS = "msg_status";
    public static final String MSG_TEXT = "msg_text";
    public static final String MSG_TYPE = "msg_type";
    public static final String MTIME = "mtime";
    public static final int NOT_READ = 0;
    public static final int NOT_SENDED = 0;
    public static final int READ = 1;
    public static final String READ_STATUS = "read_status";
    public static final int SENDED = 1;
    public static final int SENDING = 2;
    public static final String SEND_STATUS = "send_status";
    public static final String SEQ_ID = "seq_id";
    public static final String TO_UID = "to_uid";
    @DatabaseField(columnName = "conversation_id")
    public String conversation_id;
    @DatabaseField(canBeNull = false, columnName = "error_code", dataType = DataType.ENUM_STRING)
    public ErrorCode errorCode;
    @DatabaseField(canBeNull = false, columnName = "from_uid")
    public long fromUid;
    @DatabaseField(columnName = "id", generatedId = true)
    public int id;
    /**
     * isResend and tempId have no DatabaseField annotation, so they are not persisted, and neither
     * getValueByKey nor either update touches them.
     */
    public boolean isResend;
    @DatabaseField(columnName = "is_send", defaultValue = "0")
    public int isSend;
    @DatabaseField(canBeNull = false, columnName = "mtime")
    public long mTime;
    @DatabaseField(columnName = "msg_status", defaultValue = "0")
    public int msgStatus;
    @DatabaseField(columnName = "msg_text")
    public String msgText;
    @DatabaseField(canBeNull = false, columnName = "msg_type", dataType = DataType.ENUM_STRING)
    public PrivateMsgType privateMsgType;
    @DatabaseField(columnName = "read_status", defaultValue = "0")
    public int readStatus;
    @DatabaseField(columnName = "send_status")
    public int sendStatus;
    @DatabaseField(columnName = "seq_id")
    public long seqId;
    @DatabaseField(canBeNull = false, columnName = "to_uid")
    public long toUid;
    public String tempId = "";

    public enum ErrorCode {
        SUCCESS,
        BE_BLOCKED,
        COUNT_LIMIT,
        UNKOWN_ERROR
    }

    public enum PrivateMsgType {
        PRIVATE_MSG,
        INFO_MSG
    }

    /**
     * Joins the two uids with a colon, other party first: otherUid 5 and myUid 7 give "5:7", and
     * swapping the arguments gives the different id "7:5".
     */
    public static String buildConversationId(long otherUid, long myUid) {
        return String.valueOf(otherUid) + ":" + String.valueOf(myUid);
    }

    /**
     * Looks a field up by its column name and returns it boxed, so an int id comes back as Integer
     * and a long mTime as Long. A key that matches no column, including null, yields null.
     */
    public Object getValueByKey(String key) {
        if ("id".equals(key)) {
            return this.id;
        }
        if ("seq_id".equals(key)) {
            return this.seqId;
        }
        if ("mtime".equals(key)) {
            return this.mTime;
        }
        if ("from_uid".equals(key)) {
            return this.fromUid;
        }
        if ("to_uid".equals(key)) {
            return this.toUid;
        }
        if ("msg_text".equals(key)) {
            return this.msgText;
        }
        if ("is_send".equals(key)) {
            return this.isSend;
        }
        if (MSG_STATUS.equals(key)) {
            return this.msgStatus;
        }
        if (READ_STATUS.equals(key)) {
            return this.readStatus;
        }
        if (SEND_STATUS.equals(key)) {
            return this.sendStatus;
        }
        if ("conversation_id".equals(key)) {
            return this.conversation_id;
        }
        if ("msg_type".equals(key)) {
            return this.privateMsgType;
        }
        if ("error_code".equals(key)) {
            return this.errorCode;
        }
        return null;
    }

    public long getTimeStamp() {
        return this.mTime;
    }

    /** The message's time as the chat lists show it (TimeUtils.getSenderTime). */
    public String getSenderTimeFormatString() {
        return TimeUtils.getSenderTime(this.mTime);
    }

    /**
     * Copies every persisted field from newItem except errorCode; a null newItem leaves this
     * message unchanged.
     */
    public void update(T newItem) {
        if (newItem != null) {
            this.id = newItem.id;
            this.fromUid = newItem.fromUid;
            this.isSend = newItem.isSend;
            this.msgStatus = newItem.msgStatus;
            this.mTime = newItem.mTime;
            this.msgText = newItem.msgText;
            this.toUid = newItem.toUid;
            this.seqId = newItem.seqId;
            this.readStatus = newItem.readStatus;
            this.sendStatus = newItem.sendStatus;
            this.privateMsgType = newItem.privateMsgType;
            this.conversation_id = newItem.conversation_id;
        }
    }

    /**
     * Copies only the fields named in keyArray, in list order. A null list falls back to the full
     * update, an empty list changes nothing, unknown keys are skipped and repeated keys just copy
     * again. Unlike the full update, the error_code key does copy errorCode.
     */
    public void update(T newItem, List<String> keyArray) {
        if (newItem != null) {
            if (keyArray == null) {
                update(newItem);
                return;
            }
            for (String key : keyArray) {
                if ("id".equals(key)) {
                    this.id = newItem.id;
                } else if ("seq_id".equals(key)) {
                    this.seqId = newItem.seqId;
                } else if ("mtime".equals(key)) {
                    this.mTime = newItem.mTime;
                } else if ("from_uid".equals(key)) {
                    this.fromUid = newItem.fromUid;
                } else if ("to_uid".equals(key)) {
                    this.toUid = newItem.toUid;
                } else if ("msg_text".equals(key)) {
                    this.msgText = newItem.msgText;
                } else if ("is_send".equals(key)) {
                    this.isSend = newItem.isSend;
                } else if (MSG_STATUS.equals(key)) {
                    this.msgStatus = newItem.msgStatus;
                } else if (READ_STATUS.equals(key)) {
                    this.readStatus = newItem.readStatus;
                } else if (SEND_STATUS.equals(key)) {
                    this.sendStatus = newItem.sendStatus;
                } else if ("conversation_id".equals(key)) {
                    this.conversation_id = newItem.conversation_id;
                } else if ("msg_type".equals(key)) {
                    this.privateMsgType = newItem.privateMsgType;
                } else if ("error_code".equals(key)) {
                    this.errorCode = newItem.errorCode;
                }
            }
        }
    }

    /**
     * Every message hashes to the same value, because equals may match on either the local id or
     * the seqId, so no single field agrees with it.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Requires the exact same class, so a subclass instance never equals a PrivateMsgInfo.
     * Example: seqIds 42 and 42 are equal whatever their ids, while seqIds 0 and 42 fall back to
     * comparing id, so ids 3 and 3 are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PrivateMsgInfo.class != obj.getClass()) {
            return false;
        }
        PrivateMsgInfo<?> other = (PrivateMsgInfo) obj;
        long ownSeqId = this.seqId;
        // Messages without a server sequence id are compared by their local id
        if (ownSeqId == 0 || other.seqId == 0) {
            if (this.id != other.id) {
                return false;
            }
        } else if (ownSeqId != other.seqId) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "[fromUid = " + this.fromUid + ", toUid = " + this.toUid + ", isSend = " + this.isSend + ", mTime = " + this.mTime + ", seqId = " + this.seqId + ", conversation_id = " + this.conversation_id + ", id = " + this.id + ", readStatus = " + this.readStatus + ", sendStatus = " + this.sendStatus + ", msgStatus = " + this.msgStatus + ", privateMsgType = " + this.privateMsgType + ", errorCode = " + this.errorCode + ", msgText = " + this.msgText + "]";
    }
}
