/*
 * Holds one team broadcast entry whose public fields are filled from outside. It serves search
 * through ISearchType, exposing bcContext, gameName and gamePartition as the three string indexes
 * and tokenId as the token. It also derives values for display and filtering: a color int with a
 * fallback, a boom-room flag, a girl flag, identity by id, and level and zone matching against
 * comma-separated or single filter strings.
 */
package com.garvato.business.piazza.bean;

import android.graphics.Color;
import android.text.TextUtils;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.FP;
import com.garvato.business.piazza.IPiazzaCore;
import com.garvato.business.search.ISearchType;

/**
 * Filtered or Default piazza info.
 */
@DontProguardClass
public class PiazzaInfo implements ISearchType {

    /**
     * containsZone treats this sentinel and null the same way, on both the filter side and the
     * entry side.
     */
    public final static String ALL = "全部";
    public boolean   recommend;
    public String    recommTag; // 推荐组队 第 %d 条

    public long   id;
    public long   uid;
    public String nick;
    public String logo;
    public String logoIndex;
    public long   online;
    public long   bcTime;
    public String showTime;
    public String topSid;
    public String subSid;
    public String onlineUids;
    public String gameName;
    public String gamePartition;
    public String bgImgUrlNew;
    public String tagUrl;
    public String bcContext;
    public String groupId;
    public String needPersonNum;
    public String gameLogoPia;
    public int    isBeauty;
    public String gameColor;
    public String gameLevels;
    public String gameImg;
    public String beautyIconUrl;
    public String gameLevelIds;
    public String smallLogo; // 游戏小图标
    public String headLogoUrl; // 标题处游戏图标icon
    /**
     * 是否开启了炸房模式
     */
    public long   boomRoomTimestamp;
    public int    tokenId; // 虚拟字段（用来表示打点id，无意义）

    /**
     * The three index getters and token() are the values that ISearchType consumers read for
     * matching.
     */
    @Override
    public String getStringIndex1() {
        return bcContext;
    }

    @Override
    public String getStringIndex2() {
        return gameName;
    }

    @Override
    public String getStringIndex3() {
        return gamePartition;
    }

    @Override
    public int token() {
        return tokenId;
    }

    /**
     * gameColor is stored without the leading '#', so "A6DF67" becomes "#A6DF67". An empty value,
     * or any value that Color.parseColor rejects, yields DEFAULT_GAME_COLOR instead of throwing.
     */
    public int getGameColor() {
        if (FP.empty(gameColor)) {
            return IPiazzaCore.DEFAULT_GAME_COLOR;
        }

        String colorString = "#" + gameColor;
        try {
            // just in case
            return Color.parseColor(colorString);
        } catch (Exception e) {
            return IPiazzaCore.DEFAULT_GAME_COLOR;
        }
    }

    public boolean isOpenBoomRoom() {
        // Any positive timestamp counts as open.
        return boomRoomTimestamp > 0;
    }

    @Override
    public String toString() {
        return "PiazzaInfo{" +
                "id=" + id +
                ", bcContext='" + bcContext + '\'' +
                ", uid=" + uid +
                ", nick='" + nick + '\'' +
                ", logo='" + logo + '\'' +
                ", logoIndex='" + logoIndex + '\'' +
                ", online=" + online +
                ", bcTime=" + bcTime +
                ", showTime='" + showTime + '\'' +
                ", topSid='" + topSid + '\'' +
                ", subSid='" + subSid + '\'' +
                ", onlineUids='" + onlineUids + '\'' +
                ", gameName='" + gameName + '\'' +
                ", gamePartition='" + gamePartition + '\'' +
                ", bgImgUrlNew='" + bgImgUrlNew + '\'' +
                ", tagUrl='" + tagUrl + '\'' +
                ", groupId='" + groupId + '\'' +
                ", needPersonNum='" + needPersonNum + '\'' +
                ", gameLogoPia='" + gameLogoPia + '\'' +
                ", isBeauty=" + isBeauty +
                ", gameColor='" + gameColor + '\'' +
                ", gameLevels='" + gameLevels + '\'' +
                ", gameImg='" + gameImg + '\'' +
                ", beautyIconUrl='" + beautyIconUrl + '\'' +
                ", gameLevelIds='" + gameLevelIds + '\'' +
                ", smallLogo='" + smallLogo + '\'' +
                ", headLogoUrl='" + headLogoUrl + '\'' +
                ", boomRoomTimestamp=" + boomRoomTimestamp +
                ", recommend=" + recommend +
                ", recommTag='" + recommTag + '\'' +
                ", tokenId=" + tokenId +
                '}';
    }

    public boolean isGirl() {
        // Only the value 1 counts. Any other value, including 2, reads as false.
        return isBeauty == 1;
    }

    public boolean isSameTeamInfo(PiazzaInfo piazzaInfo) {
        // Only the ids are compared, so two entries with different content but the same id match.
        // A null argument gives false.
        return piazzaInfo != null && piazzaInfo.id == id;
    }

    /**
     * An empty filter matches only entries with no level ids. Otherwise the filter is split on
     * commas, and the method returns true as soon as any piece appears, case-insensitively, as a
     * substring of gameLevelIds. For example, ids "3,5" with filter "5,7" give true on the piece
     * "5".
     */
    public boolean containsLevel(String levelInfo){
        if (TextUtils.isEmpty(levelInfo)) {
            return TextUtils.isEmpty(gameLevelIds);
        }
        if (TextUtils.isEmpty(gameLevelIds)) {
            return false;
        }
        for (String levelItem :levelInfo.split(",")) {
            if (levelItem != null && gameLevelIds.toLowerCase().contains(levelItem.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null or ALL filter matches only entries whose partition is null or ALL, and a specific
     * filter never matches such entries. Otherwise the test is a case-insensitive substring check:
     * the partition "Asia-1" matches the filter "asia".
     */
    public boolean containsZone(String zoneInfo){
        if (zoneInfo == null || zoneInfo.equals(ALL)) {
            return gamePartition == null || ALL.equals(gamePartition);
        }
        if (gamePartition == null || ALL.equals(gamePartition)) {
            return false;
        }
        return gamePartition.toLowerCase().contains(zoneInfo.toLowerCase());
    }
}
