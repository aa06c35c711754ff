package com.garvato.business.channel.medal.bean;

import com.yy.mobile.util.DontProguardClass;

/**
 * A medal that a channel wears, parsed from the medal queries and pushes by field name: the channel
 * (topSid), the medal's id (idMain, the same medal pushed again replaces the old one) and its image.
 */
@DontProguardClass
public class ChannelMedal {
    public long topSid;
    public long idMain;
    public String imgSrc;

    @Override
    public String toString() {
        return "ChannelMedal{" +
                "topSid=" + topSid +
                ", idMain=" + idMain +
                ", imgSrc='" + imgSrc + '\'' +
                '}';
    }
}
