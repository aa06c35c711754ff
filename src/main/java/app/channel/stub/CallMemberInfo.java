/*
 * Extends CallStatusInfo with the uid of the invited party. The field is final, so a status change
 * produces a new object through generateNew instead of changing this one. getOppositeUid returns
 * the other participant: the invitee when isFromSelf is true, otherwise the stored uid.
 */
package app.channel.stub;

import com.garvato.business.call.bean.CallStatusInfo;

public class CallMemberInfo extends CallStatusInfo {
    public final long beInvitedUid;

    public CallMemberInfo(long id, long uid, int status, long beInvitedUid) {
        super(id, uid, status);
        this.beInvitedUid = beInvitedUid;
    }

    /**
     * Copies id, uid and beInvitedUid into the new object, so only the status differs.
     */
    public CallMemberInfo generateNew(int status) {
        return new CallMemberInfo(id, uid, status, beInvitedUid);
    }

    public long getBeInvitedUid() {
        return beInvitedUid;
    }

    public long getOppositeUid() {
        return isFromSelf() ? beInvitedUid : uid;
    }

    @Override
    public String toString() {
        return "CallMemberInfo{" +
                "id=" + id +
                ", uid=" + uid +
                ", beInvitedUid=" + beInvitedUid +
                ", status=" + status +
                '}';
    }
}
