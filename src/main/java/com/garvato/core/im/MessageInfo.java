/*
 * Abstract base for stored chat messages, holding the sender identity, send time, text and type
 * shared by the message tables below. The column-name constants let query code use the same names
 * as the annotations. It also turns the send time into a short display string.
 */
package com.garvato.core.im;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.yy.mobile.util.DateFormatUtils;

import java.io.Serializable;
import java.util.Calendar;

public abstract class MessageInfo implements Serializable {

    public static final String ID_FIELD_NAME = "id";
    public static final String SENDTIME_FIELD_NAME = "sendTime";
    public static final String SENDERUID_FIELD_NAME = "senderUid";
    public static final String SENDERGID_FIELD_NAME = "senderGid";
    public static final String MSGTYPE_FIELD_NAME = "msgType";
    public static final String SENDERFID_FIELD_NAME = "senderFid";

    /**
     * 今天的消息只显示时间，之前的显示日期
     */
    public String getSenderTimeFormatString() {
        // Today is moved to 23:59:59, so the gap to sendTime is under one full day exactly when
        // the message was sent today.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 23);
        today.set(Calendar.MINUTE, 59);
        today.set(Calendar.SECOND, 59);
        final long timeDiff = today.getTime().getTime() - this.sendTime;
        // A send time later than today's end gives a negative gap, clamped to 0 so it still shows
        // as a time.
        final long ms = timeDiff < 0 ? 0 : timeDiff;
        final long ds = 1000 * 60 * 60 * 24;
        // Sent today at 09:30, the gap is about 14.5 hours, days is 0 and it shows 09:30; sent
        // yesterday at 22:00, the gap is about 26 hours, days is 1 and it shows month and day.
        final long days = ms / ds;
        final Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.clear();
        dateCalendar.setTimeInMillis(sendTime);

        return days == 0 ? DateFormatUtils.getDateFormat("HH:mm").format(dateCalendar.getTime())
                : DateFormatUtils.getDateFormat("M月d日").format(dateCalendar.getTime());
    }

    @DatabaseField(generatedId = true)
    public long id;
    @DatabaseField
    public String senderName;
    @DatabaseField
    public String senderPhotoUrl;
    @DatabaseField(columnName = SENDERUID_FIELD_NAME, defaultValue = "0")
    public long senderUid = 0;
    @DatabaseField(columnName = SENDERGID_FIELD_NAME, defaultValue = "0")
    public long senderGid = 0;
    @DatabaseField(columnName = SENDERFID_FIELD_NAME, defaultValue = "0")
    public long senderFid = 0;
    @DatabaseField(columnName = SENDTIME_FIELD_NAME)
    public long sendTime;
    @DatabaseField
    public String msgText;
    /**
     * Stored by constant name, and the column rejects null.
     */
    @DatabaseField(columnName = MSGTYPE_FIELD_NAME, canBeNull = false, dataType = DataType.ENUM_STRING)
    public MessageType msgType;
}
