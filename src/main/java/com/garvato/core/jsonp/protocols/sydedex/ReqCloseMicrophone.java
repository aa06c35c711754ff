/*
 * Request body for the closeAppMaiReq JSONP route, naming the channel, the acting admin and the
 * single user targeted by beCloseUid; getUri supplies the route.
 */
package com.garvato.core.jsonp.protocols.sydedex;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.jsonp.JsonpProtocol;

@DontProguardClass
public class ReqCloseMicrophone implements JsonpProtocol {

    public static final String JSONP_URI = "/mgvoice/closeAppMaiReq";

    public String topSid;
    public String subSid;
    public String adminName;
    public String adminUid;
    public String beCloseUid;
    public String beCloseUname;

    @Override
    public String getUri() {
        return JSONP_URI;
    }
}
