package com.garvato.business.channel.live.bean;

import com.yy.mobile.util.DontProguardClass;

/**
 * The answer to starting a live show: its detail id, the channel it runs in and its tag.
 */
@DontProguardClass
public class StartLiveInfo {
    public long id;
    public long topSid;
    public long subSid;
    public String tag;

    @Override
    public String toString() {
        return "StartLiveInfo{" +
                "id=" + id +
                ", topSid=" + topSid +
                ", subSid=" + subSid +
                ", tag='" + tag + '\'' +
                '}';
    }
}
