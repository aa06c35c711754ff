package com.garvato.business.call.bean;

import app.core.CoreManager;

import com.yy.mobile.util.DontProguardClass;

/**
 * What every call message names: the call (id) and the user it comes from (uid). The call state
 * matches a message to the current call by id.
 */
@DontProguardClass
public class BaseCallInfo {
    public final long id;
    public final long uid;

    public BaseCallInfo(long id, long uid) {
        this.id = id;
        this.uid = uid;
    }

    /** The message comes from the current user (uid is the logged-in user). */
    public boolean isFromSelf() {
        return CoreManager.getAuthCore().isMe(uid);
    }

    @Override
    public String toString() {
        return "BaseCallInfo{id=" + id + ", uid=" + uid + '}';
    }
}
