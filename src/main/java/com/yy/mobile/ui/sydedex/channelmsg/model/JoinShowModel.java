/*
 * Plain data holder: its single constructor copies seventeen arguments into public, mutable
 * fields, and each getter returns its field unchanged with no null handling. The only derived
 * value is isMp4, which reads subType. Nothing is validated, so any string field can be null if
 * the caller passed null.
 */
package com.yy.mobile.ui.sydedex.channelmsg.model;

public class JoinShowModel {

    public long uid;
    public long sid;
    public long ssid;
    public long enterDressId;
    public String enterDressName;
    public int type;
    public String headFrameUrl;
    public String backImageUrl;
    public int duration;
    public String notes;
    public String avatar;
    public double marginLeft;
    public double marginRight;
    /**
     * The 0 initializer never survives, because the only constructor always assigns subType from
     * its argument; any value other than 1, including 0, 2 or a negative number, makes isMp4
     * return false.
     */
    public int subType = 0; //0:svga 1:mp4
    /**
     * Like subType, these empty-string initializers are overwritten by the constructor, so
     * newSvgaUrl and newMp4Url hold exactly what the caller passed, null included.
     */
    public String newSvgaUrl = "";
    public String newMp4Url = "";
    public String mp4LocalFilePath; // 最终本地文件路径

    /**
     * Arguments are positional and the first four are all long, so a swapped uid, sid, ssid or
     * enterDressId compiles silently; the last parameter, path, is the one stored in
     * mp4LocalFilePath.
     */
    public JoinShowModel(long uid, long sid, long ssid, long enterDressId, String enterDressName, int type, String headFrameUrl, String backImageUrl, int duration, String notes, String avatar, double marginLeft, double marginRight, int subType, String newSvgaUrl, String newMp4Url, String path) {
        this.uid = uid;
        this.sid = sid;
        this.ssid = ssid;
        this.enterDressId = enterDressId;
        this.enterDressName = enterDressName;
        this.type = type;
        this.headFrameUrl = headFrameUrl;
        this.backImageUrl = backImageUrl;
        this.duration = duration;
        this.notes = notes;
        this.avatar = avatar;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.subType = subType;
        this.newSvgaUrl = newSvgaUrl;
        this.newMp4Url = newMp4Url;
        this.mp4LocalFilePath = path;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBackImageUrl() {
        return backImageUrl;
    }

    public int getDuration() {
        return duration;
    }

    public long getEnterDressId() {
        return enterDressId;
    }

    public String getEnterDressName() {
        return enterDressName;
    }

    public String getHeadFrameUrl() {
        return headFrameUrl;
    }

    public double getMarginLeft() {
        return marginLeft;
    }

    public double getMarginRight() {
        return marginRight;
    }

    public String getMp4LocalFilePath(){
        return mp4LocalFilePath;
    }

    public String getNewMp4Url() {
        return newMp4Url;
    }

    public String getNewSvgaUrl() {
        return newSvgaUrl;
    }

    public String getNotes() {
        return notes;
    }

    public long getSid() {
        return sid;
    }

    public long getSsid() {
        return ssid;
    }

    public int getSubType() {
        return subType;
    }

    public int getType() {
        return type;
    }

    public long getUid() {
        return uid;
    }

    /**
     * Compares through getSubType rather than the field; for example subType 1 gives true and
     * subType 0 gives false.
     */
    public boolean isMp4(){
        return getSubType() == 1;
    }

    @Override
    public String toString() {
        // All seventeen fields appear, with string values wrapped in single quotes; a null string
        // prints as null.
        return "JoinShowModel{" +
                "uid=" + uid +
                ", sid=" + sid +
                ", ssid=" + ssid +
                ", enterDressId=" + enterDressId +
                ", enterDressName='" + enterDressName + '\'' +
                ", type=" + type +
                ", headFrameUrl='" + headFrameUrl + '\'' +
                ", backImageUrl='" + backImageUrl + '\'' +
                ", duration=" + duration +
                ", notes='" + notes + '\'' +
                ", avatar='" + avatar + '\'' +
                ", marginLeft=" + marginLeft +
                ", marginRight=" + marginRight +
                ", mp4LocalFilePath='" + mp4LocalFilePath + '\'' +
                ", subType=" + subType +
                ", newSvgaUrl='" + newSvgaUrl + '\'' +
                ", newMp4Url='" + newMp4Url + '\'' +
                '}';
    }
}
