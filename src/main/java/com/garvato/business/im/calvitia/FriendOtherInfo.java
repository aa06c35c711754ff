/*
 * Maps one row of the ORMLite table "friend_other_info", holding one typed key/value entry for a
 * buddy along with an update time and three spare string columns. The public column-name constants
 * match the column names in the annotations, so queries can refer to columns without literal
 * strings.
 */
package com.garvato.business.im.calvitia;

import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 可扩展的信息
 */
@DatabaseTable(tableName = "friend_other_info")
public class FriendOtherInfo implements Serializable {
    public static final String FIELD_BUDDY_ID = "buddyId";
    public static final String FIELD_INFO_TYPE = "info_type";
    public static final String FIELD_INFO_KEY = "info_key";
    public static final String FIELD_INFO_VALUE = "info_value";
    public static final String FIELD_UPDATE_TIME = "update_time";
    public static final String INFO_TYPE_PAY_CHAT = "pay_chat";

    /**
     * Left as 0 until the row is inserted, because ORMLite assigns the generated id at that point.
     */
    @DatabaseField(generatedId = true)
    public long id;
    @DatabaseField(columnName = FIELD_BUDDY_ID)
    public String buddyId;
    @DatabaseField(columnName = FIELD_INFO_TYPE)
    public String infoType;
    @DatabaseField(columnName = FIELD_INFO_KEY)
    public String infoKey;
    @DatabaseField(columnName = FIELD_INFO_VALUE)
    public String infoValue;
    @DatabaseField(columnName = FIELD_UPDATE_TIME)
    public long updateTime;
    @DatabaseField
    public String reverse1;
    @DatabaseField
    public String reverse2;
    @DatabaseField
    public String reverse3;

    /**
     * Only buddyId is checked, so a row with a null or "" buddyId counts as empty even if it has
     * other values.
     */
    public boolean isEmpty(){
        return TextUtils.isEmpty(buddyId);
    }
}
