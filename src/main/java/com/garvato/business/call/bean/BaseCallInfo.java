package com.garvato.business.call.bean;

import app.core.CoreManager;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class BaseCallInfo {
    public final long id;
    public final long uid;

    public BaseCallInfo(long id, long uid) {
        this.id = id;
        this.uid = uid;
    }

    /**
     * 请求操作的用户是否为自己
     */
    public boolean isFromSelf() {
        // Only uid is compared against the logged-in account; id plays no part.
        return CoreManager.getAuthCore().isMe(uid);
    }

    @Override
    public String toString() {
        return "BaseCallInfo{" + "id=" + id + ", uid=" + uid + '}';
    }
}
