package com.garvato.business.sociaty;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.Comparator;

@DatabaseTable(tableName = "join_sociaty_req")
public class JoinSociatyReqInfo implements Serializable {
    @DatabaseField(generatedId = true)
    public long id;
    @DatabaseField(columnName = "uid")
    public int uid;
    @DatabaseField
    public int adminId;
    @DatabaseField
    public String nick;
    @DatabaseField
    public String logoUrl;
    @DatabaseField
    public int logoIndex;
    @DatabaseField
    public String authMsg;
    @DatabaseField(columnName = "groupId")
    public long groupId;
    /**
     * Defaults to the creation time in milliseconds. Rows read back from the table take the stored
     * value instead.
     */
    @DatabaseField(columnName = "recvTime")
    public long recvTime = getCurrentTime();
    /**
     * ENUM_STRING数据要通过dataPersister来设置到数据库中. <br>
     * please go to directly see the description of DatabaseFieldConfigLoader
     */
    @DatabaseField(columnName = "status", dataType = DataType.ENUM_STRING)
    public Status status = Status.WAITING;

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }


    public enum Status {
        WAITING,
        APPROVED,
        REJECTED,
        HANDLED;

        @Override
        public String toString() {
            // Returns display text, not the stored name; WAITING maps to an empty string, so a
            // pending request shows no status label.
            switch (this) {
                case WAITING:
                    return "";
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

    /**
     * 更新用户信息
     */
    public void update(JoinSociatyReqInfo req) {
        // Copies in the direction opposite to what the name suggests: this object's fields are
        // written into req. The id, uid, adminId, groupId and recvTime fields of req are left
        // unchanged, and a null req is ignored.
        if (req != null) {
            req.logoUrl = logoUrl;
            req.status = status;
            req.nick = nick;
            req.logoIndex = logoIndex;
            req.authMsg = authMsg;
        }
    }

    /**
     * Filled lazily by getStatusComparator; the comparator holds no state, so one shared instance
     * can serve every sort.
     */
    public static StatusComparator statusComparator;

    /**
     * Match the columnName values declared above, so queries can refer to the columns without
     * repeating the literals.
     */
    public static final String UID = "uid";
    public static final String GROUP_ID = "groupId";
    public static final String RECV_TIME = "recvTime";
    public static final String STATUS = "status";

    public static StatusComparator getStatusComparator() {
        if (statusComparator == null) {
            statusComparator = new StatusComparator();
        }
        return statusComparator;
    }

    public static class StatusComparator implements Comparator<JoinSociatyReqInfo> {
        @Override
        public int compare(JoinSociatyReqInfo lhs, JoinSociatyReqInfo rhs) {
            // A null entry counts as having no status, so it sorts together with the non-waiting
            // entries.
            Status lStatus = (lhs != null) ? lhs.status : null;
            Status rStatus = (rhs != null) ? rhs.status : null;
            // Only WAITING is ranked: waiting before non-waiting gives -1 and the reverse gives 1.
            // Any other pair is equal; for example, APPROVED against REJECTED gives 0, so a stable
            // sort keeps their earlier order.
            if (lStatus == Status.WAITING) {
                if (rStatus != Status.WAITING) {
                    return -1;
                }
            } else if (rStatus == Status.WAITING) {
                return 1;
            }
            return 0;
        }
    }
}
