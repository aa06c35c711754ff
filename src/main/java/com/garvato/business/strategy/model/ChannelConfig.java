/*
 * Holds one channel's settings and converts them to and from the YypConfig.ChannelConfig protobuf
 * message. The proto constructor feeds the 25-argument constructor, fixing isBigChannel and
 * channelTemplate at 0 and channelId and alias at empty strings. converToYypConfig sends back
 * every field except those four and isOpenSeat, and the two formatTheme overloads convert themes
 * in each direction. DEFAULT is a shared placeholder that isEmpty recognizes by identity.
 * hasMicPermission compares boomRoomTimestamp with a per-user preference that this class only
 * reads.
 */
package com.garvato.business.strategy.model;

import app.channel.theme.dark.DarkChannelTheme;
import channel.theme.model.ChannelThemeImpl;
import app.channel.theme2.AbstractChannelTheme;
import app.core.CoreManager;
import app.media2.AudioQualityNames;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.pref.AccountPref;
import com.yy.lorranex.common.proto.YypConfig;

import java.util.Objects;

@DontProguardClass
public class ChannelConfig {

    /**
     * Placeholder for no channel: all ids are 0, introduce, channelId and alias are null, the
     * theme is dark, isSendGift and modifyIntroSwitch are 1, micQueueNum is 4 and both notice
     * types are allShow. isEmpty matches it by reference, so a copy() of it is not empty. Its
     * mutable public fields are shared by every user of DEFAULT and must not be assigned.
     */
    public final static ChannelConfig DEFAULT = new ChannelConfig(0, 0, 0, 0, 0, 0, null, null, null, 0, 1, new DarkChannelTheme(null), 0, 1, 0, 4, 0, "", YypConfig.ChatMsgNoticeType.allShow, YypConfig.ChatMsgNoticeType.allShow, 60, 10, 0, 0, false);

    /**
     * The identity fields (id, topSid, subSid, channelId, alias, channelType) are final; the
     * remaining settings are public and may be changed in place.
     */
    public final long id;

    public final long topSid;           // 顶级频道

    public final long subSid;           //子频道

    /**
     * The proto constructor always sets this to 0 and converToYypConfig does not send it, so
     * isSimpleRoom becomes true only when code assigns this field directly.
     */
    public int isBigChannel;            //1表示简单房，0表示复杂房

    public int channelTemplate;         //模板

    public int mediaQuality;            // 音质

    public String introduce;            //会议简介

    /**
     * Empty string when built from a proto and null in DEFAULT; never written back into the proto
     * message.
     */
    public final String channelId;

    public final String alias;

    public int dispSwitch;//展示开关

    public AbstractChannelTheme channelTheme;

    public int micQueueNum;//麦序人数

    public int modifyIntroSwitch;//频道简介开关

    public int batSongRole;

    public int isSendGift;// 是否支持送礼

    public final int channelType;

    /**
     * Not a constructor argument, so every new instance, including one from copy(), starts at 0;
     * equals and hashCode still compare it.
     */
    public int isOpenSeat;

    /**
     * A positive value means boom is open (see isOpenBoom); 0 makes hasMicPermission grant access
     * without reading preferences.
     */
    public long boomRoomTimestamp;

    public String shareUrl;

    public int heartbeatInterval;//频道心跳包时间间隔,默认60s

    public int adminLimit;//频道管理员人数,默认10个

    public int playType;

    public int micLimit;

    public boolean openMicSwitch;//外麦:On->true,Off->false

    /**
     * Both notice types are compared by reference in equals and left out of toString.
     */
    public YypConfig.ChatMsgNoticeType enterRoomChatMsgNoticeType;//公屏信息提示:进房间


    public YypConfig.ChatMsgNoticeType exitRoomChatMsgNoticeType;//公屏信息提示:退房间

    /**
     * Maps sid to topSid and ssid to subSid, and reads the enum-backed switches through their
     * numeric Value getters. It turns a null introduce into an empty string and wraps the proto
     * theme via formatTheme.
     */
    public ChannelConfig(YypConfig.ChannelConfig config) {
        this(
                config.getId(),
                config.getSid(),
                config.getSsid(),
                0,
                0,
                config.getMediaQuality(),
                config.getIntroduce() == null?"":config.getIntroduce(),
                "",
                "",
                config.getDispSwitchValue(),
                config.getModifyIntroSwitchValue(),
                formatTheme(config.getChannelTheme()),
                config.getBatSongRole(),
                config.getIsSendGiftValue(),
                config.getChannelTypeValue(),
                config.getMicQueueNum(),
                config.getBoomRoomTimestamp(),
                config.getAndroidShareUrl(),
                config.getEnterRoomChatMsgNoticeType(),
                config.getExitRoomChatMsgNoticeType(),
                config.getHeartbeatInterval(),
                config.getAdminLimit(),
                config.getPlayType(),
                config.getMicLimit(),
                config.getOpenMicSwitch()
        );
    }

    /**
     * Positional with 25 arguments, so DEFAULT, the proto constructor and copy() must keep this
     * exact order; bottomSid is stored as subSid.
     */
    public ChannelConfig(long id,
                          long topSid,
                          long bottomSid,
                           int isBigChannel, int channelTemplate, int mediaQuality, String introduce, String channelId,
                           String alias,
                          int dispSwitch,
                           int modifyIntroSwitch,   AbstractChannelTheme channelTheme,
                          int batSongRole,
                          int isSendGift,
                          int channelType,
                          int micQueueNum,
                          long boomRoomTimestamp,
                          String shareUrl,
                          YypConfig.ChatMsgNoticeType enterRoomChatMsgNoticeType,
                          YypConfig.ChatMsgNoticeType exitRoomChatMsgNoticeType,
                          int heartbeatInterval,
                          int adminLimit,
                          int playType,
                          int micLimit,
                          boolean openMicSwitch) {
        this.id = id;
        this.topSid = topSid;
        this.subSid = bottomSid;
        this.isBigChannel = isBigChannel;
        this.channelTemplate = channelTemplate;
        this.mediaQuality = mediaQuality;
        this.introduce = introduce;
        this.channelId = channelId;
        this.alias = alias;
        this.dispSwitch = dispSwitch;
        this.modifyIntroSwitch = modifyIntroSwitch;
        this.channelTheme = channelTheme;
        this.batSongRole = batSongRole;
        this.isSendGift = isSendGift;
        this.channelType = channelType;
        this.micQueueNum = micQueueNum;
        this.boomRoomTimestamp = boomRoomTimestamp;
        this.shareUrl = shareUrl;
        this.enterRoomChatMsgNoticeType = enterRoomChatMsgNoticeType;
        this.exitRoomChatMsgNoticeType = exitRoomChatMsgNoticeType;
        this.heartbeatInterval = heartbeatInterval;
        this.adminLimit = adminLimit;
        this.playType = playType;
        this.micLimit = micLimit;
        this.openMicSwitch = openMicSwitch;
    }

    /**
     * The overload is chosen by argument type: a proto theme is wrapped in a ChannelThemeImpl.
     */
    public static AbstractChannelTheme formatTheme(YypConfig.ChannelTheme channelTheme) {
        return new ChannelThemeImpl(channelTheme);
    }
    /**
     * Reads the current user's account preferences under a key built from the channel id, for
     * example sid 12345 gives open_mic12345; returns 0 when nothing is stored.
     */
    public static long getLastOpen(long sid) {
        long uid = CoreManager.getAuthCore().getUserId();
        return AccountPref.instance(uid).getLong(String.format("open_mic%d", sid),0);
    }
    /**
     * A null introduce becomes an empty string, and the theme is rebuilt through the
     * AbstractChannelTheme overload of formatTheme.
     */
    public YypConfig.ChannelConfig converToYypConfig() {
        return YypConfig.ChannelConfig.newBuilder()
                .setId(id)
                .setSid(topSid)
                .setSsid(subSid)
                .setMediaQuality(mediaQuality)
                .setIntroduce(introduce == null?"":introduce)
                .setDispSwitchValue(dispSwitch)
                .setModifyIntroSwitchValue(modifyIntroSwitch)
                .setChannelTheme(formatTheme(channelTheme))
                .setIsSendGiftValue(isSendGift)
                .setMicQueueNum(micQueueNum)
                .setChannelTypeValue(channelType)
                .setBatSongRole(batSongRole)
                .setBoomRoomTimestamp(boomRoomTimestamp)
                .setAndroidShareUrl(shareUrl)
                .setEnterRoomChatMsgNoticeType(enterRoomChatMsgNoticeType)
                .setExitRoomChatMsgNoticeType(exitRoomChatMsgNoticeType)
                .setHeartbeatInterval(heartbeatInterval)
                .setAdminLimit(adminLimit)
                .setPlayType(playType)
                .setMicLimit(micLimit)
                .setOpenMicSwitch(openMicSwitch)
                .build();
    }

    /**
     * Shallow copy: the new config shares the same channelTheme object, and isOpenSeat is not
     * carried over.
     */
    public ChannelConfig copy() {
        return new ChannelConfig(id, topSid, subSid, isBigChannel, channelTemplate, mediaQuality, introduce, channelId, alias,
                 dispSwitch, modifyIntroSwitch, channelTheme,  batSongRole, isSendGift,
                 channelType, micQueueNum, boomRoomTimestamp, shareUrl, enterRoomChatMsgNoticeType, exitRoomChatMsgNoticeType, heartbeatInterval, adminLimit, playType, micLimit, openMicSwitch);
    }

    public String getQualityName() {
         return AudioQualityNames.getQualityLabel(mediaQuality);
    }

    /**
     * Checks the reference against DEFAULT only, so a config whose values equal DEFAULT's still
     * reports false.
     */
    public boolean isEmpty() {
        return this == DEFAULT;
    }

    /**
     * Negative timestamps count as not open.
     */
    public boolean isOpenBoom() {
        return boomRoomTimestamp > 0;
    }

    public boolean isSimpleRoom() {
        return isBigChannel == 1;
    }

    /**
     * Uses subSid, or topSid when subSid is 0. Example: with topSid 100, subSid 0 and
     * boomRoomTimestamp 500, it reads open_mic100 and allows the mic only if 500 is stored there.
     * With boomRoomTimestamp 0 it returns true without reading preferences.
     */
    public boolean hasMicPermission() {
        long sid =subSid == 0 ? topSid : subSid;
        return boomRoomTimestamp == 0 || boomRoomTimestamp == getLastOpen(sid);
    }

    /**
     * Both ids must match, so a config for (100, 200) is not the same channel as (100, 0).
     */
    public boolean isSameChannel(long top,long bottom) {
        return topSid == top && subSid == bottom;
    }

    /**
     * Requires the exact class, so a subclass instance never equals a ChannelConfig. Compares
     * every field, including isOpenSeat, and compares strings and the theme through
     * Objects.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ChannelConfig.class != o.getClass()) {
            return false;
        }
        ChannelConfig that = (ChannelConfig) o;
        return !(id != that.id ||
        topSid != that.topSid ||
        subSid != that.subSid ||
        isBigChannel != that.isBigChannel ||
        channelTemplate != that.channelTemplate ||
        mediaQuality != that.mediaQuality ||
        dispSwitch != that.dispSwitch ||
        micQueueNum != that.micQueueNum ||
        modifyIntroSwitch != that.modifyIntroSwitch ||
        batSongRole != that.batSongRole ||
        isSendGift != that.isSendGift ||
        channelType != that.channelType ||
        isOpenSeat != that.isOpenSeat ||
        boomRoomTimestamp != that.boomRoomTimestamp ||
        heartbeatInterval != that.heartbeatInterval ||
        adminLimit != that.adminLimit ||
        playType != that.playType ||
        micLimit != that.micLimit ||
        openMicSwitch != that.openMicSwitch ||
        !Objects.equals(introduce, that.introduce) ||
        !Objects.equals(channelId, that.channelId) ||
        !Objects.equals(alias, that.alias) ||
        !Objects.equals(channelTheme, that.channelTheme) ||
        !Objects.equals(shareUrl, that.shareUrl) ||
        enterRoomChatMsgNoticeType !=that.enterRoomChatMsgNoticeType ||
        exitRoomChatMsgNoticeType !=that.exitRoomChatMsgNoticeType
        );
    }

    /**
     * Hashes the same fields that equals compares, so equal configs get equal hashes; channelTheme
     * contributes its own hashCode.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, topSid, subSid, isBigChannel, channelTemplate, mediaQuality, introduce, channelId, alias, dispSwitch, channelTheme, micQueueNum, modifyIntroSwitch, batSongRole, isSendGift, channelType, isOpenSeat, boomRoomTimestamp, shareUrl,enterRoomChatMsgNoticeType,exitRoomChatMsgNoticeType,heartbeatInterval,adminLimit,playType,micLimit,openMicSwitch);
    }

    /**
     * Leaves out both chat notice types, so two configs that print alike can still differ.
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
                ", channelTheme=" + channelTheme +
                ", micQueueNum=" + micQueueNum +
                ", modifyIntroSwitch=" + modifyIntroSwitch +
                ", batSongRole=" + batSongRole +
                ", isSendGift=" + isSendGift +
                ", channelType=" + channelType +
                ", isOpenSeat=" + isOpenSeat +
                ", boomRoomTimestamp=" + boomRoomTimestamp +
                ", shareUrl=" + shareUrl +
                ", heartbeatInterval=" + heartbeatInterval +
                ", adminLimit=" + adminLimit +
                ", playType=" + playType +
                ", micLimit=" + micLimit +
                ", openMicSwitch=" + openMicSwitch +
                '}';
    }

    /**
     * Dark themes become colour type black with value 1, and all others white with value 0;
     * setColorTypeValue sets the same field as setColorType, and the two agree. A null theme
     * throws NullPointerException at isDark.
     */
    public static YypConfig.ChannelTheme formatTheme(AbstractChannelTheme channelTheme) {
        return YypConfig.ChannelTheme.newBuilder().setColorType(channelTheme.isDark() ? YypConfig.ChannelColorType.black : YypConfig.ChannelColorType.white)
                .setColorTypeValue(channelTheme.isDark() ? 1 : 0)
                .setBgSrc(channelTheme.getChannelBgUrl())
                .setIconSrc(channelTheme.getChannetBgSmall())
                .setValidate(channelTheme.getChannelThemeValidate())
                .setName(channelTheme.getChannelThemeName())
                .setId(channelTheme.getChannelThemeId())
                .build();
    }

}
