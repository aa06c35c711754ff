/*
 * Response data for a sub-channel deletion on the delSubChannelReq route: a short result code,
 * channel and sub-channel ids, the acting user, numeric topSid and subSid, names and a reason.
 */
package com.garvato.core.jsonp.protocols.sydedex;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.jsonp.JsonpProtocol;

@DontProguardClass
public class RspDelSubChannel implements JsonpProtocol {

    public static final String JSONP_URI = "/mgvoice/delSubChannelReq";

    public short result;
    public String channelId;
    public String subChannelId;
    public long uid;
    public String uname;
    public long topSid;
    public String topSubChannelId;
    public long subSid;
    public String subChannelName;
    public String reason;

    /**
     * uname, topSubChannelId and subChannelName are not printed, and several labels follow the
     * previous value with no space.
     */
    @Override
    public String toString() {
        return "result：" + result +
                "channelId：" + channelId + " subChannelId： " + subChannelId + " uid： " + uid
                + "topSid：" + topSid + "subSid：" + subSid + "reason：" + reason;
    }

    @Override
    public String getUri() {
        return JSONP_URI;
    }
}
