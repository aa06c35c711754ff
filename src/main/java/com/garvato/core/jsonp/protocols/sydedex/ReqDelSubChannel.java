/*
 * Request for the handlerDelSubChannelReq JSONP route, identifying the channel and sub-channel
 * plus the requesting user's uid, uname and currentSubSid.
 */
package com.garvato.core.jsonp.protocols.sydedex;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.jsonp.JsonpProtocol;

@DontProguardClass
public class ReqDelSubChannel implements JsonpProtocol {

    public static final String JSONP_URI = "/mgvoice/handlerDelSubChannelReq";

    public String channelId;
    public String subChannelId;
    public long uid;
    public String uname;
    public long currentSubSid;


    /**
     * Only the two channel ids and uid are printed; uname and currentSubSid are left out.
     */
    @Override
    public String toString() {
        return "channelId：" + channelId + " subChannelId： " + subChannelId + " uid: " + uid;
    }

    @Override
    public String getUri() {
        return JSONP_URI;
    }
}
