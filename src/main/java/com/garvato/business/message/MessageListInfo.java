/*
 * Maps one message-list row to the msg_list_info table through ORMLite annotations, and both enums
 * are stored as their names. A row is built either with the no-argument constructor, as type
 * SOCIATY, or from a one-to-one IM message, which makes it PERSONAL and sets its status from the
 * message's send type. updateBy merges a newer copy into an existing row. Both of these paths pass
 * the send time to updateOnTopTime, so a pinned row's pin time keeps pace with its latest message.
 */
package com.garvato.business.message;

import android.text.TextUtils;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.garvato.business.im.Im1v1MsgInfo;

import java.io.Serializable;

@DatabaseTable(tableName = "msg_list_info")
public class MessageListInfo implements Serializable {
    /**
     * These constants match the columnName values on the annotated fields below, so a column name
     * and its constant cannot drift apart.
     */
    public static final String FIELD_ENTITY_ID = "entityId";
    public static final String FIELD_MSG_TYPE = "msgType";
    public static final String FIELD_SEND_TIME = "sendTime";
    public static final String FIELD_UNREAD_COUNT = "unreadCount";
    public static final String FIELD_ON_TOP_TIME = "onTopTime";
    /**
     * ORMLite builds rows through this constructor. msgType defaults here because its column is
     * declared canBeNull = false.
     */
    public MessageListInfo() {
        msgType = MsgType.SOCIATY;
    }

    public enum Status {
        UNREAD,
        READED,
        SENDED,
        UNSEND
    }

    public enum MsgType {
        SOCIATY,
        PERSONAL,
        GROUP_CHAT,
        SYSTEM,
    }

    @DatabaseField(generatedId = true)
    public long id;

    @DatabaseField
    public long msgUserId;
    @DatabaseField
    public String msgUserName;

    @DatabaseField
    public String entityIconUrl;
    @DatabaseField
    public int entityIconIndex;
    @DatabaseField
    public String entityName;
    @DatabaseField(columnName = FIELD_ENTITY_ID)
    public long entityId;
    /**
     * 消息发送者的Id
     */
    @DatabaseField
    public long parentId;

    @DatabaseField
    public String msg;

    @DatabaseField(canBeNull = false, columnName = FIELD_MSG_TYPE, dataType = DataType.ENUM_STRING)
    public MsgType msgType;

    @DatabaseField(columnName = FIELD_UNREAD_COUNT)
    public int unreadCount;

    @DatabaseField(columnName = FIELD_SEND_TIME)
    public long sendTime;

    @DatabaseField(columnName = FIELD_ON_TOP_TIME)
    public long onTopTime;

    @DatabaseField(dataType = DataType.ENUM_STRING)
    public Status status;

    /**
     * entityId comes from the sendUid argument, while parentId comes from the message's own
     * sendUid. The two can differ.
     */
    public MessageListInfo(Im1v1MsgInfo im1v1MsgInfo, long sendUid) {
        this.entityId = sendUid;
        if (null != im1v1MsgInfo) {
            this.parentId = im1v1MsgInfo.sendUid;
            this.msgUserName = im1v1MsgInfo.getNick();
            this.entityIconUrl = im1v1MsgInfo.senderIcon;
            this.msg = im1v1MsgInfo.msgText;
            this.msgType = MsgType.PERSONAL;
            this.sendTime = im1v1MsgInfo.getTimeStamp();
            updateOnTopTime(this.sendTime);
            // 根据发送类型设置消息状态
            switch (im1v1MsgInfo.sendType) {
                // A send type of 33 gives SENDED, and 32 or 34 give UNSEND. Any other value leaves
                // status null.
                case 33:
                    status = Status.SENDED;
                    break;
                case 32:
                case 34:
                    status = Status.UNSEND;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 更新消息置顶时间
     * @param sendTime 消息发送时间
     */
    private void updateOnTopTime(long sendTime) {
        // The pin time only moves forward, and only for pinned rows. For example, onTopTime 100
        // with sendTime 150 becomes 150. A row with onTopTime 0 stays unpinned.
        if (onTopTime > 0 && onTopTime < sendTime) {
            onTopTime = sendTime;
        }
    }

    /**
     * 用传入信息中非空、非0的值更新当前数据，id仅在当前为0时更新
     */
    public void updateBy(MessageListInfo msgListInfo) {
        if (null != msgListInfo) {
            if (id == 0) {
                id = msgListInfo.id;
            }
            if (!TextUtils.isEmpty(msgListInfo.msg)) {
                msg = msgListInfo.msg;
            }
            if (!TextUtils.isEmpty(msgListInfo.msgUserName)) {
                msgUserName = msgListInfo.msgUserName;
            }
            if (msgListInfo.msgUserId != 0) {
                msgUserId = msgListInfo.msgUserId;
            }
            unreadCount = msgListInfo.unreadCount;
            if (msgListInfo.sendTime != 0) {
                sendTime = msgListInfo.sendTime;
                updateOnTopTime(sendTime);
            }
        }
    }
}
