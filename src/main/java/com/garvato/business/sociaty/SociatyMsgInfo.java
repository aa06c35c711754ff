/*
 * Row of the ORMLite table sociaty_msg_info for one conversation entry: its entity, unread count,
 * and the last message with its sender, type, time and status. Instances are built empty, with the
 * type starting as SOCIATY, or copied field by field from another instance. The two helpers build
 * display text from the stored sender name and the current login.
 */
package com.garvato.business.sociaty;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.user.UserInfo;
import app.core.CoreManager;

import java.io.Serializable;

@DatabaseTable(tableName = "sociaty_msg_info")
public class SociatyMsgInfo implements Serializable {

    /**
     * Matches the default column name, which ORMLite takes from the field name entityId.
     */
    public static final String FIELD_ENTITY_ID = "entityId";

    public static final String FIELD_UNREAD_COUNT = "unreadCount";

    public static final String FIELD_LOGO_URL = "entityIconUrl";

    /**
     * ORMLite fills this on insert, and the copy constructor keeps the source's id.
     */
    @DatabaseField(generatedId = true)
    public long id;

    @DatabaseField
    public long entityId;

    @DatabaseField
    public long parentId;

    @DatabaseField
    public String entityName;

    @DatabaseField(columnName = FIELD_LOGO_URL)
    public String entityIconUrl;

    @DatabaseField
    public int entityIconIndex;

    @DatabaseField(columnName = FIELD_UNREAD_COUNT)
    public int unreadCount;

    @DatabaseField
    public long msgUserId;

    @DatabaseField
    public String msgUserName;

    @DatabaseField
    public String msg;

    /**
     * Stored as the constant's name, so renaming a constant breaks old rows while reordering does
     * not. Status is stored the same way.
     */
    @DatabaseField(canBeNull = false, dataType = DataType.ENUM_STRING)
    public MsgType msgType;

    @DatabaseField
    public long sendTime;

    @DatabaseField(dataType = DataType.ENUM_STRING)
    public Status status;

    public SociatyMsgInfo(SociatyMsgInfo other) {
        // A null source leaves every field at its Java default, so msgType stays null, unlike with
        // the no-argument constructor.
        if (other != null) {
            id = other.id;
            entityId = other.entityId;
            parentId = other.parentId;
            entityName = other.entityName;
            entityIconUrl = other.entityIconUrl;
            entityIconIndex = other.entityIconIndex;
            unreadCount = other.unreadCount;
            msgUserId = other.msgUserId;
            msgUserName = other.msgUserName;
            msg = other.msg;
            msgType = other.msgType;
            sendTime = other.sendTime;
            status = other.status;
        }
    }

    public String getPlaceholderMsg() {
        UserInfo info = CoreManager.getUserCore().getCacheLoginUserInfo();
        String nickname = null;
        if (info != null) {
            nickname = info.nickName;
        }
        // Falls back to the last login account's name when the cached nickname is null or empty,
        // limits it to 10 through getLimitString, and then puts it into the welcome text.
        return String.format("%s，欢迎加入群！", StringUtils.getLimitString(StringUtils.isNullOrEmpty(nickname) ? CoreManager.getAccountCore().getLastLoginAccount().name : nickname, 10));
    }

    public String getMsgUserName(int size) {
        return StringUtils.getLimitString(msgUserName, size);
    }

    public enum Status {
        UNREAD,
        READED,
        SENDED,//已发送
        UNSEND//未发送
    }

    public enum MsgType {
        SOCIATY,
        PERSONAL,
        GROUP_CHAT,
        SYSTEM,
    }

    public SociatyMsgInfo() {
        msgType = SociatyMsgInfo.MsgType.SOCIATY;
    }

}
