/*
 * Plain data holder for one channel: top sid and channel id, name, logo, owner uid, online count,
 * creation time, a closed flag and a template choice.
 */
package com.garvato.business.strategy.model;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class CreateChannelInfo {
    public String topSid;
    public int isClose;
    public int onlineUserNum;
    public String channelName;

    public String channelLogo;

    /**
     该频道拥有者或是建立者的uid
     */
    public long uid;

    public String channelId;

    /**
     创建频道的时间
     */
    public String createTime;
    public int channelTemplate; //0 白柄模板, 1 黑柄模板
}
