package com.garvato.core.sociaty;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.yy.mobile.util.ParseUtils;
import app.core.CoreManager;
import com.garvato.business.user.UserInfo;

import java.io.Serializable;

/**
 * 系统消息.
 */
@DatabaseTable(tableName = "sociaty_msg_info")
public class SociatyMsgInfo implements Serializable {

    /** The id. */
    @DatabaseField(generatedId = true) public long id; // ID

    /** The entity id. */
    @DatabaseField public long entityId;

    /** The parent id. */
    @DatabaseField public long parentId;

    /** The entity name. */
    @DatabaseField public String entityName;

    /** The entity icon url. */
    @DatabaseField(columnName = FIELD_LOGO_URL) public String entityIconUrl;

    /** The entity icon index. */
    @DatabaseField public int entityIconIndex;

    /** The unread count. */
    @DatabaseField(columnName = FIELD_UNREAD_COUNT) public int unreadCount;// 未读消息

    /** The msg user id. */
    @DatabaseField public long msgUserId;

    /** The msg user name. */
    @DatabaseField public String msgUserName;

    /** The msg. */
    @DatabaseField public String msg;

    /** The msg type. */
    @DatabaseField(canBeNull = false, dataType = DataType.ENUM_STRING) public MsgType msgType;

    /** The send time. */
    @DatabaseField public long sendTime;

    /** The status. */
    @DatabaseField(dataType = DataType.ENUM_STRING) public Status status;

    /**
     * Instantiates a new sociaty msg info.
     */
    public SociatyMsgInfo() {
        // The msgType column is declared non-null, so a newly built message starts as SOCIATY.
        msgType = MsgType.SOCIATY;
    }

    /**
     * Instantiates a new sociaty msg info.
     *
     * @param other the other
     */
    public SociatyMsgInfo(SociatyMsgInfo other) {
        // Copies every field, the generated id included. With a null source nothing is set, not
        // even the SOCIATY default of the no-argument constructor.
        if (other != null) {
            this.id = other.id;
            this.entityId = other.entityId;
            this.parentId = other.parentId;
            this.entityName = other.entityName;
            this.entityIconUrl = other.entityIconUrl;
            this.entityIconIndex = other.entityIconIndex;
            this.unreadCount = other.unreadCount;
            this.msgUserId = other.msgUserId;
            this.msgUserName = other.msgUserName;
            this.msg = other.msg;
            this.msgType = other.msgType;
            this.sendTime = other.sendTime;
            this.status = other.status;
        }
    }

    /**
     * The Enum Status.
     */
    public enum Status {

        /** The UNREAD. */
        UNREAD, /* 未读*/

        /** The READED. */
        READED, /* 已读*/

        /** The SENDED. */
        SENDED, /* 已发送*/

        /** The UNSEND. */
        UNSEND /*未发送*/
    }

    /**
     * The Enum MsgType.
     */
    public enum MsgType {

        /** The SOCIATY. */
        SOCIATY, /* 行会消息*/

        /** The PERSONAL. */
        PERSONAL, /* 个人消息*/

        /** The GROUP chat. */
        GROUP_CHAT, /* 群聊消息*/

        /** The SYSTEM. */
        SYSTEM /*系统消息*/
    }


    /**
     * 获取占位消息.
     *
     * @return the placeholder msg
     */
    public String getPlaceholderMsg() {
        // Prefers the current user's nickname and falls back to the last login account's name when
        // that is empty. The name is cut by ParseUtils.truncate with a limit of 10.
        UserInfo userInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
        String uname = null;
        if (userInfo != null) {
            uname = userInfo.nickName;
        }
        if (ParseUtils.isEmpty(uname)) {
            uname = CoreManager.getAuthCore().getLastLoginAccount().name;
        }
        return String.format("%s，欢迎加入群！", ParseUtils.truncate(uname, 10));
    }

    /**
     * 控制用户名显示长度.
     *
     * @param maxLength the max length
     * @return 显示的用户名
     */
    public String getMsgUserName(int maxLength) {
        // Only the returned text is shortened; the stored msgUserName stays unchanged.
        return ParseUtils.truncate(msgUserName, maxLength);
    }

    /** The Constant FIELD_ENTITY_ID. */
    public static final String FIELD_ENTITY_ID = "entityId";

    /** The Constant FIELD_LOGO_URL. */
    public static final String FIELD_LOGO_URL = "entityIconUrl";

    /** The Constant FIELD_UNREAD_COUNT. */
    public static final String FIELD_UNREAD_COUNT = "unreadCount";
}
