package com.garvato.business.channel.live.bean;

import com.yy.mobile.util.DontProguardClass;

/**
 * Whether the user is live now (isLiving 1), the live show's detail id and the channel it runs
 * in; topSid 0 means no channel is known. EMPTY stands for "not live".
 */
@DontProguardClass
public class IsInLivingInfo {
    public static final IsInLivingInfo EMPTY = new IsInLivingInfo();

    public int isLiving;
    public long curDetailId;
    public long topSid;
    public long subSid;

    public IsInLivingInfo() {
    }

    public IsInLivingInfo(int isLiving, long curDetailId, long topSid, long subSid) {
        this.isLiving = isLiving;
        this.curDetailId = curDetailId;
        this.topSid = topSid;
        this.subSid = subSid;
    }

    public boolean isInLiving() {
        return isLiving == 1;
    }

    public long getCurDetailId() {
        return curDetailId;
    }

    public long getTopSid() {
        return topSid;
    }

    public long getSubSid() {
        return subSid;
    }

    @Override
    public String toString() {
        return "IsInLivingInfo{" +
                "isLiving=" + isLiving +
                ", curDetailId=" + curDetailId +
                ", topSid=" + topSid +
                ", subSid=" + subSid +
                '}';
    }
}
