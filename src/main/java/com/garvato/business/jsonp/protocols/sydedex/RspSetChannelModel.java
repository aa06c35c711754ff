/*
 * Response echoing the uid, sub-channel id and channelModel of the set-model request, together
 * with a short result code; it has no toString override.
 */
package com.garvato.business.jsonp.protocols.sydedex;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.jsonp.JsonpProtocol;

@DontProguardClass
public class RspSetChannelModel implements JsonpProtocol {
    public static final String JSONP_URI = "/mgvoice/channelModelRsp";
    public short result;
    public long uid;
    public String subChannelId;
    public int channelModel;


    @Override
    public String getUri() {
        return JSONP_URI;
    }
}
