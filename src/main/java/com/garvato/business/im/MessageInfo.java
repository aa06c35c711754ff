/*
 * Abstract base for message-list entries stored by ORMLite: a generated id, sender ids, send time,
 * sender display data, text stored through StringEncryptPersister, and a required message type.
 */
package com.garvato.business.im;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.garvato.business.encrypt.StringEncryptPersister;

import java.io.Serializable;

public abstract class MessageInfo implements Serializable {
    public static final String ID_FIELD_NAME = "id";

    @DatabaseField(generatedId = true)
    public long id;

    public static final String SENDERUID_FIELD_NAME = "senderUid";
    /**
     * Sender uid, group id and guild id default to 0 both in Java and in the column, so 0 stands
     * for no such sender.
     */
    @DatabaseField(columnName = SENDERUID_FIELD_NAME, defaultValue = "0")
    public long senderUid = 0;

    public static final String SENDERGID_FIELD_NAME = "senderGid";
    @DatabaseField(columnName = SENDERGID_FIELD_NAME, defaultValue = "0")
    public long senderGid = 0; // 消息如果来自群，则群ID

    public static final String SENDERFID_FIELD_NAME = "senderFid";
    @DatabaseField(columnName = SENDERFID_FIELD_NAME, defaultValue = "0")
    public long senderFid = 0; // 消息如果来自工会，则工会ID

    public static final String SENDTIME_FIELD_NAME = "sendTime";
    @DatabaseField(columnName = SENDTIME_FIELD_NAME)
    public long sendTime;

    /**
     * 显示发送者的昵称
     */
    @DatabaseField
    public String senderName;

    /**
     * 发送者头像的URL
     */
    @DatabaseField
    public String senderPhotoUrl;

    @DatabaseField(columnName = "msgText", persisterClass = StringEncryptPersister.class)
    public String msgText;

    public static final String MSGTYPE_FIELD_NAME = "msgType";
    /**
     * Stored by enum name, so renaming a MessageType constant breaks the mapping of rows already
     * stored, and a null type cannot be saved.
     */
    @DatabaseField(columnName = MSGTYPE_FIELD_NAME, canBeNull = false, dataType = DataType.ENUM_STRING)
    public MessageType msgType;

    //存储一些未知的消息类型
    public String actionType;
}
