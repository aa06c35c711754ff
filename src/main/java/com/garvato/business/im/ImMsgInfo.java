/*
 * Abstract base holding the fields every IM message kind shares, most mapped to ORMLite columns
 * whose names are exposed as constants for queries; msgText is stored through
 * StringEncryptPersister. The integer codes fall in separate ranges: raw types 256 to 259, read
 * states 16 to 18, send states 32 to 34, and record status 48 and 49. Subclasses supply sender,
 * time, sequence id and ownership through the abstract getters, and the type parameter lets update
 * accept the concrete subtype.
 */
package com.garvato.business.im;

import com.j256.ormlite.field.DatabaseField;
import com.garvato.business.encrypt.StringEncryptPersister;

import java.io.Serializable;

public abstract class ImMsgInfo<T extends  ImMsgInfo> implements Serializable {

    /**
     * 文本消息
     */
    public static final int TEXT_RAW_TYPE = 256;
    /**
     * 图文混排
     */
    public static final int IMAGE_RAW_TYPE = TEXT_RAW_TYPE + 1;
    /**
     * 语音消息(客户端而已)
     */
    public static final int VOICE_RAW_TYPE = TEXT_RAW_TYPE + 2;
    /**
     * @消息
     */
    public static final int AT_RAW_TYPE = TEXT_RAW_TYPE + 3;

    /**
     * 聊天记录未读状态
     */
    public static final int NOT_READ = 16; //0x0010
    /**
     * 聊天记录语音已读状态
     */
    public static final int VOICE_READ = 18;//0x0012
    /**
     * 聊天记录已读状态
     */
    public static final int READ = 17;     //0x0011

    /**
     * Send states for sendType, in the 0x20 range next to the 0x10 read states.
     */
    public static final int NOT_SENDED = 32;  //0x0020
    public static final int SENDED = 33;      //0x0021
    public static final int SENDING = 34;     //0x0022

    /**
     * Column names shared with subclasses; Im1v1MsgInfo uses local_seq_id as its id column and
     * send_uid for sendUid.
     */
    public static final String SEND_UID_COLUMN_NAME = "send_uid";
    public static final String LOCAL_SEQ_ID_COLUMN_NAME = "local_seq_id";

    /**
     * 原始消息类型
     */
    public int msgRawType;

    /**
     * 发送的类型
     */
    @DatabaseField(columnName = SEND_STATE_COLUMN_NAME)
    public int sendType;
    /**
     * These constants can follow the annotations that use them because they are compile-time
     * constants.
     */
    public static final String SEND_STATE_COLUMN_NAME = "send_state";

    /**
     * 是否发送到服务器
     */
    public boolean isSendToServer;

    /**
     * 已读未读状态
     */
    @DatabaseField(columnName = READ_STATE_COLUMN_NAME)
    public int readType;
    public static final String READ_STATE_COLUMN_NAME = "read_state";

    /**
     * 消息类型:如音频,图片,emoji
     */
    @DatabaseField(columnName = MSG_TYPE)
    public int msgType;
    public static final String MSG_TYPE = "msg_type";

    /**
     * 显示发送者的昵称
     */
    @DatabaseField
    public String nickName;

    /**
     * 发送者的ICON的URL
     */
    @DatabaseField(columnName = SENDER_ICON_COLUMN_NAME)
    public String senderIcon;
    public static final String SENDER_ICON_COLUMN_NAME = "sender_icon";

    /**
     * 消息的文本内容
     */
    @DatabaseField(columnName = "msgText", persisterClass = StringEncryptPersister.class)
    public String msgText;

    /**
     * 每条聊天消息的发送时间
     */
    @DatabaseField(columnName = MSG_SEND_TIMESTAMP)
    public long timeStamp;
    public static final String MSG_SEND_TIMESTAMP = "msg_send_timestamp";

    /**
     * 保留字段
     */
    @DatabaseField
    public String reverse1;
    /**
     * 保留字段
     */
    @DatabaseField
    public String reverse2;
    /**
     * 保留字段
     */
    @DatabaseField
    public String reverse3;

    /**
     * New records start as CREATE (0x30); the paired value is DELETE (0x31).
     */
    @DatabaseField(columnName = MSG_STATUS)
    public int msgStatus = CREATE;  // CREATE DELETE
    public static final String MSG_STATUS = "msg_status";

    /**
     * animated, isopen, msgRawType, isSendToServer and isRobotMsg have no DatabaseField and are
     * not stored.
     */
    public boolean animated;    //是否播放动画

    /**
     * 显示录音时间宽度
     */
    public boolean isopen;

    //清空历史记录  CREATE DELETE
    public static final int CREATE = 0x0030; //0x0030
    public static final int DELETE = 0x0031; //0x0031
    public static final String MSG_REVERSE2 = "reverse2";
    public static final String MSG_REVERSE3 = "reverse3";
    public static final String IS_SEND = "isSend";

    public boolean isRobotMsg;

    public abstract long getSendUid();
    public abstract long getTimeStamp();
    public abstract void setTimeStamp(long timeStamp);
    public abstract String getSeqId();
    public abstract boolean isSendByMe(long myUid);

    /**
     * Null is ignored; only the listed fields are copied, so msgStatus, msgRawType,
     * isSendToServer, animated, isopen and isRobotMsg keep this object's values.
     */
    public void update(T info) {
        if (info == null) {
            return;
        }
        this.msgText = info.msgText;
        this.readType = info.readType;
        this.sendType = info.sendType;
        this.nickName = info.nickName;
        this.senderIcon = info.senderIcon;
        this.msgType = info.msgType;
        this.timeStamp = info.timeStamp;
        this.reverse1 = info.reverse1;
        this.reverse2 = info.reverse2;
        this.reverse3 = info.reverse3;
    }
}
