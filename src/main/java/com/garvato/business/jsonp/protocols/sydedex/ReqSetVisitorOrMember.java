/*
 * Request whose uid and examineUid are strings, unlike the long ids of the speakable request.
 * isSetMember is an int choosing member or visitor, and the matching response echoes isSetMember,
 * uid and examineUid.
 */
package com.garvato.business.jsonp.protocols.sydedex;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.jsonp.JsonpProtocol;

/**
 * 设置指定频道用户为访客/成员的接口
 * 对应返回 {@link RspSetVistorOrMember}
 */
@DontProguardClass
public class ReqSetVisitorOrMember implements JsonpProtocol {
    public static final String JSONP_URI = "/mgvoice/setChannelMemberReq";
    public String uid;
    public String channelId;
    public String subChannelId;
    public String examineUid;
    public int isSetMember;
    @Override
    public String getUri() {
        return JSONP_URI;
    }
}
