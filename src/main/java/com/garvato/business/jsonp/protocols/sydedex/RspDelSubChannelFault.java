/*
 * Has the same field set as the deletion response and is distinguished only by its path constant.
 * Code that reads either message can therefore handle result, the ids and reason the same way.
 */
package com.garvato.business.jsonp.protocols.sydedex;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.jsonp.JsonpProtocol;

/**
 * 删除语音房间频道的错误返回
 */
@DontProguardClass
public class RspDelSubChannelFault implements JsonpProtocol {
    public static final String JSONP_URI = "/mgvoice/delSubChannelFaultReq";

    public short result;
    public String channelId;
    public String subChannelId;
    public String subChannelName;
    public long uid;
    public String uname;
    public long topSid;
    public long subSid;
    public String topSubChannelId;
    public String reason;

    @Override
    public String toString() {
        // Same layout as the deletion response: subChannelName, uname and topSubChannelId are left
        // out, and the rest follow declaration order.
        return "result：" + result
                + "channelId：" + channelId
                + " subChannelId： " + subChannelId
                + " uid： " + uid
                + "topSid：" + topSid
                + "subSid：" + subSid
                + "reason：" + reason;
    }

    @Override
    public String getUri() {
        return JSONP_URI;
    }
}
