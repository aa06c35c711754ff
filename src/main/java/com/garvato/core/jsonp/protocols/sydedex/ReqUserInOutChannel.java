/*
 * Request for the joinOrLeaveChannelInfoReq route, carrying a user's uid and uname, the topSid and
 * subSid, and an int joinOrLeave flag whose values are chosen by callers.
 */
package com.garvato.core.jsonp.protocols.sydedex;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.jsonp.JsonpProtocol;

@DontProguardClass
public class ReqUserInOutChannel implements JsonpProtocol {

    public static final String JSONP_URI = "/mgvoice/joinOrLeaveChannelInfoReq";

    public String topSid;
    public long uid;
    public String uname;
    public String subSid;
    public int joinOrLeave;

    @Override
    public String getUri() {
        return JSONP_URI;
    }
}
