/*
 * Holds one entry of the entertainment channel list: channel ids, name, logo and type, online
 * count, a tag and its color, a user's uid, nick, medal and avatar, boss details and live
 * background text. Every String field starts as an empty string, so an instance built in code
 * holds no null text until a field is assigned. equals, hashCode and toString give it value
 * semantics, which PiazzaMoreFunnyChannel relies on when it compares whole pages through List
 * equality.
 */
package com.garvato.business.amuse.bean;

import com.yy.mobile.util.DontProguardClass;

import java.util.Objects;

/**
 * 娱乐专目频道信息
 */
@DontProguardClass
public class PiazzaFunnyChannelInfo {
    public String channelId = "";
    public long topSid;
    public long subSid;
    /**
     * 频道名字
     */
    public String channelName = "";
    public String channelLogo = "";
    public int channelType;
    public long onlineNum;
    /**
     * 标签文本
     */
    public String tag = "";
    public String tagColor = "";
    public long uid;
    /**
     * 昵称
     */
    public String nick = "";
    public String medalLogo = "";
    public String type = "";
    /**
     * 头像
     */
    public String headLogoUrl = "";
    /**
     * boom room 时间戳
     */
    public long boomRoomTimestamp;
    /**
     * boss 信息
     */
    public String bossLogo = "";
    public String bossHeadUrl = "";
    public long bossUid;
    /**
     * 直播背景图 简介
     */
    public String livingBgImgUrl = "";
    public String livingDesc = "";

    /**
     * Uses an exact class check, so an instance of a subclass is never equal to an instance of
     * this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PiazzaFunnyChannelInfo.class != o.getClass()) {
            return false;
        }
        PiazzaFunnyChannelInfo that = (PiazzaFunnyChannelInfo) o;
        // Compares sixteen fields; bossLogo, bossHeadUrl, livingBgImgUrl and livingDesc take no
        // part, so entries differing only in those compare equal. bossUid goes through
        // Objects.equals, which boxes both longs and compares the Long values, the same outcome as
        // ==.
        return topSid == that.topSid
                && subSid == that.subSid
                && channelType == that.channelType
                && onlineNum == that.onlineNum
                && uid == that.uid
                && boomRoomTimestamp == that.boomRoomTimestamp
                && Objects.equals(channelId, that.channelId)
                && Objects.equals(channelName, that.channelName)
                && Objects.equals(channelLogo, that.channelLogo)
                && Objects.equals(tag, that.tag)
                && Objects.equals(tagColor, that.tagColor)
                && Objects.equals(nick, that.nick)
                && Objects.equals(medalLogo, that.medalLogo)
                && Objects.equals(type, that.type)
                && Objects.equals(headLogoUrl, that.headLogoUrl)
                && Objects.equals(bossUid, that.bossUid);
    }

    /**
     * Hashes exactly the fields equals compares, keeping equal objects on equal hashes; a field
     * added to one method has to be added to the other.
     */
    @Override
    public int hashCode() {
        return Objects.hash(channelId, topSid, subSid, channelName, channelLogo, channelType, onlineNum, tag, tagColor, uid, nick, medalLogo, type, headLogoUrl, boomRoomTimestamp, bossUid);
    }

    @Override
    public String toString() {
        // Prints every field, including the four that equals and hashCode ignore.
        return "PiazzaFunnyChannelInfo{" +
                "channelId='" + channelId + '\'' +
                ", topSid=" + topSid +
                ", subSid=" + subSid +
                ", channelName='" + channelName + '\'' +
                ", channelLogo='" + channelLogo + '\'' +
                ", channelType=" + channelType +
                ", onlineNum=" + onlineNum +
                ", tag='" + tag + '\'' +
                ", tagColor='" + tagColor + '\'' +
                ", uid=" + uid +
                ", nick='" + nick + '\'' +
                ", medalLogo='" + medalLogo + '\'' +
                ", type='" + type + '\'' +
                ", headLogoUrl='" + headLogoUrl + '\'' +
                ", boomRoomTimestamp=" + boomRoomTimestamp +
                ", bossLogo='" + bossLogo + '\'' +
                ", bossHeadUrl='" + bossHeadUrl + '\'' +
                ", bossUid='" + bossUid + '\'' +
                ", livingBgImgUrl='" + livingBgImgUrl + '\'' +
                ", livingDesc='" + livingDesc + '\'' +
                '}';
    }
}
