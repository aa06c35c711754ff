/*
 * Works like the single-target close request but with the plural target fields beCloseUids and
 * beCloseUnames, each held in one String. getUri returns a separate path constant, so the two
 * requests stay distinguishable.
 */
package com.garvato.business.jsonp.protocols.sydedex;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.jsonp.JsonpProtocol;

/**
 * 关麦
 * beCloseUids 被关麦人的uid
 * beCloseUnames 被关麦人的昵称
 */
@DontProguardClass
public class ReqCloseMicrosphone implements JsonpProtocol {
    public static final String JSONP_URI = "/mgvoice/closeAppMaisReq";
    public String beCloseUnames;
    public String beCloseUids;
    public String adminName;
    public String adminUid;
    public String topSid;
    public String subSid;


    @Override
    public String getUri() {
        return JSONP_URI;
    }
}
