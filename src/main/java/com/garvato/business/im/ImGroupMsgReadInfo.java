/*
 * Tracks, per message folder, how many messages have been seen and when, for the logged-in user. A
 * row keyed by folder id stores the user, group, folder, message count and update time.
 */
package com.garvato.business.im;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * Persisted by ORMLite in the table named here; only the annotated fields become columns.
 */
@DatabaseTable(tableName = "im_group_msg_read_info")
public class ImGroupMsgReadInfo implements Serializable {

    public static final String LOINID_COLUMN_NAME = "login_uid";
    public static final String GID_COLUMN_NAME = "mgid";
    public static final String FID_COLUMN_NAME = "mfId";

    /*
     ***********************
     * for database fields
     ***********************
     */
    @DatabaseField(columnName = LOINID_COLUMN_NAME)
    public long loginUid;

    @DatabaseField
    public int mSumMsgNum;

    @DatabaseField
    public int mUpdateTime;

    @DatabaseField(columnName = GID_COLUMN_NAME)
    public long mgId;

    /**
     * The folder id is the primary key, so the table holds at most one row per folder even across
     * groups or users.
     */
    @DatabaseField(columnName = FID_COLUMN_NAME, id = true)
    public long mfId;


    /*
     ******************
     * for database
     ******************
     */
    public ImGroupMsgReadInfo() {

    }

    /**
     * Takes the field values in the order uid, count, update time, group, folder, with myUid
     * stored as loginUid.
     */
    public ImGroupMsgReadInfo(long myUid,
                              int mSumMsgNum,
                              int mUpdateTime,
                              long mgId,
                              long mfId) {
        this.loginUid = myUid;
        this.mSumMsgNum = mSumMsgNum;
        this.mUpdateTime = mUpdateTime;
        this.mgId = mgId;
        this.mfId = mfId;
    }

    @Override
    public String toString() {

        return "ImGroupMsgReadInfo{" +
                "uid=" + loginUid +
                ", mgId=" + mgId +
                ", mfId=" + mfId +
                ", mSumMsgNum=" + mSumMsgNum +
                ", mUpdateTime=" + mUpdateTime +
                '}';
    }
}
