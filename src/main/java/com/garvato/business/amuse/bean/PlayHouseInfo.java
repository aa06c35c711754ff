/*
 * Describes a room by its top channel id, channel id, name, a uid and its seats. Unlike
 * PiazzaFunnyChannelInfo, no field has a default, so strings and seats start as null.
 */
package com.garvato.business.amuse.bean;

import com.yy.mobile.util.DontProguardClass;

import java.util.List;

@DontProguardClass
public class PlayHouseInfo {
    public long topSid;
    public String channelId;
    public String channelName;
    public long owUid;
    public List<SeatInfo> seats;

    @Override
    public String toString() {
        // The seat list prints through each SeatInfo.toString.
        return "PlayHouseInfo{" +
                "topSid=" + topSid +
                ", channelId='" + channelId + '\'' +
                ", channelName='" + channelName + '\'' +
                ", owUid=" + owUid +
                ", seats=" + seats +
                '}';
    }
}
