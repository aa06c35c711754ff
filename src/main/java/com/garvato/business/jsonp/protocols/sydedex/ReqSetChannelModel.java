/*
 * Request pairing a numeric uid and a sub-channel id with an int channelModel value. Unlike most
 * requests here, it carries no top channel id.
 */
package com.garvato.business.jsonp.protocols.sydedex;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.jsonp.JsonpProtocol;

@DontProguardClass
public class ReqSetChannelModel implements JsonpProtocol {
    public static final String JSONP_URI = "/mgvoice/channelModelReq";
    public long uid;
    public String subChannelId;
    public int channelModel;
    @Override
    public String getUri() {
        return JSONP_URI;
    }
}
