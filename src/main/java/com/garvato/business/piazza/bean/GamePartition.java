package com.garvato.business.piazza.bean;

import com.yy.mobile.util.DontProguardClass;

/**
 * A zone (区服) of a team game. EMPTY stands for "no zone chosen"; two zones are the same zone when
 * id and name match.
 */
@DontProguardClass
public class GamePartition {
    public static final GamePartition EMPTY = new GamePartition();

    public String id;
    public String partitionName;

    public boolean isEmpty() {
        return partitionName == null || partitionName.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GamePartition that = (GamePartition) o;
        return (id != null ? id.equals(that.id) : that.id == null)
                && (partitionName != null ? partitionName.equals(that.partitionName) : that.partitionName == null);
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        return 31 * result + (partitionName != null ? partitionName.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GamePartition{id='" + id + "', partitionName='" + partitionName + "'}";
    }
}
