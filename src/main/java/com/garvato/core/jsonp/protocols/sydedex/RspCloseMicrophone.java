/*
 * Response received on the closeAppMaiRsp route, holding a short result code, the channel, the
 * admin and the target user, and a message. Two helpers compare the admin and target uids with the
 * logged-in account.
 */
package com.garvato.core.jsonp.protocols.sydedex;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.ParseUtils;
import app.core.CoreManager;
import com.garvato.business.jsonp.JsonpProtocol;

@DontProguardClass
public class RspCloseMicrophone implements JsonpProtocol {

    public static final String JSONP_URI = "/mgvoice/closeAppMaiRsp";

    public short result;
    public String topSid;
    public long subSid;
    public String adminName;
    public String adminUid;
    public String beCloseUid;
    public String beCloseUname;
    public String msg;


    /**
     * subSid is not printed, and result runs into the topSid label with no separating space.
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


    /**
     * Parses adminUid with safeParseLong and asks the auth core whether that uid belongs to the
     * current user.
     */
    public boolean closeByMe() {
        return CoreManager.getAuthCore().isMe(ParseUtils.safeParseLong(adminUid));
    }

    /**
     * Same check against beCloseUid; it is true when the current user is the one being closed.
     */
    public boolean closedMe() {
        return CoreManager.getAuthCore().isMe(ParseUtils.safeParseLong(beCloseUid));
    }
}
