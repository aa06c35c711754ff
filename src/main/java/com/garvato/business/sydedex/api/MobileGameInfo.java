/*
 * Client-side channel entry that can be built from several sources: a MobileChannelInfo, an API
 * record, a recent-channel record, a piazza channel, or just a logo and a name. It can later be
 * merged with fresher data. It extends ChannelLogo, whose inherited channelLogo field and
 * setChannelLogo setter it uses alongside its own fields. Role codes are stored raw but read
 * through getRole, while isOwner tests the raw value.
 */
package com.garvato.business.sydedex.api;

import android.graphics.Bitmap;

import app.channel.model.ChannelLogo;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.amuse.bean.PiazzaFunnyChannelInfo;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.recent.RecentChannelInfo;

@DontProguardClass
public class MobileGameInfo extends ChannelLogo {
    public String getChannelId() {
        return channelId;
    }

    public String getChannelLogo() {
        return channelLogo;
    }

    public Bitmap getChannelLogoBitmap() {
        return channelLogoBitmap;
    }

    public int getChannelLogoId() {
        return channelLogoId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getFavoriteChannelId() {
        return favoriteChannelId;
    }

    public String getImageString() {
        return imageString;
    }

    public String getNikename() {
        return nikename;
    }

    public int getOnlineNum() {
        return onlineUserNum;
    }

    public int getRole() {
        // A raw role of 150 is reported as 175; every other value, including 255, passes through
        // unchanged.
        if (role == 150) {
            return 175;
        }
        return role;
    }

    public String getSetTopTime() {
        return setTopTime;
    }

    public long getTopSid() {
        return topSid;
    }

    public String getTrimChannelName() {
        // A null name becomes an empty string, so callers can display or compare it without a null
        // check.
        if (channelName == null) {
            return "";
        } else {
            return channelName.trim();
        }
    }

    public long getUid() {
        return uid;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public boolean isOwner() {
        // Reads the raw field rather than getRole, so an owner is exactly role 255.
        return this.role == 255;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelLogoBitmap(Bitmap channelLogoBitmap) {
        this.channelLogoBitmap = channelLogoBitmap;
    }

    public void setChannelLogoId(int channelLogoId) {
        this.channelLogoId = channelLogoId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setFavoriteChannelId(String favoriteChannelId) {
        this.favoriteChannelId = favoriteChannelId;
    }

    public void setImageString(String imageString) {
        this.imageString = imageString;
    }

    public void setNikename(String nikename) {
        this.nikename = nikename;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineUserNum = onlineNum;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setSetTopTime(String setTopTime) {
        this.setTopTime = setTopTime;
    }

    public void setTopSid(long topSid) {
        this.topSid = topSid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    /**
     * info must be non-null, since its fields are read without a check; topSid is parsed from its
     * string form and the logo comes from getOriginLogoUrl.
     */
    public MobileGameInfo(MobileChannelInfo info) {
        this.channelId = info.channelId;
        this.channelName = info.channelName;
        this.setChannelLogo(info.getOriginLogoUrl());
        this.topSid = StringUtils.safeParseLong(info.topSid);
        this.channelType = info.channelType;
        this.onlineUserNum = info.onlineNum;
    }

    /**
     * A null apiInfo leaves every field at its default; topSid and role come through
     * MobileGameApiInfo's parsing getters, so empty strings arrive as 0.
     */
    public MobileGameInfo(MobileGameApiInfo apiInfo){
        if (apiInfo != null) {
            this.channelId = apiInfo.getChannelId();
            this.channelName = apiInfo.getChannelName();
            this.channelLogo = apiInfo.getChannelLogo();
            this.topSid = apiInfo.getTopSid();
            this.role = apiInfo.getRole();
            this.onlineUserNum = apiInfo.getOnlineUserNum();
        }
    }

    public MobileGameInfo(String logo, String name) {
        this.channelLogo = logo;
        this.channelName = name;
    }

    public MobileGameInfo(Bitmap logoBitmap, String name) {
        this.channelLogoBitmap = logoBitmap;
        this.channelName = name;
    }

    public MobileGameInfo(int logoId, String name) {
        this.channelLogoId = logoId;
        this.channelName = name;
    }

    /**
     * Also copies the recent-visit fields: uid, nickname, total score and the logo index into
     * channelLogoId. A null record leaves defaults.
     */
    public MobileGameInfo(RecentChannelInfo channelInfo) {
        if (null != channelInfo) {
            this.channelId = channelInfo.channelId;
            this.setChannelLogo(channelInfo.channelLogo);
            this.channelLogoId = channelInfo.channelLogoIndex;
            this.channelName = channelInfo.channelName;
            this.uid = channelInfo.uid;
            this.nikename = channelInfo.nikename;
            // Stored as the decimal text of the source value, e.g. 1500 becomes "1500".
            this.visitTime = String.valueOf(channelInfo.visitTime);
            this.topSid = channelInfo.topSid;
            this.totalScore = channelInfo.totalScore;
            this.channelType = channelInfo.channelType;
        }
    }

    /**
     * A null info leaves defaults; role and online count are never set from this source.
     */
    public MobileGameInfo(PiazzaFunnyChannelInfo info) {
        if (info != null){
            this.channelId = info.channelId;
            this.topSid = info.topSid;
            this.channelName = info.channelName;
            this.setChannelLogo(info.channelLogo);
            this.channelType = info.channelType;
        }
    }

    /**
     * A remote value replaces a local one only when it is non-empty and differs, so an empty
     * remote name never blanks a local name. Example: local id "7" and name "A" with remote id "7"
     * and name "B" updates only the name and returns true. An identical remote returns false.
     */
    public boolean updateSimple(MobileGameInfo remoteInfo) {
        if (null == remoteInfo) {
            return false;
        }
        boolean changed = false;

        if (!FP.empty(remoteInfo.getChannelId()) && !remoteInfo.getChannelId().equals(this.channelId)) {
            setChannelId(remoteInfo.getChannelId());
            changed = true;
        }
        if (!FP.empty(remoteInfo.getChannelLogo()) && !remoteInfo.getChannelLogo().equals(this.channelLogo)) {
            setChannelLogo(remoteInfo.getChannelLogo());
            changed = true;
        }
        if (!FP.empty(remoteInfo.getChannelName()) && !remoteInfo.getChannelName().equals(this.channelName)) {
            setChannelName(remoteInfo.getChannelName());
            changed = true;
        }
        return changed;
    }

    public MobileGameInfo() {
    }

    @Override
    public String toString() {
        return "MobileGameInfo{" + "channelLogo=" + channelLogo + ", channelLogoId=" + channelLogoId + ", channelId='" + channelId + '\''
                + ", channelName='" + channelName + '\'' + ", channelLogoBitmap=" + channelLogoBitmap + ", favoriteChannelId='" + favoriteChannelId
                + '\'' + ", uid=" + uid + ", nikename='" + nikename + '\'' + ", visitTime='" + visitTime + '\'' + ", imageString='" + imageString
                + '\'' + ", topSid=" + topSid + ", totalScore=" + totalScore + ", channelType=" + channelType + ", role=" + role + ", onlineUserNum="
                + onlineUserNum + ", setTopTime='" + setTopTime + '\'' + '}';
    }

    public Bitmap channelLogoBitmap;
    /**
     * Integer logo id; the recent-channel constructor fills it from channelLogoIndex.
     */
    public int channelLogoId;

    public String channelId;
    public String channelName;

    public String favoriteChannelId;

    public long uid;
    public String nikename;
    /**
     * Text form of the visit time, filled only by the recent-channel constructor.
     */
    public String visitTime;
    public String imageString;
    /**
     * Numeric top channel id; 0 when unset or when an API record's topSid was empty.
     */
    public long topSid;
    /**
     * Set only by the recent-channel constructor.
     */
    public long totalScore;
    /**
     * Copied from the MobileChannelInfo, recent-channel and piazza sources; the API-record
     * constructor leaves it 0.
     */
    public long channelType;
    /**
     * Raw role code; getRole remaps 150 to 175 when reading it, while isOwner compares it to 255
     * directly.
     */
    public int role;
    /**
     * Exposed through getOnlineNum and setOnlineNum, whose names differ from the field's.
     */
    public int onlineUserNum;
    public String setTopTime;

    public int type;

}
