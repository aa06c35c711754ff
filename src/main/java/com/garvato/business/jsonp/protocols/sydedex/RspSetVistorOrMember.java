/*
 * Response to the visitor-or-member request. It echoes uid, examineUid and isSetMember as the
 * request holds them, and adds channelId, a msg text and a result code.
 */
package com.garvato.business.jsonp.protocols.sydedex;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.jsonp.JsonpProtocol;

/**
 * 对应请求 {@link ReqSetVisitorOrMember}
 * 设置指定频道用户为访客/成员的接口
 */
@DontProguardClass
public class RspSetVistorOrMember implements JsonpProtocol {


public static final String JSONP_URI = "/mgvoice/setChannelMemberRsp";
   public String channelId;
    public String msg;
    /**
     * result is an int here, unlike the short result of the close, delete and speakable responses.
     */
    public int result;
    //设置为成员还是访客
    public int isSetMember;
    public String uid;
    public String examineUid;

    @Override
    public String getUri() {
        return JSONP_URI;
    }
}
