/*
 * Carries one channel role change request: who asks, who is changed, the requested role and sub
 * role, and a generated request id. It passes the accepted or rejected outcome to the callback
 * once the reply is known.
 */
package app.channel.permission;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.ChangeUserRoleCallback;

public class ChannelUserRoleRequest {
    public final long sid;
    public final long ssid;
    /**
     * 操作方的id
     */
    public final long uid;
    /**
     * 被操作方的id
     */
    public final long targetUid;
    /**
     * 请求修改的角色
     */
    public final int targetRole;
    /**
     * 副角色
     */
    public final int subRole;
    /**
     * 角色改变的请求ID
     */
    public final String requestId;
    /**
     * 角色改变的回调函数，为了响应用的accepted字段
     */
    public ChangeUserRoleCallback callback;

    public ChannelUserRoleRequest(long sid, long ssid, long uid, long targetUid, int targetRole, int subRole, ChangeUserRoleCallback callback) {
        // The id is the current System.nanoTime value as a decimal string. That value is an
        // elapsed-time reading, not wall-clock time.
        this.requestId = generateRequestId();

        this.sid = sid;
        this.ssid = ssid;
        this.uid = uid;
        this.targetUid = targetUid;
        this.targetRole = targetRole;
        this.subRole = subRole;
        this.callback = callback;
    }

    public static final String generateRequestId() {
        return String.valueOf(System.nanoTime());
    }

    /**
     * Passes sid and ssid, then targetUid before uid, to the callback. A null callback only logs a
     * warning, so the result is dropped.
     */
    public void notifyResult(boolean accepted) {
        if (callback != null) {
            callback.onResult(accepted, sid, ssid, targetUid, uid, targetRole, subRole);
        } else {
            MLog.warn("ChannelUserRoleRequest", "callback is null");
        }
    }
}
