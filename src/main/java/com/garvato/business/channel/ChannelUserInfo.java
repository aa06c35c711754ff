/*
 * Holds one user's state inside a voice channel: identity, avatar, gender, top and sub channel
 * ids, per-channel role codes and speaking activity. Constructors map several sources into the
 * same fields: local UserInfo, admin and sign-rank lists, protobuf channel and mic users, and a
 * binary packet reader. update and updateBy then merge later data in place. Roles live in a map
 * keyed by channel id, and getRole resolves one effective code from it, sometimes rewriting
 * entries as it goes. Speaking state is set by update(AudioVolume) and read with a 2000 ms window,
 * and compareTo orders the current user first, then speakers, then higher roles.
 */
package com.garvato.business.channel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;

import app.sdk.protocol.ChannelPacket;
import app.core.CoreManager;
import app.channel.permission.AudioVolume;
import app.channel.mic.IntUtils;

import com.yy.lpfm2.clientproto.ChannelUser;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypTemplateMic;
import com.yy.lorranex.common.proto.YypTemplateUser;
import com.garvato.business.sydedex.IChannelInfoCore;
import com.garvato.business.sydedex.channel.MobileChannelAdminInfo;
import com.garvato.business.sydedex.channel.SignRankInfo;
import com.garvato.business.user.UserInfo;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

import org.json.JSONObject;

/**
 * 当前频道用户模型
 */
public class ChannelUserInfo implements Serializable, Comparable<ChannelUserInfo>, Cloneable {
    public static final String TAG = "ChannelUserInfo";

    public long userId;
    public String name;
    public int gender;
    public String logo;
    /**
     * -1 means no icon index; hasLoadedAvatar and the merge methods only treat values above 0 as
     * real.
     */
    public int logoIndex = -1;
    public long lastSpeakingTime;
    public boolean stopSpeak;
    public long topSid;
    public long subSid;
    public int amuseMicId;
    public long joinTimeStamps;
    public int terminal;
    /**
     * Volume must be strictly above this for update(AudioVolume) to count a sample as speech.
     */
    public static final int MIN_VOLUME = 20;
    /**
     * Role codes keyed by channel id (top or sub sid); null until a source supplies roles or
     * setRole is called.
     */
    public LongSparseArray<Integer> roles = null;
    /**
     * Looked up once per instance, including EMPTY, and used by getRole to classify sids.
     */
    public IChannelInfoCore iCore = CoreManager.getCore(IChannelInfoCore.class);
    public ChannelUserInfo() {
    }
    public static final ChannelUserInfo EMPTY = new ChannelUserInfo();
    /**
     * Reads an int field and keeps -1 as the missing marker; any other value goes through
     * IntUtils.toUnsignedLong.
     */
    private long getSid(@NonNull ChannelPacket.Reader in, int index) {
        int sid = in.getInt(index);
        return sid != -1 ? IntUtils.toUnsignedLong(sid) : -1;
    }

    /**
     * Returns 0 for null, empty or unparsable text, logging parse failures instead of throwing.
     */
    private long safeParseLong(String str) {
        long result = 0;

        if (str != null && str.length() != 0) {
            try {
                result = Long.parseLong(str);
            } catch (Throwable throwable) {
                MLog.error(TAG, "safeParseLong " + str);
            }
        }

        return result;
    }

    // 解析角色数据（小端序）：先是数量，之后每项为 sid(int) + role(short)
    private void updateRoles(byte[] bytes, boolean isFull) {
        if (isFull) {
            roles = new LongSparseArray<>();
        }
        if (bytes != null && bytes.length >= (Integer.SIZE / Byte.SIZE)) {
            if (roles == null) {
                roles = new LongSparseArray<>();
            }
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            buffer.order(ByteOrder.LITTLE_ENDIAN);

            int count = buffer.getInt();
            final int entrySize = (Integer.SIZE + Short.SIZE) / Byte.SIZE;
            for (int i = 0; i < count && buffer.remaining() >= entrySize; i++) {
                long sid = IntUtils.toUnsignedLong(buffer.getInt());
                short role = buffer.getShort();
                roles.put(sid, (int)role);
            }
        }
    }

    public List<YypTemplateUser.MedalUser> medals = null;
    public YypTemplateUser.UserNobleWealthStarInfo userNobleWealthStarInfo = null;

    public ChannelUserInfo(UserInfo userInfo) {
        this.userId = userInfo.userId;
        this.name = userInfo.nickName;
        this.logo = userInfo.iconUrl_100_100;
        this.logoIndex = userInfo.iconIndex;
        // Any gender other than Male maps to 0, including unknown.
        this.gender = userInfo.gender == UserInfo.Gender.Male ? 1 : 0;
        this.topSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        this.subSid = CoreManager.getSydeDexCore().getCurrentSubSid();
    }

    public ChannelUserInfo(UserInfo userInfo, long topSid, long subSid) {
        this.userId = userInfo.userId;
        this.name = userInfo.nickName;
        this.logo = userInfo.iconUrl_100_100;
        this.logoIndex = userInfo.iconIndex;
        this.gender = userInfo.gender == UserInfo.Gender.Male ? 1 : 0;
        // A sub sid of 0 falls back to the top sid, so roles and isInChannel see a real id.
        this.subSid = (subSid == 0) ? topSid : subSid;
        this.topSid = topSid;
    }

    /**
     * 频道管理
     */
    public ChannelUserInfo(MobileChannelAdminInfo adminInfo,int inRole, long topSid, long subSid) {
        this.userId = StringUtils.safeParseLong(adminInfo.uid);
        this.name = adminInfo.nick;
        this.logo = adminInfo.iconUrl;
        this.logoIndex = StringUtils.safeParseInt(adminInfo.iconIndex);
        this.gender = adminInfo.isMale() ? 1 : 0;
        this.subSid = (subSid == 0) ? topSid : subSid;
        this.topSid = topSid;
        this.roles = new LongSparseArray<>();
        // The single role is stored under the effective sub sid computed just above.
        roles.put(this.subSid, inRole);
    }

    /**
     * 签约台的用户
     */
    public ChannelUserInfo(SignRankInfo signRankInfo,int inRole, long topSid, long subSid) {
        this.userId = StringUtils.safeParseLong(signRankInfo.uid);
        this.name = signRankInfo.nickName;
        this.logo = signRankInfo.icon;
        this.gender = signRankInfo.sex;
        this.subSid = (subSid == 0) ? topSid : subSid;
        this.topSid = topSid;
        this.roles = new LongSparseArray<>();
        // The sex value is copied as is, with no check against the 1 = male convention used by
        // isMale.
        roles.put(this.subSid, inRole);
    }

    public ChannelUserInfo(ChannelUser channelUser, long topSid, long subSid) {
        this.userId = channelUser.getUserInfo().getUid();
        this.name = channelUser.getUserInfo().getNickName();
        this.logo = channelUser.getUserInfo().getLogoUrl();
        this.gender = channelUser.getUserInfo().getGender();
        this.subSid = (subSid == 0) ? topSid : subSid;
        this.topSid = topSid;
        this.terminal = channelUser.getPlatform();
        // Only the first role id is kept; further ids are ignored.
        if (channelUser.getRoleId().size() > 0) {
            this.roles = new LongSparseArray<>();
            roles.put(this.subSid, channelUser.getRoleId().get(0));
        }
    }

    public ChannelUserInfo(ChannelUser channelUser) {
        this.userId = channelUser.getUserInfo().getUid();
        this.name = channelUser.getUserInfo().getNickName();
        this.logo = channelUser.getUserInfo().getLogoUrl();
        this.logoIndex = channelUser.getUserInfo().getLogoIdx();
        this.gender = channelUser.getUserInfo().getGender();
        this.topSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        // The sub sid arrives as text; a missing or bad value gives 0.
        this.subSid = safeParseLong(channelUser.getSid());
        try {
            JSONObject jo = new JSONObject(channelUser.getExtend());
            // optInt returns 0 when the key is absent; malformed JSON is caught below, leaving
            // terminal at 0.
            this.terminal = jo.optInt("terminal");
        } catch (Throwable t) {
            MLog.error(TAG, "parse terminal error: " + channelUser.getExtend());
        }

        if (channelUser.getRoleId().size() > 0) {
            this.roles = new LongSparseArray<>();
            roles.put(this.subSid, channelUser.getRoleId().get(0));
        }
    }

    /**
     * Reads fields by index from the packet, so the indices must match the packet layout.
     * fullUpdate decides whether the role bytes replace or merge into roles.
     */
    public ChannelUserInfo(ChannelPacket.Reader in, long topSid, long subSid, boolean fullUpdate) {
        this.userId = IntUtils.toUnsignedLong(in.getInt(1));
        this.name = new String(in.getBytes(100));
        this.gender = in.getInt(3);
        this.terminal = in.getInt(9);
        this.topSid = getSid(in, 4);
        this.subSid = getSid(in, 5);

        // sid 缺失时用传入的值兜底
        if (this.topSid == -1L || this.topSid == 0) {
            this.topSid = topSid;
        }

        if (this.subSid == -1L || this.subSid == 0) {
            this.subSid = subSid;
        }
        updateRoles(in.getBytes(106), fullUpdate);
    }

    public ChannelUserInfo(ChannelPacket.Reader in, long topSid, long subSid) {
        // Always treated as a full update, so roles are rebuilt from the packet.
        this(in, topSid, subSid, true);
    }

    public ChannelUserInfo(YypTemplateUser.ChannelUser channelUser) {
        this.subSid = CoreManager.getSydeDexCore().getCurrentSubSid();
        this.topSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        this.userId = channelUser.getUid();
        // topSid is assigned first because setRole writes an entry under topSid too; unless the
        // code is 150 or 175, it clears the map and stores it under both sids.
        setRole(subSid, channelUser.getVestCode());
        this.name = channelUser.getNick();
        this.gender = channelUser.getSex();
        // 优先使用 http 开头的自定义头像，否则用高清头像
        this.logo = !TextUtils.isEmpty(channelUser.getCustomLogo())
                && channelUser.getCustomLogo().startsWith("http") ? channelUser.getCustomLogo() : channelUser.getHdLogo();
        this.medals = channelUser.getMedalUserList();
        this.userNobleWealthStarInfo = channelUser.getUserNobleWealthStarInfo();

    }

    public ChannelUserInfo(YypTemplateMic.Mic micInfo) {
        this.subSid = CoreManager.getSydeDexCore().getCurrentSubSid();
        this.topSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        this.userId = micInfo.getUid();
        // Same ordering as above: both sids must be set before setRole runs.
        setRole(subSid, micInfo.getRoleId());
        this.name = micInfo.getUserName();
        this.gender = micInfo.getGender();
        this.logo = micInfo.getHeadUrl();

        this.amuseMicId = micInfo.getMid();
    }

    /**
     * Ignores samples for other users or at or below MIN_VOLUME. updateTime is later compared with
     * System.currentTimeMillis, so it must be epoch milliseconds.
     */
    public void update(AudioVolume audioVolume) {
        if (audioVolume != null && audioVolume.getUid() == this.userId) {
            if (audioVolume.getVolume() > MIN_VOLUME) {
                stopSpeak = false;
                lastSpeakingTime = audioVolume.updateTime;
            }
        }
    }

    /**
     * userId is always overwritten. The other fields are overwritten only when the source carries
     * a meaningful value: non-empty text, an index above 0, or a known gender.
     */
    public void update(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        this.userId = userInfo.userId;
        if (!TextUtils.isEmpty(userInfo.nickName)) {
            this.name = userInfo.nickName;
        }

        if (!TextUtils.isEmpty(userInfo.iconUrl_100_100)) {
            this.logo = userInfo.iconUrl_100_100;
        }

        if (userInfo.iconIndex > 0) {
            this.logoIndex = userInfo.iconIndex;
        }

        if (userInfo.gender != UserInfo.Gender.Unknown) {
            this.gender = userInfo.gender == UserInfo.Gender.Male ? 1 : 0;
        }
    }

    /**
     * Returns true when name, roles, logo, logoIndex or subSid changed. Gender and topSid are also
     * copied, but they don't set the flag.
     */
    public boolean updateBy(ChannelUserInfo userInfo) {
        boolean isModify = false;

        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.name)) {
                if (!userInfo.name.equals(this.name)) {
                    this.name = userInfo.name;
                    isModify = true;
                }
            }

            if (userInfo.gender >= 0 && this.gender != userInfo.gender) {
                this.gender = userInfo.gender;
            }

            if (userInfo.roles != null) {
                // When both maps have entries, they are merged per key: only non-null incoming
                // roles that differ are written, and local keys missing from the incoming map
                // stay.
                if (userInfo.roles.size() > 0 && roles != null && roles.size() != 0) {
                    for (int i = 0; i < userInfo.roles.size(); i++) {
                        Integer oldRole = roles.get(userInfo.roles.keyAt(i));
                        Integer newRole = userInfo.roles.valueAt(i);
                        if (newRole != null && (oldRole == null || oldRole.intValue() != newRole.intValue())) {
                            roles.put(userInfo.roles.keyAt(i), newRole);
                            isModify = true;
                        }
                    }
                } else {
                    // If our map is null, an empty incoming map is adopted as is. A non-empty
                    // incoming map replaces ours by reference, so both objects then share it.
                    if (userInfo.roles.size() == 0 && roles == null && userInfo.roles != null) {
                        roles = userInfo.roles;
                        isModify = true;
                    } else {
                        if (userInfo.roles.size() > 0) {
                            roles = userInfo.roles;
                            isModify = true;
                        }
                    }

                }
            }

            if (!TextUtils.isEmpty(userInfo.logo) && !userInfo.logo.equals(this.logo)) {
                this.logo = userInfo.logo;
                isModify = true;
            }

            if (userInfo.logoIndex > 0) {
                if (this.logoIndex != userInfo.logoIndex) {
                    this.logoIndex = userInfo.logoIndex;
                    isModify = true;
                }
            }

            if (userInfo.topSid > 0) {
                this.topSid = userInfo.topSid;
            }

            if (userInfo.subSid > 0 && this.subSid != userInfo.subSid) {
                this.subSid = userInfo.subSid;
                isModify = true;
            }
        }

        return isModify;
    }

    public int getGender() {
        return this.gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public boolean isSpeaking() {
        // Once stopSpeak is set, only update(AudioVolume) clears it. Example: last sample at t,
        // call at t+2000 ms gives false and latches stopSpeak.
        if (stopSpeak || System.currentTimeMillis() - lastSpeakingTime >= 2000L) {
            stopSpeak = true;
            return false;
        }

        return true;
    }

    /**
     * Returns true only on the transition into silence, so callers can react once; it uses > 2000
     * where isSpeaking uses >= 2000.
     */
    public boolean checkSpeakTimeOut() {
        if (!stopSpeak && System.currentTimeMillis() - lastSpeakingTime > 2000) {
            stopSpeak = true;
            return true;
        }

        return false;
    }

    @Override
    public ChannelUserInfo clone() {
        ChannelUserInfo info = null;
        try {
            info = (ChannelUserInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            MLog.error(TAG, "clone error");
        }

        return info;
    }

    public boolean hasLoadedAvatar() {
        // && binds tighter than ||: a usable logo needs a non-empty value that isn't the text
        // "null", or else an icon index above 0 is enough.
        return this.logo != null && !"".equals(this.logo) && !"null".equals(this.logo)
                || this.logoIndex > 0;
    }

    public boolean isInChannel() {
        return this.subSid > 0;
    }

    @Override
    public int compareTo(@NonNull ChannelUserInfo o) {
        // The current user always sorts first.
        if (isMe() != o.isMe()) {
            return isMe() ? -1 : 1;
        }
        // Speakers come before silent users. Ties sort by descending role: this at 100 and o at 20
        // gives 20 - 100 = -80, so this comes first. Calling isSpeaking here may latch stopSpeak.
        if (this.isSpeaking()) {
            if (!o.isSpeaking()) {
                return -1;
            } else return o.getRole() - this.getRole();
        } else {
            if (o.isSpeaking()) {
                return 1;
            } else return o.getRole() - this.getRole();
        }
    }

    @Override
    public int hashCode() {
        int result = (int) (userId ^ (userId >>> 32));
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + gender;
        result = 31 * result + (logo != null ? logo.hashCode() : 0);
        result = 31 * result + logoIndex;
        result = 31 * result + (int) (subSid ^ (subSid >>> 32));
        result = 31 * result + (roles != null ? roles.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ChannelUserInfo.class != o.getClass()) {
            return false;
        }

        ChannelUserInfo that = (ChannelUserInfo) o;

        if (userId != that.userId) {
            return false;
        }
        if (gender != that.gender) {
            return false;
        }
        if (logoIndex != that.logoIndex) {
            return false;
        }
        // Speaking state takes part in equality and is evaluated at call time, so two reads can
        // differ as time passes.
        if (isSpeaking() != that.isSpeaking()) {
            return false;
        }
        if (subSid != that.subSid) {
            return false;
        }
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        if (logo != null ? !logo.equals(that.logo) : that.logo != null) {
            return false;
        }
        return roles != null ? roles.equals(that.roles) : that.roles == null;
    }

    /**
     * Compares only what an online list displays: identity, gender, avatar, name, speaking state
     * and the effective role. Raw roles and subSid are not compared, so differing maps with the
     * same resolved role are equal here.
     */
    public boolean equalsOnlineShow(ChannelUserInfo that) {
        if (that == null) {
            return false;
        }
        if (this == that && userId == that.userId) {
            return true;
        }
        if (userId != that.userId) {
            return false;
        }
        if (gender != that.gender) {
            return false;
        }
        if (logoIndex != that.logoIndex) {
            return false;
        }
        if (logo != null ? !logo.equals(that.logo) : that.logo != null) {
            return false;
        }
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }

        return isSpeaking() == that.isSpeaking() && getRole() == that.getRole();
    }

    public boolean isMale() {
        return this.gender == 1;
    }

    public int getCurrentRole() {
        return getRole(CoreManager.getSydeDexCore().getCurrentSubSid());
    }

    public int getRole() {
        return getRole(subSid);
    }

    /**
     * Positive when this user's role is higher than targetRole, zero when equal.
     */
    public int compareRole(int targetRole) {
        return this.getRole() - targetRole;
    }

    /**
     * Defaults to 20 with no roles. The first lookup uses topSid when it is above 0, and a result
     * of 200 or more returns at once. Otherwise the sid's own entries can raise it. Example:
     * entries {top: 20, parent: 150} for a second-level sid give parent 150, stored back as 175.
     * That skips the sid lookup, then is stored under sid as 150 and returned as 150. This method
     * can therefore write to roles.
     */
    public int getRole(long sid) {
        int role = 20;
        if (roles == null) {
            return role;
        }

        long sid_ = (topSid > 0) ? topSid : sid;
        Integer roleInt = roles.get(sid_);
        if (roleInt != null) {
            role = roleInt;
        }

        if (role >= 200) {
            return role;
        }

        // 优先查找clearSid 或者二级频道Sid
        if (!iCore.isTopSid(sid)) {
            int clearRole;
            if (iCore.isSecondSid(sid)) {
                final com.yy.lpfm2.clientproto.ChannelInfo info = iCore.getChannelInfo(sid);
                if (info != null) {
                    // The parent id comes from the channel info's pid text; unparsable text gives
                    // 0.
                    final long cleanSid = safeParseLong(info.getPid());
                    final Integer r = roles.get(cleanSid);
                    if (r != null) {
                        clearRole = r;
                        role = Math.max(role, clearRole);

                        // 150 在上级 sid 下记为 175
                        if (role == 150) {
                            roles.put(cleanSid, 175);
                            role = 175;
                        }
                    }
                } else {
                    // info 不存在时只打日志
                    MLog.warn(TAG, "SDKChannelInfo is null");
                }

                // A sid entry is only consulted when the parent lookup didn't already reach 175.
                if (role < 175) {
                    final Integer r = roles.get(sid);

                    if (r != null) {
                        clearRole = r;
                        role = Math.max(role, clearRole);
                    }
                }

                // 二级频道下 175 记为 150
                if (role == 175) {
                    roles.put(sid, 150);
                    role = 150;
                }

            } else {
                final Integer r = roles.get(sid);
                if (r != null) {
                    clearRole = r;
                    role = Math.max(role, clearRole);

                    // 150 记为 175
                    if (role == 150) {
                        // Outside second-level channels, a 150 found for sid is rewritten to 175
                        // both in the map and in the result.
                        roles.put(sid, 175);
                        role = 175;
                    }
                }
            }
        }

        // 任一 sid 下角色 >= 100 时至少返回 100
        if (role < 100) {
            for (int i = 0, size = roles.size(); i < size; i++) {
                final Integer r = roles.valueAt(i);
                if (r != null && r >= 100) {
                    role = 100;
                    break;
                }
            }
        }
        return role;
    }

    /**
     * Codes 150 and 175 are added for sid alone and keep other entries. Any other code clears the
     * map and sets it under both topSid and sid, so topSid must already be assigned.
     */
    public void setRole(long sid, int role) {
        if (roles == null) {
            roles = new LongSparseArray<>();
        }
        if (role == 150 || role == 175) {
            roles.put(sid, role);
        } else {
            roles.clear();
            roles.put(topSid, role);
            roles.put(sid, role);
        }
    }

    public void setRole(int role) {
        if (roles == null) {
            roles = new LongSparseArray<>();
        }

        // Falls back to topSid when subSid is 0.
        setRole(subSid == 0 ? topSid : subSid, role);
    }

    public UserInfo toUserInfo() {
        UserInfo errorInfo = new UserInfo();
        errorInfo.userId = userId;
        errorInfo.nickName = name;
        errorInfo.iconUrl_100_100 = logo;
        errorInfo.iconIndex = logoIndex;
        // Any gender other than 1 becomes Female.
        errorInfo.gender = (gender == 1 ? UserInfo.Gender.Male : UserInfo.Gender.Female);
        return errorInfo;
    }

    @Override
    public String toString() {
        return "ChannelUserInfo{" +
                "userId=" + userId +
                ", name='" + name + '\'' +
                ", gender=" + gender +
                ", logo='" + logo + '\'' +
                ", logoIndex=" + logoIndex +

                ", lastSpeakingTime=" + lastSpeakingTime +
                ", stopSpeak=" + stopSpeak +
                ", topSid=" + topSid +
                ", subSid=" + subSid +
                ", amuseMicId=" + amuseMicId +
                ", roles=" + roles +
                ", joinTimeStamps=" + joinTimeStamps +
                ", terminal=" + terminal +
                ", medals=" + FP.size(medals) +
                '}';
    }

    public boolean isMe() {
        // Compares with the logged-in user id from the auth core; used by compareTo to pin that
        // user first.
        return CoreManager.getAuthCore().getUserId() == userId;
    }

    public boolean hasNoRole() {
        // True when no roles are held or either sid is still 0.
        return roles == null || topSid == 0 || subSid == 0;
    }

}
