/*
 * Variant of the close request with the same channel and admin fields, whose target fields
 * beCloseUids and beCloseUnames are plural-named strings, sent on the closeAppMaisReq route.
 */
package com.garvato.core.jsonp.protocols.sydedex;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.jsonp.JsonpProtocol;

@DontProguardClass
public class ReqCloseMicrosphone implements JsonpProtocol {

    public static final String JSONP_URI = "/mgvoice/closeAppMaisReq";

    public String topSid;
    public String subSid;
    public String adminName;
    public String adminUid;
    public String beCloseUids;
    public String beCloseUnames;

    @Override
    public String getUri() {
        return JSONP_URI;
    }
}
