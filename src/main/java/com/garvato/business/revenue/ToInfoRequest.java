/*
 * Request built with cmd 1001 through the base constructor; sid and ssid are final and always 0.
 */
package com.garvato.business.revenue;

import com.yy.mobile.util.DontProguardClass;

/**
 * <p>
 * 源文件名称：ToInfoRequest.java
 */
@DontProguardClass
public class ToInfoRequest extends BaseRevenueRequest {

    /**
     * No constructor or setter can change these, so every instance carries 0 for both.
     */
    public final long sid = 0;// 顶级频道ID
    public final long ssid = 0;// 子频道ID


    public ToInfoRequest() {
        super(1001);
    }

    @Override
    public String toString() {
        // Prints the base request's fields as well, including ticket.
        return "ToInfoRequest{" +
                "sid=" + sid +
                ", ssid=" + ssid +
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
