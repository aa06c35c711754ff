/*
 * Carries one operation on a call invite: the call id, the uid that sent it, and opType. opType is
 * one of the constants below (accept, cancel by either side, timeout or hang-up).
 */
package com.garvato.business.call.bean;

import app.core.CoreManager;

import com.yy.mobile.util.DontProguardClass;

/**
 * Overview: 对接收到邀请的不同处理
 */
@DontProguardClass
public class CallOpInfo extends BaseCallInfo {

    /**
     * opType
     * 被邀请人同意接受邀请
     */
    public static final int BE_INVITE_ACCEPT = 0;
    /**
     * 邀请人取消了刚刚的邀请
     */
    public static final int AC_INVITE_CANCEL = 1;
    /**
     * 被邀请人取消了刚刚的邀请
     */
    public static final int BE_INVITE_CANCEL = 2;
    /**
     * 邀请超时 当前邀请已经作废
     */
    public static final int INVITE_TIMEOUT = 3;
    /**
     * 邀请标记挂断
     */
    public static final int INVITE_HANG_UP = 6;

    /**
     * Compared against the constants above; the values jump from 3 to 6, and no constant is
     * defined here for 4 or 5.
     */
    public final int opType;

    public CallOpInfo(long id, long uid, int opType) {
        super(id, uid);
        this.opType = opType;
    }

    /**
     * Same check as BaseCallInfo: true only when uid is the logged-in user according to the auth
     * core.
     */
    @Override
    public boolean isFromSelf() {
        return CoreManager.getAuthCore().isMe(uid);
    }

    @Override
    public String toString() {
        return "CallOpInfo{" + "id=" + id + ", uid=" + uid + ", opType=" + opType + "}";
    }
}
