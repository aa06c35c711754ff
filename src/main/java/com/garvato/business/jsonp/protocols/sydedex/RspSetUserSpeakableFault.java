/*
 * Fault counterpart with exactly the same fields as the speakable response. Only the path returned
 * by getUri differs, so the two are told apart by path alone.
 */
package com.garvato.business.jsonp.protocols.sydedex;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.jsonp.JsonpProtocol;

@DontProguardClass
public class RspSetUserSpeakableFault implements JsonpProtocol {
    public static final String JSONP_URI = "/mgvoice/setUserSpeakableFaultRsp";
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
