/*
 * Request with command 1010 for the prop list of a sid/ssid and a receiving user. It is always
 * built with compress and md5VersionOnly set to 0.
 */
package com.garvato.core.revenue;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class GetPropsByAppIdRequest extends BaseRevenueRequest {
    /**
     * This static value is shared and mutable. Each constructor copies its current value into
     * lastMd5Hash, so changing it affects only requests built afterwards.
     */
    public static String LAST_MD5 = "";

    public long ssid;
    public long sid;
    public long recvUid;
    public int compress;
    public long md5VersionOnly;
    public String lastMd5Hash;
    public String filterPropsTypes; // 可用来过滤要的道具类型

    public GetPropsByAppIdRequest(long sid, long ssid, long recvUid) {
        super(1010);
        compress = 0;
        lastMd5Hash = LAST_MD5;
        this.sid = sid;
        this.ssid = ssid;
        this.recvUid = recvUid;
        md5VersionOnly = 0;
    }

}
