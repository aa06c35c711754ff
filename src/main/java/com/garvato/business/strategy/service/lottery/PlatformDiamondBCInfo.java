package com.garvato.business.strategy.service.lottery;

import com.yy.mobile.util.DontProguardClass;

/**
 * A platform diamond lottery announced in the channel chat: the text shown, and the lottery
 * (idMain) with the channel where the user joins it.
 */
@DontProguardClass
public class PlatformDiamondBCInfo {
    public long idMain;
    public long topSid;
    public long subSid;
    public String desc;
    public int amount;
    public String channelId;
    public String nick;

    @Override
    public String toString() {
        return "PlatformDiamondBCInfo{idMain=" + idMain + ", topSid=" + topSid + ", subSid=" + subSid
                + ", desc='" + desc + "'}";
    }
}
