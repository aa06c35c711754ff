/*
 * Stores a system notification, such as a friend or group join request, in its own ORMLite table
 * on top of MessageInfo. The read flag is kept as the text READ or UNREAD in the `reserve1`
 * column, and a request's outcome is kept as an enum stored by name. For add-friend messages the
 * displayed text is built from the sender's name instead of the stored `msgText`.
 */
package com.garvato.business.im;

import android.text.TextUtils;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "im_sysMessage_list")
public class SysMessageInfo extends MessageInfo {
    public static final String SYSMSGSTATUS_FIELD_NAME = "status";

    public static final String READ = "read";
    public static final String UNREAD = "unread";

    public static final String ADD_FRIEND_MSG = "对方请求添加你为好友";
    public static final String ADD_FRIEND_MSG_2 = "%s请求添加你为好友";
    public static final String REQ_FRIEND_MSG = "请求添加你为好友";
    public static final String JOIN_SOCIATY_REQ_MSG = "对方请求加入群";
    public static final String JOIN_SOCIATY_REQ_MSG_2 = "%s申请加入%s";
    public static final String REQ_SOCIATY_MSG = "申请加入群";

    @DatabaseField
    public String reserve3;

    @DatabaseField
    public int inviteAddGroupType;

    @DatabaseField
    public int inviteAddGroupCheckSum;

    @DatabaseField
    public String reserve2;

    /**
     * Defaults to UNREAD, so a newly built message counts as unread until setRead(true) is called.
     */
    @DatabaseField
    public String reserve1 = UNREAD;

    /**
     * Stored as the enum constant's name string, so renaming a constant breaks rows already saved.
     */
    @DatabaseField(columnName = SYSMSGSTATUS_FIELD_NAME, dataType = DataType.ENUM_STRING)
    public SysMsgStatus status;

    public enum SysMsgStatus {

        UNPASS, PASSED
    }


    public void setRead(boolean isRead) {
        this.reserve1 = (isRead) ? READ : UNREAD;
    }

    /**
     * Any value other than READ counts as unread, including null or other text left in reserve1.
     */
    public boolean isRead() {
        return READ.equals(reserve1);
    }

    public String getMsgText() {
        // Only AddFriend messages get generated text; an empty or null senderName yields the fixed
        // request text, otherwise the name is formatted into the %s template.
        if (msgType == MessageType.AddFriend) {
            if (TextUtils.isEmpty(senderName)) {
                return ADD_FRIEND_MSG;
            } else {
                return String.format(ADD_FRIEND_MSG_2, senderName);
            }
        }
        return msgText;
    }

}
