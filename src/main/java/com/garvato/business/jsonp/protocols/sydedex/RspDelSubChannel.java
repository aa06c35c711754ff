/*
 * Response describing a sub-channel deletion: a result code, the deleted channel's ids and name,
 * the acting user, the numeric top and sub channel ids and a reason text. The channel ids appear
 * in two forms: channelId and subChannelId as strings, topSid and subSid as longs.
 */
package com.garvato.business.jsonp.protocols.sydedex;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.jsonp.JsonpProtocol;

@DontProguardClass
public class RspDelSubChannel implements JsonpProtocol {
    public static final String JSONP_URI = "/mgvoice/delSubChannelReq";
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
        // Omits subChannelName, uname and topSubChannelId; the remaining fields appear in
        // declaration order.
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
