/*
 * Mutable data holder for one recommended channel entry: broadcast text and time, background and
 * logo image URLs, game details, owner nick and uid, online count and channel ids. Each value is a
 * public field with a matching getter and setter, so code may read or write it either way. No
 * accessor validates, converts or copies anything.
 */
package com.garvato.business.channel.chat.item.channelrecitem;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class ChannelRecommendInfo {

    public String bcContext;
    /**
     * bcTime is a long while boomRoomTimestamp is an int, so the two timestamps cannot be assumed
     * to share a unit or range.
     */
    public long bcTime;
    public String bgImgUrl;
    public String bgImgUrlNew;
    public int boomRoomTimestamp;
    public String gameColor;
    public String gameId;
    /**
     * gameLevelIds and gameLevels are single Strings, not lists; any splitting into separate
     * levels is left to the code reading this object.
     */
    public String gameLevelIds;
    public String gameLevels;
    public String gameName;
    public String gamePartition;
    /**
     * groupId, recommTag, replaceBcContext and smallLogo are typed Object, so any value type can
     * land here. Readers must check with instanceof before casting.
     */
    public Object groupId;
    public String headLogoUrl;
    public int id;
    /**
     * isBeauty is an int rather than a boolean, so code testing it has to compare against a
     * number.
     */
    public int isBeauty;
    public String logo;
    public String logoIndex;
    public int needPersonNum;
    public String nick;
    public int online;
    /**
     * onlineUids holds its uids in one String, separate from the numeric online count; this class
     * does nothing to keep the two consistent.
     */
    public String onlineUids;
    public Object recommTag;
    public boolean recommend;
    public Object replaceBcContext;
    public String showTime;
    public Object smallLogo;
    /**
     * subSid and topSid are Strings, unlike the long ids taken by onClickBroadCast and
     * reqChannelConfig, so they need parsing before such calls. Long.parseLong throws
     * NumberFormatException on null or non-numeric text.
     */
    public String subSid;
    public String tagUrl;
    public String topSid;
    public long uid;

    /**
     * The empty constructor leaves fields at Java defaults: null for every String and Object
     * field, 0 for the numeric ones and false for recommend.
     */
    public ChannelRecommendInfo() {
    }

    public String getBcContext() {
        return bcContext;
    }

    public void setBcContext(String bcContext) {
        this.bcContext = bcContext;
    }

    public long getBcTime() {
        return bcTime;
    }

    public void setBcTime(long bcTime) {
        this.bcTime = bcTime;
    }

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public void setBgImgUrl(String bgImgUrl) {
        this.bgImgUrl = bgImgUrl;
    }

    public String getBgImgUrlNew() {
        return bgImgUrlNew;
    }

    public void setBgImgUrlNew(String bgImgUrlNew) {
        this.bgImgUrlNew = bgImgUrlNew;
    }

    public int getBoomRoomTimestamp() {
        return boomRoomTimestamp;
    }

    public void setBoomRoomTimestamp(int boomRoomTimestamp) {
        this.boomRoomTimestamp = boomRoomTimestamp;
    }

    public String getGameColor() {
        return gameColor;
    }

    public void setGameColor(String gameColor) {
        this.gameColor = gameColor;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getGameLevelIds() {
        return gameLevelIds;
    }

    public void setGameLevelIds(String gameLevelIds) {
        this.gameLevelIds = gameLevelIds;
    }

    public String getGameLevels() {
        return gameLevels;
    }

    public void setGameLevels(String gameLevels) {
        this.gameLevels = gameLevels;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGamePartition() {
        return gamePartition;
    }

    public void setGamePartition(String gamePartition) {
        this.gamePartition = gamePartition;
    }

    public Object getGroupId() {
        return groupId;
    }

    public void setGroupId(Object groupId) {
        this.groupId = groupId;
    }

    public String getHeadLogoUrl() {
        return headLogoUrl;
    }

    public void setHeadLogoUrl(String headLogoUrl) {
        this.headLogoUrl = headLogoUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsBeauty() {
        return isBeauty;
    }

    public void setIsBeauty(int isBeauty) {
        this.isBeauty = isBeauty;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLogoIndex() {
        return logoIndex;
    }

    public void setLogoIndex(String logoIndex) {
        this.logoIndex = logoIndex;
    }

    public int getNeedPersonNum() {
        return needPersonNum;
    }

    public void setNeedPersonNum(int needPersonNum) {
        this.needPersonNum = needPersonNum;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public String getOnlineUids() {
        return onlineUids;
    }

    public void setOnlineUids(String onlineUids) {
        this.onlineUids = onlineUids;
    }

    public Object getRecommTag() {
        return recommTag;
    }

    public void setRecommTag(Object recommTag) {
        this.recommTag = recommTag;
    }

    /**
     * This boolean getter uses the is prefix, unlike the others, following the JavaBeans
     * convention for boolean properties.
     */
    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public Object getReplaceBcContext() {
        return replaceBcContext;
    }

    public void setReplaceBcContext(Object replaceBcContext) {
        this.replaceBcContext = replaceBcContext;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public Object getSmallLogo() {
        return smallLogo;
    }

    public void setSmallLogo(Object smallLogo) {
        this.smallLogo = smallLogo;
    }

    public String getSubSid() {
        return subSid;
    }

    public void setSubSid(String subSid) {
        this.subSid = subSid;
    }

    public String getTagUrl() {
        return tagUrl;
    }

    public void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    public String getTopSid() {
        return topSid;
    }

    public void setTopSid(String topSid) {
        this.topSid = topSid;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

}
