/*
 * Carries a single-target close request. It holds the admin's and the target's uid and name, all
 * as strings, plus the top and sub channel ids. getUri returns the fixed path constant.
 */
package com.garvato.business.jsonp.protocols.sydedex;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.jsonp.JsonpProtocol;

@DontProguardClass
public class ReqCloseMicrophone implements JsonpProtocol {
    public static final String JSONP_URI = "/mgvoice/closeAppMaiReq";
    public String adminName;
    public String adminUid;
    public String beCloseUid;
    public String beCloseUname;
    public String subSid;
    public String topSid;


    @Override
    public String getUri() {

        return JSONP_URI;
    }
}
