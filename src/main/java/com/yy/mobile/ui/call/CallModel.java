/*
 * Carries a record id, which getCode returns, and an invited uid that stays 0 when the
 * one-argument constructor is used.
 */
package com.yy.mobile.ui.call;

/**
 * 用于传递数据
 */
public class CallModel {
    private String avatarUrl;
    private String nick;
    public final long  recordId;
    public final long invitedUid;

    public CallModel(long id) {
        recordId = id;
        invitedUid = 0;
    }

    public CallModel(long id, long uid) {
        recordId = id;
        invitedUid = uid;
    }

    public long getCode() {
        return recordId;
    }
}
