/*
 * Response to the join-or-leave request with the same fields plus a short result. subSid and
 * topSid stay strings, matching the request rather than the long subSid of the close and delete
 * responses.
 */
package com.garvato.business.jsonp.protocols.sydedex;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.jsonp.JsonpProtocol;

/**
 * 对应请求 {@link ReqUserInOutChannel}
 * 用户进出房间
 */
@DontProguardClass
public class RspUserInOutChannel  implements JsonpProtocol {
    public static final String JSONP_URI = "/mgvoice/joinOrLeaveChannelInfoRsp";
  public int joinOrLeave;
  public short result;
    public String subSid;
    public String topSid;
    public long uid;
    public String uname;


    @Override
    public String getUri() {
        return JSONP_URI;
    }
}
