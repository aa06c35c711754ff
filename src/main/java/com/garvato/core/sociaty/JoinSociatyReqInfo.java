package com.garvato.core.sociaty;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.Comparator;

/**
 * The Class JoinSociatyReqInfo.
 */
@DatabaseTable(tableName = "join_sociaty_req")
public class JoinSociatyReqInfo implements Serializable {

    /** The Constant GROUP_ID. */
    public static final String GROUP_ID = "groupId";

    /** The Constant UID. */
    public static final String UID = "uid";

    /** The Constant STATUS. */
    public static final String STATUS = "status";

    /** The Constant RECV_TIME. */
    public static final String RECV_TIME = "recvTime";

    /**
     * Gets the current time.
     *
     * @return the current time
     */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /** The status comparator. */
    private static StatusComparator statusComparator;

    /** The id. */
    @DatabaseField(generatedId = true) public long id;

    /** The group id. */
    @DatabaseField(columnName = GROUP_ID) public long groupId;

    /** The adminId. */
    @DatabaseField public int adminId;

    /** The uid. */
    @DatabaseField(columnName = UID) public int uid;

    /** The recv time. */
    @DatabaseField(columnName = RECV_TIME) public long recvTime = getCurrentTime();

    /** The logo url. */
    @DatabaseField public String logoUrl;

    /** The nick. */
    @DatabaseField public String nick;

    /** The logo index. */
    @DatabaseField public int logoIndex;

    /** The auth msg. */
    @DatabaseField public String authMsg;

    /** The status. */
    @DatabaseField(columnName = STATUS, dataType = DataType.ENUM_STRING) public Status status = Status.WAITING;

    /**
     * Update.
     *
     * @param dest
     *            the dest
     */
    public void update(JoinSociatyReqInfo dest) {
        // Copies this object's status and display fields into dest. The id, groupId, adminId, uid
        // and recvTime of dest keep their values, and a null dest is ignored.
        if (dest != null) {
            dest.logoUrl = logoUrl;
            dest.status = status;
            dest.nick = nick;
            dest.logoIndex = logoIndex;
            dest.authMsg = authMsg;
        }
    }

    /**
     * Gets the status comparator.
     *
     * @return the status comparator
     */
    public static StatusComparator getStatusComparator() {
        // Created on first use and shared by every caller afterwards.
        if(statusComparator == null) {
            statusComparator = new StatusComparator();
        }
        return statusComparator;
    }

    /**
     * The Class StatusComparator.
     */
    public static class StatusComparator implements Comparator {

        @Override
        public int compare(Object lhs, Object rhs) {
            // Raw Comparator: any argument that is neither null nor a JoinSociatyReqInfo throws
            // ClassCastException.
            return compareByStatus((JoinSociatyReqInfo) lhs, (JoinSociatyReqInfo) rhs);
        }

        /**
         * Compare by status.
         *
         * @param lhs
         *            the lhs
         * @param rhs
         *            the rhs
         * @return the int
         */
        public int compareByStatus(JoinSociatyReqInfo lhs, JoinSociatyReqInfo rhs) {
            // WAITING sorts before every other status. Null entries and null status count as not
            // waiting. All non-waiting entries compare equal, so a stable sort such as
            // Collections.sort keeps their existing order.
            final Status lstatus = lhs != null ? lhs.status : null;
            final Status rstatus = rhs != null ? rhs.status : null;

            if (lstatus == Status.WAITING) {
                return rstatus == Status.WAITING ? 0 : -1;
            } else {
                return rstatus == Status.WAITING ? 1 : 0;
            }
        }
    }

    /**
     * The Enum Status.
     */
    public enum Status {

        /** The WAITING. */
        WAITING,

        /** The APPROVED. */
        APPROVED,

        /** The REJECTED. */
        REJECTED,

        /** The HANDLED. */
        HANDLED;

        @Override
        public String toString() {
            // Display text for handled requests. WAITING has none and yields an empty string.
            switch (this) {
                case APPROVED:
                    return "已同意";
                case REJECTED:
                    return "已拒绝";
                case HANDLED:
                    return "其他管理员已处理";
                default:
                    return "";
            }
        }
    }
}
