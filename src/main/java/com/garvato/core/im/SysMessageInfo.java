/*
 * System-message row carrying an approval status, a read flag and group-invite numbers, plus the
 * text templates for friend and group join requests. The read flag lives in reserve1 as one of two
 * marker strings, set and tested through setRead and isRead.
 */
package com.garvato.core.im;

import android.text.TextUtils;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "im_sysMessage_list")
public class SysMessageInfo extends MessageInfo {

    public static final String SYSMSGSTATUS_FIELD_NAME = "status";
    public static final String REQ_FRIEND_MSG = "请求添加你为好友";
    public static final String ADD_FRIEND_MSG_2 = "%s" + REQ_FRIEND_MSG;
    public static final String ADD_FRIEND_MSG = "对方" + REQ_FRIEND_MSG;

    /**
     * 申请加入群的文案.
     */
    public static final String REQ_SOCIATY_MSG = "申请加入群";
    /**
     * 申请加入群的文案.
     */
    public static final String JOIN_SOCIATY_REQ_MSG_2 = "%s申请加入%s";


    /**
     * 请求加入群的文案.
     */
    public static final String JOIN_SOCIATY_REQ_MSG = "对方请求加入群";

    public enum SysMsgStatus {
        UNPASS, PASSED
    }

    @DatabaseField(columnName = SYSMSGSTATUS_FIELD_NAME, dataType = DataType.ENUM_STRING)
    public SysMsgStatus status;

    /**
     * New objects start unread; isRead is true only for exactly READ, so null or any other text
     * counts as unread.
     */
    @DatabaseField
    public String reserve1 = UNREAD;
    @DatabaseField
    public String reserve2;
    @DatabaseField
    public String reserve3;
    @DatabaseField
    public int inviteAddGroupType;
    @DatabaseField
    public int inviteAddGroupCheckSum;

    public static final String READ = "read";
    public static final String UNREAD = "unread";

    public void setRead(boolean isread) {
        this.reserve1 = isread ? READ : UNREAD;
    }

    public boolean isRead() {
        return READ.equals(this.reserve1);
    }


    /**
     * For AddFriend the stored msgText is ignored: a senderName of X gives X followed by
     * REQ_FRIEND_MSG, and an empty name gives ADD_FRIEND_MSG. Other types return msgText
     * unchanged.
     */
    public String getMsgText() {
        String text = msgText;
        if (msgType == MessageType.AddFriend) {
            if (TextUtils.isEmpty(senderName)) {
                return ADD_FRIEND_MSG;
            } else {
                return String.format(ADD_FRIEND_MSG_2, senderName);
            }
        }
        return text;
    }
}
