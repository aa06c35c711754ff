/*
 * Request naming an acting uid, a target examineUid and the channel pair, with isSetAdmin as an
 * int flag. Both uids are longs here.
 */
package com.garvato.business.jsonp.protocols.sydedex;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.jsonp.JsonpProtocol;

@DontProguardClass
public class ReqSetUserSpeakable implements JsonpProtocol {
    public static final String JSONP_URI = "/mgvoice/setUserSpeakableReq";
    public long uid;
    public String channelId;
    public String subChannelId;
    public long examineUid;
    public int isSetAdmin;
    @Override
    public String getUri() {
        return JSONP_URI;
    }
}
