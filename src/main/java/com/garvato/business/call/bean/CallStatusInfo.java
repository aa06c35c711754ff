/*
 * Status push for a call: the id and uid from BaseCallInfo plus a numeric status code.
 */
package com.garvato.business.call.bean;

import com.yy.mobile.util.DontProguardClass;

/**
 * Overview: 连麦状态推送描述
 */
@DontProguardClass
public class CallStatusInfo extends BaseCallInfo {

    public final int status;

    public CallStatusInfo(long id, long uid, int status) {
        super(id, uid);
        this.status = status;
    }

    /**
     * 状态校验 正在呼叫或者正在通话
     */
    public boolean isProcessing() {
        // Only status 0 or 4 counts as in progress; any other code, including unknown ones, gives
        // false.
        return status == 0 || status == 4;
    }

    @Override
    public String toString() {
        return "CallStatusInfo{" + "id=" + id + ", uid=" + uid + ", status=" + status + "}";
    }
}
