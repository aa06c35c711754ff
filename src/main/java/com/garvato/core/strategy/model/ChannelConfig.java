/*
 * Holds one sub-channel's settings, keyed by topSid and subSid. Its id and string fields are final
 * and its int settings can be changed. The constructor sets every field. The predicates read only
 * the channelTemplate and isBigChannel flags: isBigChannel 1 marks a simple room, and either flag
 * at 1 gives the black style. isStyleChanged compares those same two flags against another config.
 */
package com.garvato.core.strategy.model;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class ChannelConfig {

    public final long id;
    public final long topSid;
    public final long subSid;
    public int isBigChannel;     // 1 大频道
    public int channelTemplate;  // 0 白柄模板, 1 黑柄模板
    public int mediaQuality;
    public final String introduce;
    public final String channelId;	// pid
    public final String alias;		// 虚拟房间号
    public int dispSwitch;
    public int bgColor;
    public int batSongRole;
    public int isSendGift;
    public int modifyIntroSwitch;// 频道简介修改权限

    /**
     * In the constructor's argument order modifyIntroSwitch comes before bgColor. The lone 1 here
     * therefore lands in modifyIntroSwitch and bgColor stays 0. Every other number is 0 and every
     * string is null.
     */
    public static final ChannelConfig DEFAULT =
            new ChannelConfig(0, 0, 0, 0, 0, 0, null, null, null, 0, 1, 0 , 0, 0);

    /**
     * Parameter order differs from field order: modifyIntroSwitch sits right after dispSwitch,
     * ahead of bgColor, batSongRole and isSendGift. All four are int, so a caller that swaps them
     * still compiles but fills the wrong fields.
     */
    public ChannelConfig(long id, long topSid, long subSid, int isBigChannel, int channelTemplate,
                         int mediaQuality, String introduce, String channelId, String alias,
                         int dispSwitch,int modifyIntroSwitch, int bgColor, int batSongRole,int isSendGift) {
        this.id = id;
        this.topSid = topSid;
        this.subSid = subSid;
        this.isBigChannel = isBigChannel;
        this.channelTemplate = channelTemplate;
        this.mediaQuality = mediaQuality;
        this.introduce = introduce;
        this.channelId = channelId;
        this.alias = alias;
        this.dispSwitch = dispSwitch;
        this.modifyIntroSwitch = modifyIntroSwitch;
        this.bgColor = bgColor;
        this.batSongRole = batSongRole;
        this.isSendGift = isSendGift;
    }

    /**
     * Both ids must match: a config for top 100, sub 5 returns false for (100, 6).
     */
    public boolean isSameChannel(long topSid, long subSid) {
        return this.topSid == topSid && this.subSid == subSid;
    }
    
    public boolean isSimpleRoom() {
        return isBigChannel == 1;
    }

    public boolean isBlackChannel() {
        // True if either flag is 1. With template 0 and isBigChannel 1 this returns true while
        // isBlackTemplate returns false.
        return channelTemplate == 1 || isBigChannel == 1;
    }

    public boolean isBlackTemplate() {
        return channelTemplate == 1;
    }
    
    public boolean isStyleChanged(ChannelConfig channelConfig) {
    	// A null argument counts as a change. Only the template and big-channel flags are
    	// compared, so a difference in mediaQuality or bgColor alone returns false.
    	return channelConfig==null || channelTemplate!=channelConfig.channelTemplate || isBigChannel != channelConfig.isBigChannel;
    }

    /**
     * modifyIntroSwitch is not printed.
     */
    @Override
    public String toString() {
        return "ChannelConfig{" +
                "id=" + id +
                ", topSid=" + topSid +
                ", subSid=" + subSid +
                ", isBigChannel=" + isBigChannel +
                ", channelTemplate=" + channelTemplate +
                ", mediaQuality=" + mediaQuality +
                ", introduce='" + introduce + '\'' +
                ", channelId='" + channelId + '\'' +
                ", alias='" + alias + '\'' +
                ", dispSwitch=" + dispSwitch +
                ", bgColor=" + bgColor +
                ", batSongRole=" + batSongRole +
                ", isSendGift=" + isSendGift +
                '}';
    }
}
