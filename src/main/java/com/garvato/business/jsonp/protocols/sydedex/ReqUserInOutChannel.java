/*
 * Request reporting a user joining or leaving. joinOrLeave is an int selector, the channel ids
 * travel as strings and uid as a long. The paired response mirrors these fields plus result.
 */
package com.garvato.business.jsonp.protocols.sydedex;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.jsonp.JsonpProtocol;

/**
 * 用户进出房间
 */
@DontProguardClass
public class ReqUserInOutChannel implements JsonpProtocol {
    public static final String JSONP_URI = "/mgvoice/joinOrLeaveChannelInfoReq";
    public String subSid;
    public String topSid;
    public int joinOrLeave;
    public long uid;
    public String uname;


    @Override
    public String getUri() {
        return JSONP_URI;
    }
}
