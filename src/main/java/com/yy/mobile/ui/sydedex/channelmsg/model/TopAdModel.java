/*
 * Holds one display message in public fields, filled by one of two constructors that cover
 * different field sets. The first sets the media, text, action, the two ChannelLoveWallUser values
 * and the isLoveWall flag; the second sets the media, text with colours, action, fireType, scope,
 * sourceType and the sid, ssid and uid ids, leaving isLoveWall false and both users null. Getters
 * read fields back, and only getActionUrl and getNotesSub replace null with an empty string.
 */
package com.yy.mobile.ui.sydedex.channelmsg.model;

import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon;

public class TopAdModel {

    public int mediaType;
    public String imageUrl;
    public String svga;
    public long duration;
    public String notes;  //合成后的消息文案。
    public String fontColor;  // HTML 色值
    public String notesSub;
    public String fontColorSub;
    public int actionType;
    public String actionUrl;
    public long fireType;
    public int scope;
    public int sourceType;
    /**
     * True only when the first constructor was called with true or the public field was set
     * afterwards; the second constructor never assigns it.
     */
    public boolean isLoveWall;

    public long sid;
    public long ssid;
    public long uid;

    public MobservActivityCommon.ChannelLoveWallUser sendUser;
    public MobservActivityCommon.ChannelLoveWallUser receiveUser;

    /**
     * Leaves fontColor, notesSub, fontColorSub, fireType, scope, sourceType, sid, ssid and uid at
     * null or 0, so for example getNotesSub then returns an empty string and getSid returns 0.
     */
    public TopAdModel(int mediaType, boolean isLoveWall, String imageUrl, String svga, long duration, String notes,
                      MobservActivityCommon.ChannelLoveWallUser sendUser,
                      MobservActivityCommon.ChannelLoveWallUser receiveUser,
                      int actionType, String actionUrl) {
        this.mediaType = mediaType;
        this.isLoveWall = isLoveWall;
        this.imageUrl = imageUrl;
        this.svga = svga;
        this.duration = duration;
        this.notes = notes;
        this.sendUser = sendUser;
        this.receiveUser = receiveUser;
        this.actionType = actionType;
        this.actionUrl = actionUrl;
    }

    /**
     * Never touches isLoveWall, sendUser or receiveUser, so objects built here report false from
     * isLoveWall and null from getSendUser and getReceiveUser.
     */
    public TopAdModel(int mediaType, String imageUrl, String svga, long duration, String notes, String fontColor, String notesSub, String fontColorSub, int actionType, String actionUrl, long fireType, int scope, int sourceType,
                      long sid,
                      long ssid,
                      long uid) {
        this.mediaType = mediaType;
        this.imageUrl = imageUrl;
        this.svga = svga;
        this.duration = duration;
        this.notes = notes;
        this.fontColor = fontColor;
        this.notesSub = notesSub;
        this.fontColorSub = fontColorSub;
        this.actionType = actionType;
        this.actionUrl = actionUrl;
        this.fireType = fireType;
        this.scope = scope;
        this.sourceType = sourceType;
        this.sid = sid;
        this.ssid = ssid;
        this.uid = uid;
    }

    public int getActionType() {
        return actionType;
    }

    public String getActionUrl() {
        return actionUrl == null ? "" : actionUrl;
    }

    public long getDuration() {
        return duration;
    }

    public long getFireType() {
        return fireType;
    }

    public String getFontColor() {
        // No null guard here, unlike getNotesSub; a model from the first constructor returns null.
        return fontColor;
    }

    public String getFontColorSub() {
        return fontColorSub;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getNotes() {
        return notes;
    }

    public String getNotesSub() {
        return notesSub == null ? "" : notesSub;
    }

    public MobservActivityCommon.ChannelLoveWallUser getReceiveUser() {
        return receiveUser;
    }

    public int getScope() {
        return scope;
    }

    public MobservActivityCommon.ChannelLoveWallUser getSendUser() {
        return sendUser;
    }

    public long getSid() {
        return sid;
    }

    public int getSourceType() {
        return sourceType;
    }

    public long getSsid() {
        return ssid;
    }

    public String getSvga() {
        return svga;
    }

    public long getUid() {
        return uid;
    }

    public boolean isLoveWall() {
        return isLoveWall;
    }

    @Override
    public String toString() {
        // Omits isLoveWall, sid, ssid, uid and both users, so these never show in the printed
        // form.
        return "TopAdModel{" +
                "mediaType=" + mediaType +
                ", imageUrl='" + imageUrl + '\'' +
                ", svga='" + svga + '\'' +
                ", duration=" + duration +
                ", notes='" + notes + '\'' +
                ", fontColor='" + fontColor + '\'' +
                ", notesSub='" + notesSub + '\'' +
                ", fontColorSub='" + fontColorSub + '\'' +
                ", actionType=" + actionType +
                ", actionUrl='" + actionUrl + '\'' +
                ", fireType=" + fireType +
                ", scope=" + scope +
                ", sourceType=" + sourceType +
                '}';
    }
}
