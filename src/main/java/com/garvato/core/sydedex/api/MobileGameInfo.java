/*
 * Mutable game-hall channel entry that can hold the logo in three forms: an int id, a string or a
 * Bitmap. Each form has its own constructor. An instance is either built empty and filled through
 * setters, or copied from a MobileGameApiInfo, which supplies role and topSid already parsed. The
 * role is stored raw and read through getRole, which remaps one code, while isOwner checks the raw
 * field.
 */
package com.garvato.core.sydedex.api;

import android.graphics.Bitmap;

import com.yy.mobile.util.DontProguardClass;

/**
 * 游戏厅频道信息
 */
@DontProguardClass
public class MobileGameInfo {

    private int channelLogoId;
    private String channelId;
    private String channelName;
    private Bitmap channelLogoBitmap;
    private String channelLogo;
    private String favoriteChannelId;

    private long uid;
    private String nikename; //用户昵称
    private String visitTime; //上次访问时间

    private String imageString;

    private long topSid;

    /**
     * Public, and no constructor or setter in this class sets it.
     */
    public long totalScore;

    /**
     * Package-private, so code in the same package can write it directly as well as through
     * setSetTopTime.
     */
    String setTopTime;


    /**
     * Returns the stored role, except that 150 is reported as 175. For example, setRole(150) then
     * getRole() gives 175, while setRole(10) gives 10.
     */
    public int getRole() {
        return role == 150 ? 175 : role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    /**
     * Raw stored code: getRole remaps it, but isOwner and toString read it unchanged.
     */
    private int role;
    private int onlineUserNum;

    public MobileGameInfo() {
    }

    /**
     * Copies six fields from the API entry, taking role and topSid already converted to numbers. A
     * null argument leaves every field at its default.
     */
    public MobileGameInfo(MobileGameApiInfo info) {
        if (info != null) {
            this.channelId = info.getChannelId();
            this.channelName = info.getChannelName();
            this.channelLogo = info.getChannelLogo();
            this.topSid = info.getTopSid();
            this.role = info.getRole();
            this.onlineUserNum = info.getOnlineUserNum();
        }
    }

    /**
     * Sets only the string logo and the name; the int and Bitmap logo fields stay unset.
     */
    public MobileGameInfo(String icon, String channelName) {
        this.channelLogo = icon;
        this.channelName = channelName;
    }

    public MobileGameInfo(int logoId, String channelName) {
        this.channelLogoId = logoId;
        this.channelName = channelName;
    }

    public long getTopSid() {
        return topSid;
    }

    public void setTopSid(long topSid) {
        this.topSid = topSid;
    }

    public String getImageString() {
        return imageString;
    }

    public void setImageString(String imageString) {
        this.imageString = imageString;
    }

    public String getSetTopTime() {
        return setTopTime;
    }

    public void setSetTopTime(String setTopTime) {
        this.setTopTime = setTopTime;
    }

    public void setChannelLogoBitmap(Bitmap channelLogoBitmap) {
        this.channelLogoBitmap = channelLogoBitmap;
    }

    public String getFavoriteChannelId() {
        return favoriteChannelId;
    }

    public void setFavoriteChannelId(String favoriteChannelId) {
        this.favoriteChannelId = favoriteChannelId;
    }

    public String getNikename() {
        return nikename;
    }

    public void setNikename(String nikename) {
        this.nikename = nikename;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }


    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }


    public String getChannelLogo() {
        return channelLogo;
    }

    public void setChannelLogo(String channelLogo) {
        this.channelLogo = channelLogo;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * Bitmap counterpart of the string and int logo constructors; it too sets only the logo and
     * the name.
     */
    public MobileGameInfo(Bitmap bitmap, String channelName) {
        this.channelLogoBitmap = bitmap;
        this.channelName = channelName;
    }

    public Bitmap getChannelLogoBitmap() {
        return channelLogoBitmap;
    }

    public int getChannelLogoId() {
        return channelLogoId;
    }

    public void setChannelLogoId(int channelLogoId) {
        this.channelLogoId = channelLogoId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * Reads onlineUserNum, the same field the MobileGameApiInfo constructor fills.
     */
    public int getOnlineNum() {
        return onlineUserNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineUserNum = onlineNum;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * Tests the raw role against 255; getRole's 150-to-175 remapping has no effect here.
     */
    public boolean isOwner() {
        return role == 255;
    }

    /**
     * Null-safe name for display: null gives an empty string, and "  Lobby " gives "Lobby".
     */
    public String getTrimChannelName() {
        return null == channelName? "" : channelName.trim();
    }


    /**
     * Lists every field, including the Bitmap reference and the raw, unremapped role.
     */
    @Override
    public String  toString() {
        return "MobileGameInfo{" +
                "channelLogoId=" + channelLogoId +
                ", channelId='" + channelId + '\'' +
                ", channelName='" + channelName + '\'' +
                ", channelLogoBitmap=" + channelLogoBitmap +
                ", channelLogo='" + channelLogo + '\'' +
                ", favoriteChannelId='" + favoriteChannelId + '\'' +
                ", uid=" + uid +
                ", nikename='" + nikename + '\'' +
                ", visitTime='" + visitTime + '\'' +
                ", imageString='" + imageString + '\'' +
                ", topSid=" + topSid +
                ", totalScore=" + totalScore +
                ", role=" + role +
                ", onlineUserNum=" + onlineUserNum +
                ", setTopTime='" + setTopTime + '\'' +
                '}';
    }
}
