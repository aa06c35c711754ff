package com.garvato.business.im;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The highest private-message sequence numbers pulled so far (the message seq and its extended seq), from which the
 * next pull continues; a table of the IM database.
 */
@DatabaseTable(tableName = "im_max_seq")
public class MaxSeqInfo {

    @DatabaseField(id = true)
    public long id;

    @DatabaseField
    public int maxSeq1;

    @DatabaseField
    public long maxSeq2;

    public MaxSeqInfo() {
    }

    public MaxSeqInfo(long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "MaxSeqInfo{id=" + id + ", maxSeq1=" + maxSeq1 + ", maxSeq2=" + maxSeq2 + "}";
    }
}
