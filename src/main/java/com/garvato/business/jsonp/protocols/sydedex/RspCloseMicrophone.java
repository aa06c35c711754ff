/*
 * Response to a single-target close request, carrying a short result code, the admin and target
 * identities and a message. closeByMe and closedMe compare the admin or target uid with the
 * current user through the auth core. This lets a receiver of the same message tell whether it
 * acted or was acted upon.
 */
package com.garvato.business.jsonp.protocols.sydedex;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.jsonp.JsonpProtocol;
import app.core.CoreManager;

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


    @Override
    public String toString() {
        // Builds a log string from every field except subSid, in declaration order.
        return "result：" + result +
                "topSid：" + topSid +
                " adminName：" + adminName +
                " adminUid： " + adminUid +
                " beCloseUid：" + beCloseUid +
                " beCloseUname： " + beCloseUname +
                " msg：" + msg;

    }

    @Override
    public String getUri() {
        return JSONP_URI;
    }


    /**
     * 判断如果是我关麦 返回true
     */
    public boolean closeByMe() {
        // adminUid is held as a string, so it is converted with safeParseLong before the isMe
        // check.
        return CoreManager.getAuthCore().isMe(StringUtils.safeParseLong(adminUid));
    }

    /**
     * 判断是否是给我关麦 返回true
     */
    public boolean closedMe() {
      // Same check as closeByMe, but against beCloseUid, the id of the user whose microphone was
      // closed.
      return   CoreManager.getAuthCore().isMe(StringUtils.safeParseLong(beCloseUid));
    }


}
