package com.garvato.business.call.bean;

import com.yy.mobile.util.DontProguardClass;

/**
 * A call invitation pushed to the user (PrivateCallInviteUCResp): who invites (uid) and its type,
 * "0" for an invitation the float window answers.
 */
@DontProguardClass
public class CallInviteUCInfo {
    public long uid;
    public String type;

    @Override
    public String toString() {
        return "CallInviteUCInfo{uid=" + uid + ", type='" + type + "'}";
    }
}
