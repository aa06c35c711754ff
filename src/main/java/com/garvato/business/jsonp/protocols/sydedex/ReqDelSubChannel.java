/*
 * Request naming a channel, a sub-channel and the acting user, with currentSubSid as a long.
 * getUri returns the fixed path constant.
 */
package com.garvato.business.jsonp.protocols.sydedex;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.jsonp.JsonpProtocol;

@DontProguardClass
public class ReqDelSubChannel implements JsonpProtocol {
    public static final String JSONP_URI = "/mgvoice/handlerDelSubChannelReq";
    public long uid;
    public String channelId;
    public String subChannelId;
    public String uname;
    public long  currentSubSid;


    @Override
    public String toString() {
        // Prints the channel ids and uid only; uname and currentSubSid do not appear in the text.
        return "channelId：" + channelId + " subChannelId： " + subChannelId +" uid: "+uid;
    }
    @Override
    public String getUri() {
        return JSONP_URI;
    }
}
