/*
 * Carries one sub-channel's attributes as private fields behind plain getters and setters: its
 * ids, name, nickname, password, online user count, speaking-mode values and typing values. No
 * accessor checks or transforms a value; each one stores or returns the field exactly as given, so
 * any validation has to happen in the caller.
 */
package com.garvato.business.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

/**
 * 子频道信息类
 *
 */
@DontProguardClass
public class SubChannelInfo {

    private int speakModal;

    /**
     * isTop starts as Boolean.FALSE, while locked starts as null; a caller that unboxes
     * getLocked() into a boolean gets a NullPointerException when locked was never set.
     */
    private Boolean isTop = false;

    private Boolean locked;

    private long uid;

    private String channelId;
    private long onLineUserNum;
    /**
     * 子频道密码
     */
    private String password;
    /**
     * 子频道ShortId(子频道号)
     */
    private long shortId;
    /**
     * 子频道id
     */
    private String subChannelId;
    private String subChannelName;
    /**
     * 子频道nickname
     *
     */
    private String nikename;
    private long subSid;
    private long topSid;
    /**
     * 子频道语音模式别名
     *
     */
    private String speakModalAlias;
    private int speakModalName;
    private int typingPermission;
    private int typingSize;
    private int typingWaitfor;
    private String channelName;

    /**
     * Leaves every field at its default, for callers that fill the instance through the setters.
     */
    public SubChannelInfo() {
    }

    /**
     * Sets only the short id, the name and the locked flag; everything else, including
     * subChannelId and channelId, stays null or 0, and isTop stays false.
     */
    public SubChannelInfo(long subShortId, String subChannelName,
                          Boolean locked) {
        this.locked = locked;
        this.subChannelName = subChannelName;
        this.shortId = subShortId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public long getTopSid() {
        return topSid;
    }

    public void setTopSid(long topSid) {
        this.topSid = topSid;
    }

    public String getSpeakModalAlias() {
        return speakModalAlias;
    }

    public void setSpeakModalAlias(String speakModalAlias) {
        this.speakModalAlias = speakModalAlias;
    }

    public int getSpeakModalName() {
        return speakModalName;
    }

    public void setSpeakModalName(int speakModalName) {
        this.speakModalName = speakModalName;
    }

    public int getTypingPermission() {
        return typingPermission;
    }

    public void setTypingPermission(int typingPermission) {
        this.typingPermission = typingPermission;
    }

    public int getTypingSize() {
        return typingSize;
    }

    public void setTypingSize(int typingSize) {
        this.typingSize = typingSize;
    }

    public int getTypingWaitfor() {
        return typingWaitfor;
    }

    public int getSpeakModal() {
        return speakModal;
    }

    public void setSpeakModal(int speakModal) {
        this.speakModal = speakModal;
    }

    public void setTypingWaitfor(int typingWaitfor) {
        this.typingWaitfor = typingWaitfor;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * Returns the boxed value, so a caller that passed null to setIsTop gets null back despite the
     * false default.
     */
    public Boolean getIsTop() {
        return isTop;
    }

    public void setIsTop(Boolean isTop) {
        this.isTop = isTop;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public Boolean getLocked() {
        return locked;
    }

    public void setLocked(Boolean locked) {
        this.locked = locked;
    }

    public String getNikename() {
        return nikename;
    }

    public void setNikename(String nikename) {
        this.nikename = nikename;
    }

    public long getOnLineUserNum() {
        return onLineUserNum;
    }

    public void setOnLineUserNum(long onLineUserNum) {
        this.onLineUserNum = onLineUserNum;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public long getShortId() {
        return shortId;
    }

    public void setShortId(long shortId) {
        this.shortId = shortId;
    }

    public String getSubChannelId() {
        return subChannelId;
    }

    public void setSubChannelId(String subChannelId) {
        this.subChannelId = subChannelId;
    }

    public String getSubChannelName() {
        return subChannelName;
    }

    public void setSubChannelName(String subChannelName) {
        this.subChannelName = subChannelName;
    }

    public long getSubSid() {
        return subSid;
    }

    public void setSubSid(long subSid) {
        this.subSid = subSid;
    }
}
