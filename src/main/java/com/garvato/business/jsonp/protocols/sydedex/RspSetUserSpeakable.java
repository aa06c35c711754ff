/*
 * Response echoing every field of the speakable request (uid, the channel pair, examineUid and
 * isSetAdmin) and adding a short result code and a reason string.
 */
package com.garvato.business.jsonp.protocols.sydedex;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.jsonp.JsonpProtocol;

@DontProguardClass
public class RspSetUserSpeakable implements JsonpProtocol {
    public static final String JSONP_URI = "/mgvoice/setUserSpeakableRsp";
    public short result;
    public long uid;
    public String channelId;
    public String subChannelId;
    public long examineUid;
    public int isSetAdmin;
    public String reason;

    @Override
    public String getUri() {
        return JSONP_URI;
    }
}
