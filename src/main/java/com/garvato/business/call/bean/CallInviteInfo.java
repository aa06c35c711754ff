/*
 * Holds one member of an invite team in final fields. It extends CallMemberInfo with the join
 * time, elapsed time, an online flag, the current room id and a nickname. It can be built from all
 * fields, or from an existing CallMemberInfo plus a room id. toString renders the object as JSON
 * through JsonParser.
 */
package com.garvato.business.call.bean;

import app.channel.stub.CallMemberInfo;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;

/**
 * Overview: 邀请成员信息
 */
@DontProguardClass
public class CallInviteInfo extends CallMemberInfo {

    public final long connectTime;//加入邀请小队的时间(毫秒)
    public final long durationTime;//加入邀请小队的时间计时(毫秒)
    public final int type;//此用户是否在线,只针对非好友时0代表不在线,1在线
    public final long tmpTopSid;//邀请成员当前所在房间id
    public final String nick;//用户昵称

    public CallInviteInfo(long id, long uid, int status, long beInvitedUid, long connectTime, long durationTime,
                          int type, long tmpTopSid, String nick) {
        super(id, uid, status, beInvitedUid);
        this.connectTime = connectTime;
        this.durationTime = durationTime;
        this.type = type;
        this.tmpTopSid = tmpTopSid;
        this.nick = nick;
    }

    /**
     * Copies id, uid, status and beInvitedUid from the given member and keeps only tmpTopSid.
     * connectTime, durationTime and type become 0 and nick becomes null, so these values come from
     * this constructor and not from the server.
     */
    public CallInviteInfo(CallMemberInfo callMemberInfo, long tmpTopSid) {
        super(callMemberInfo.id, callMemberInfo.uid, callMemberInfo.status, callMemberInfo.beInvitedUid);
        this.tmpTopSid = tmpTopSid;
        this.connectTime = 0;
        this.durationTime = 0;
        this.type = 0;
        this.nick = null;
    }

    @Override
    public String toString() {
        return JsonParser.toJson(this);
    }
}
