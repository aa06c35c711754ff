/*
 * Fault counterpart of RspCloseMicrophone on the closeAppMaiFaultRsp route, with the same fields
 * but without the closeByMe and closedMe helpers.
 */
package com.garvato.core.jsonp.protocols.sydedex;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.jsonp.JsonpProtocol;

@DontProguardClass
public class RspCloseMicrophoneFault implements JsonpProtocol {

    public static final String JSONP_URI = "/mgvoice/closeAppMaiFaultRsp";

    public short result;
    public String topSid;
    public long subSid;
    public String adminName;
    public String adminUid;
    public String beCloseUid;
    public String beCloseUname;
    public String msg;


    /**
     * subSid is omitted, and result runs straight into the topSid label without a space.
     */
    @Override
    public String toString() {
        return "result：" + result +
                "topSid：" + topSid + " adminName：" + adminName + " adminUid： " + adminUid + " beCloseUid：" + beCloseUid
                + " beCloseUname： " + beCloseUname + " msg：" + msg;
    }

    @Override
    public String getUri() {
        return JSONP_URI;
    }
}
