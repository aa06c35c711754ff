/*
 * Request with command 1010 for the gift price table of one channel, sub-channel and receiver. It
 * sends the last known md5 hash and a compress flag, both set through chained setters that return
 * this.
 */
package com.garvato.business.revenue;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class GetPropsByAppIdRequest extends BaseRevenueRequest {

    /**
     * Mutable static shared by all instances. Each new request copies its current value into
     * lastMd5Hash, so a change affects only requests built afterward.
     */
    public static String LAST_MD5 = "";

    public long sid; // 主频道id

    public long ssid; // 子频道ID

    public long recvUid; // 被送礼物人userID

    public long md5VersionOnly; // 只获取礼物表版md5

    public String lastMd5Hash = LAST_MD5;

    public int compress = 0;

    public String filterPropsTypes;

    public short version = 27001;

    public GetPropsByAppIdRequest(long sid, long ssid, long recvUid) {
        super(1010);
        this.sid = sid;
        this.ssid = ssid;
        this.recvUid = recvUid;
        // Starts at 0 and has no setter, so it changes only if a caller writes the public field
        // directly.
        this.md5VersionOnly = 0L;
    }

    public GetPropsByAppIdRequest setCompress(boolean flag) {
        // true maps to 1 and false to 0.
        this.compress = (flag) ? 1 : 0;
        return this;
    }

    public GetPropsByAppIdRequest setLastMd5Hash(String lastMd5Hash) {
        this.lastMd5Hash = lastMd5Hash;
        return this;
    }

    @Override
    public String toString() {
        return "GetPropsByAppIdRequest{" +
                "sid=" + sid +
                ", ssid=" + ssid +
                ", recvUid=" + recvUid +
                ", md5VersionOnly=" + md5VersionOnly +
                ", lastMd5Hash='" + lastMd5Hash + '\'' +
                ", compress=" + compress +
                ", filterPropsTypes='" + filterPropsTypes + '\'' +
                ", version=" + version +
                ", appId=" + appId +
                ", usedChannel=" + usedChannel +
                ", ticket='" + ticket + '\'' +
                ", cmd=" + cmd +
                ", seq='" + seq + '\'' +
                ", uid=" + uid +
                ", clientVersion='" + clientVersion + '\'' +
                ", hdid='" + hdid + '\'' +
                ", pcid='" + pcid + '\'' +
                '}';
    }

}
