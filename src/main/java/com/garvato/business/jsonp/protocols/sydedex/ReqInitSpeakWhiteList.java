/*
 * Request carrying just a channel id and a sub-channel id, both as strings; getUri returns its
 * fixed path constant.
 */
package com.garvato.business.jsonp.protocols.sydedex;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.jsonp.JsonpProtocol;

@DontProguardClass
public class ReqInitSpeakWhiteList implements JsonpProtocol {
    public static final String JSONP_URI = "/mgvoice/initUserSpeakableReq";
    public String channelId;
    public String subChannelId;
    @Override
    public String getUri() {
        return JSONP_URI;
    }
}
