package com.garvato.business.im;

import com.j256.ormlite.field.DatabaseField;

/**
 * A row of the 1v1 message store's reference table: a shared message table (keyed by its name) and the
 * uid of the buddy whose first message created it.
 */
public class ImDivideTableReferenceInfo {

    @DatabaseField(columnName = "divideTableName", id = true)
    public String divideTableName;

    @DatabaseField(columnName = "uid")
    public long uid;

    public String getDivideTableName() {
        return divideTableName;
    }

    public void setDivideTableName(String divideTableName) {
        this.divideTableName = divideTableName;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
