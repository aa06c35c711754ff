/*
 * ORMLite-mapped base for message-list entries: sender ids, name, photo URL, send time, text and a
 * message type stored by enum name. Annotations take column names from the public constants so
 * queries can use the same strings; subclasses supply the table.
 */
package com.garvato.core.im;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.yy.mobile.util.TimeUtils;

import java.io.Serializable;

public class CommonMineMessageInfo  implements Serializable {

    /**
     * generatedId means the database assigns id on insert.
     */
    @DatabaseField(generatedId = true)
    public long id;

    /**
     * The column default and the field initializer agree on 0, whether a row comes from the
     * database or from a new object.
     */
    @DatabaseField(columnName = SENDERUID_FIELD_NAME,defaultValue="0")
    public long senderUid = 0;

    @DatabaseField(columnName = SENDERGID_FIELD_NAME,defaultValue="0")
    public long senderGid = 0;
    @DatabaseField(columnName = SENDERFID_FIELD_NAME,defaultValue="0")
    public long senderFid = 0;
    @DatabaseField(columnName = FIELD_NICK)
    public String senderName;
    @DatabaseField(columnName = FIELD_PHOTO_URL)
    public String senderPhotoUrl;
    @DatabaseField(columnName = SENDTIME_FIELD_NAME)
    public long sendTime;
    @DatabaseField
    public String msgText;
    //这里需要注意保存进去到数据库的会是MineMsgType.name()，类型通过稍后通过MineMsgType.valueOf载入
    @DatabaseField(columnName = MSGTYPE_FIELD_NAME, canBeNull = false, dataType = DataType.ENUM_STRING)
    public MessageType msgType;
    
    public static final String SENDERUID_FIELD_NAME = "senderUid";
    public static final String SENDTIME_FIELD_NAME = "sendTime";
    public static final String SENDERGID_FIELD_NAME = "senderGid";
    public static final String SENDERFID_FIELD_NAME = "senderFid";
    /**
     * Matches the default column name ORMLite gives the id field, which has no explicit
     * columnName.
     */
    public static final String ID_FIELD_NAME = "id";
    public static final String FIELD_NICK = "senderName";
    public static final String FIELD_PHOTO_URL = "senderPhotoUrl";
    public static final String MSGTYPE_FIELD_NAME = "msgType";
    
    public String getSenderTimeFormatString(){
        return TimeUtils.formatTime(sendTime);
    }
    
}
