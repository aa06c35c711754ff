package com.garvato.business.channel;

import app.channel.model.ChannelLogo;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.List;

/**
 * The channel the user is in, as the channel cores keep it: SydeDexCoreImpl2 fills it from the
 * server's channel info, the join events set the sids, and listeners get a clone. topASid is the
 * channel's short (display) id; a root channel has subSid == topSid. CoreDbHelper makes core.db's
 * table of it from the fields marked below.
 */
@DatabaseTable
public class ChannelInfo extends ChannelLogo implements Cloneable {

    /**
     * Who may speak: everyone (Free_Mode), admins only (ADMIN_Mode) or in turn from the mic queue
     * (MicQueue_Mode), the same three as MobileChannelInfo.SpeakModal's Free, Chair and MicQueue;
     * NORMAL for a channel that has no such setting.
     */
    public enum ChannelMode {
        Free_Mode, ADMIN_Mode, MicQueue_Mode, NORMAL
    }

    @DatabaseField
    public long uid;
    @DatabaseField
    public long topASid;
    @DatabaseField
    public long topSid;
    @DatabaseField
    public long subSid;
    @DatabaseField
    public long parentSid;
    @DatabaseField
    public String channelName;
    @DatabaseField
    public String channelTopName;
    @DatabaseField
    public ChannelMode channelMode = ChannelMode.NORMAL;
    public boolean isRootChannel;
    public int order;
    public boolean hasPassWord;
    public boolean guestJoinMaixu;
    public boolean forbidGuestVoice;
    public boolean guestAccessLimit;
    public boolean guestAccessLimitBC;
    public boolean isGuestLimited;
    public int guestWaitingTime;
    public int guestMaxLength;
    public boolean forbidGuestSendUrl;
    public boolean forbidMemberSendUrl;
    public long enterChannelTime;
    public List<ChannelInfo> subChannelList = new ArrayList<>();

    /** The mode that a sub-channel's mic setting names by its number (0, 1, 2); any other is NORMAL. */
    public static ChannelMode modeOf(int micModeId) {
        switch (micModeId) {
            case 0:
                return ChannelMode.Free_Mode;
            case 1:
                return ChannelMode.ADMIN_Mode;
            case 2:
                return ChannelMode.MicQueue_Mode;
            default:
                return ChannelMode.NORMAL;
        }
    }

    public long getShortId() {
        return topASid;
    }

    /** Guests may not join the mic queue: taking the mic needs an admin. */
    public boolean isVisitorMicLimit() {
        return !guestJoinMaixu;
    }

    public void reset() {
        uid = 0;
        topASid = 0;
        topSid = 0;
        subSid = 0;
        parentSid = 0;
        channelName = null;
        channelTopName = null;
        channelMode = ChannelMode.NORMAL;
        isRootChannel = false;
        order = 0;
        hasPassWord = false;
        guestJoinMaixu = false;
        forbidGuestVoice = false;
        guestAccessLimit = false;
        guestAccessLimitBC = false;
        isGuestLimited = false;
        guestWaitingTime = 0;
        guestMaxLength = 0;
        forbidGuestSendUrl = false;
        forbidMemberSendUrl = false;
        enterChannelTime = 0;
        subChannelList = new ArrayList<>();
        setChannelLogo(null);
    }

    @Override
    public ChannelInfo clone() {
        try {
            ChannelInfo copy = (ChannelInfo) super.clone();
            copy.subChannelList = new ArrayList<>(subChannelList);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "ChannelInfo{" +
                "topASid=" + topASid +
                ", topSid=" + topSid +
                ", subSid=" + subSid +
                ", parentSid=" + parentSid +
                ", channelName='" + channelName + '\'' +
                ", channelTopName='" + channelTopName + '\'' +
                ", channelMode=" + channelMode +
                '}';
    }
}
