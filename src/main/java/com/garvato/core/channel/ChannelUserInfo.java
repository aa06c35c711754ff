/*
 * Holds one channel member's display data, per-channel roles and speaking state, built from admin,
 * sign-rank, user-profile or session key-value sources. Roles live in a LongSparseArray keyed by
 * channel id. getRole resolves the effective role by asking IChannelInfoCore whether a sid is
 * top-level, second-level or neither, and may store 150 back as 175 along the way. Speaking state
 * is a timestamp plus a stopSpeak latch that several readers set once 2000 ms pass, so reading
 * speaking status can change the object. The update methods merge non-empty fields from other
 * sources, and compareTo sorts the local user first, then speakers, then by role.
 */
package com.garvato.core.channel;

import android.support.v4.util.LongSparseArray;
import android.text.TextUtils;

import app.channel.mic.IntUtils;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreManager;
import com.garvato.business.sydedex.IChannelInfoCore;
import com.garvato.core.sydedex.SpeakingNotify;
import com.garvato.business.sydedex.channel.MobileChannelAdminInfo;
import com.garvato.business.channel.UserAvatar;
import com.garvato.business.sydedex.channel.SignRankInfo;
import com.garvato.business.user.UserInfo;
import com.bratevik.outlet.SessEvent;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ChannelUserInfo implements Serializable, Cloneable, Comparable<ChannelUserInfo> {
    private static final String TAG = "ChannelUserInfo";
    /**
     * Built by the no-arg constructor during class initialization, so CoreManager must already be
     * able to supply IChannelInfoCore when this class first loads.
     */
    public static final ChannelUserInfo EMPTY = new ChannelUserInfo();
    public long userId;
    public String name;
    /**
     * 用户头像url
     */
    public String logo;
    /**
     * 用户头像Index
     */
    public int logoIndex = -1;
    private int gender;//0表示女、1表示男

    /**
     * 用户权限，LongSparseArray:k为子频道ID,V为权限
     */
    public LongSparseArray<Integer> roles = null;
    /**
     * 用户发言时间戳
     */
    public long lastSpeakingTime;
    /**
     * Latched to true by isSpeaking or checkSpeakTimeOut once the window passes, and cleared again
     * only by update(SpeakingNotify) or updateOnline.
     */
    public boolean stopSpeak;
    public long topSid;
    /**
     * 用户所在的子频道ID
     */
    public long subSid;

    public long joinTimeStamps;
    /**
     * Fetched in every constructor because getRole needs it to classify sids; clone copies the
     * reference.
     */
    private IChannelInfoCore iCore;

    public ChannelUserInfo() {
        iCore = CoreManager.getCore(IChannelInfoCore.class);
    }

    public ChannelUserInfo(MobileChannelAdminInfo info, int role, long topSid, long sid) {
        iCore = CoreManager.getCore(IChannelInfoCore.class);
        this.userId = ParseUtils.toLong(info.uid);
        this.name = info.nick;
        this.logo = info.iconUrl;
        this.logoIndex = ParseUtils.toInt(info.iconIndex);
        this.gender = info.isMale() ? 1 : 0;
        // A zero sid stands for the top channel: subSid falls back to topSid, and the role is
        // stored under subSid.
        this.subSid = sid == 0 ? topSid : sid;
        this.topSid = topSid;
        //总频道赋值时子频道为0
        this.roles = new LongSparseArray<Integer>();
        this.roles.put(this.subSid, role);
    }

    /**
     * Gender is copied as the raw sex value rather than mapped, and logoIndex keeps its -1
     * default.
     */
    public ChannelUserInfo(SignRankInfo info, int role, long topSid, long sid) {
        iCore = CoreManager.getCore(IChannelInfoCore.class);
        this.userId = ParseUtils.toLong(info.uid);
        this.name = info.nickName;
        this.logo = info.icon;
        this.gender = info.sex;
        this.subSid = sid == 0 ? topSid : sid;
        this.topSid = topSid;
        //总频道赋值时子频道为0
        this.roles = new LongSparseArray<Integer>();
        this.roles.put(this.subSid, role);
    }

    public ChannelUserInfo(UserInfo info, int role, long topSid, long sid) {
        iCore = CoreManager.getCore(IChannelInfoCore.class);
        this.userId = info.userId;
        this.name = info.nickName;
        this.logo = info.iconUrl_100_100;
        this.logoIndex = info.iconIndex;
        this.gender = info.gender == UserInfo.Gender.Male ? 1 : 0;
        this.subSid = sid == 0 ? topSid : sid;
        this.topSid = topSid;
        //总频道赋值时子频道为0
        this.roles = new LongSparseArray<Integer>();
        this.roles.put(this.subSid, role);
    }

    /**
     * No role is given, so roles stays null: getRole returns 20 and hasNoRole returns true until
     * setRole is called.
     */
    public ChannelUserInfo(UserInfo info, long topSid, long sid) {
        iCore = CoreManager.getCore(IChannelInfoCore.class);
        this.userId = info.userId;
        this.name = info.nickName;
        this.logo = info.iconUrl_100_100;
        this.logoIndex = info.iconIndex;
        this.gender = info.gender == UserInfo.Gender.Male ? 1 : 0;
        this.subSid = sid == 0 ? topSid : sid;
        this.topSid = topSid;
    }

    /**
     * Reads fields by integer key: 1 for the user id, 100 for the name, 3 for gender, 4 and 5 for
     * the top and sub sid, and 106 for the packed role bytes.
     */
    public ChannelUserInfo(SessEvent.SessUInfoKeyVal userKeyVal, long topSid, long subSid, boolean isDelete) {
        iCore = CoreManager.getCore(IChannelInfoCore.class);
        this.userId = IntUtils.toUnsignedLong(userKeyVal.getIntVal(1));
        // new String(byte[]) decodes with the platform default charset.
        this.name = new String(userKeyVal.getStrVal(100));
        this.gender = userKeyVal.getIntVal(3);
        this.topSid = getSid(userKeyVal, 4);
        this.subSid = getSid(userKeyVal, 5);

        // getSid yields -1 when the key held -1, so both -1 and 0 fall back to the sid passed in.
        if (this.topSid == -1 || this.topSid == 0) {
            //没有有效值时，使用老的
            this.topSid = topSid;
        }

        if (this.subSid == -1 || this.subSid == 0) {
            //没有有效值时，使用老的
            this.subSid = subSid;
        }

        // With isDelete true, any existing roles are discarded before the packed bytes are parsed.
        updateRoles(userKeyVal.getStrVal(106), isDelete);
    }

    public ChannelUserInfo(SessEvent.SessUInfoKeyVal userKeyVal, long topSid, long subSid) {
        // Always passes true, so roles are rebuilt from the event alone.
        this(userKeyVal, topSid, subSid, true);
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Starts from the role stored under topSid (or under subSid when topSid is 0), defaulting to
     * 20. It returns at once if that role is 200 or more, or if the argument is a top sid. For a
     * sid that is not second-level, it takes the larger of that role and the sid's own entry. For
     * a second-level sid, it takes the larger of that role and the parent's entry (found through
     * getPid), then also the sid's own entry if the result is still below 175. Example: top 100
     * and sub 150 give 150, which is rewritten to 175 and stored in roles.
     */
    public int getRole(long subSid) {
        int role;
        if (roles == null) {
            role = 20;
        } else {
            Integer intRole = roles.get(topSid > 0 ? topSid : subSid);
            role = intRole != null ? intRole : 20;
            //权限达到200及以上时，不再判断第二频道权限
            if (role >= 200 || iCore.isTopSid(subSid)) {
                return role;
            }
            if (!iCore.isSecondSid(subSid)) {
                intRole = roles.get(subSid);
                if (intRole != null) {
                    role = Math.max(role, intRole);
                    if (role == 150) {
                        role = 175;
                        roles.put(subSid, role);
                    }
                }
                return role;
            }
            com.yy.lpfm2.clientproto.ChannelInfo channelInfo = iCore.getChannelInfo(subSid);
            if (channelInfo != null) {
                intRole = roles.get(ParseUtils.toLong(channelInfo.getPid()));
                if (intRole != null) {
                    int csRoleType = intRole;
                    role = Math.max(role, csRoleType);
                    if (role == 150) {
                        role = 175;
                        roles.put(ParseUtils.toLong(channelInfo.getPid()), role);
                    }
                }
            } else {
                Logger2.d(TAG, "SDKChannelInfo is null");
            }

            if (role < 175) {
                intRole = roles.get(subSid);
                if (intRole != null) {
                    role = Math.max(role, intRole);
                }
            }
        }
        return role;
    }

    @Override
    public ChannelUserInfo clone() {
        // super.clone is a shallow copy, so the clone shares the same roles map; null comes back
        // only if super.clone throws, which implementing Cloneable prevents.
        ChannelUserInfo clone = null;
        try {
            clone = (ChannelUserInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            Logger2.e(TAG, "clone error");
        }
        return clone;
    }

    public int getRole() {
        return getRole(this.subSid);
    }

    /**
     * 设置具体某人的职位
     */
    public void setRole(int role) {
        if (this.roles == null) {
            this.roles = new LongSparseArray<>();
        }
        // Keys by subSid, or by topSid when subSid is 0.
        long tSid = this.subSid != 0 ? this.subSid : this.topSid;
        this.roles.put(tSid, role);
    }

    public void setRole(long sid, int role) {
        if (this.roles == null) {
            this.roles = new LongSparseArray<>();
        }
        // 150 and 175 are added alongside existing entries; any other role replaces the whole map,
        // so after setRole(5, 100) roles holds only {5: 100}.
        if (role == 150 || role == 175) {
            this.roles.put(sid, role);
        } else {
            //其他角色先清空已有权限
            this.roles.clear();
            this.roles.put(sid, role);
        }
    }

    public void updateAvatar(UserAvatar.Info avatar) {
        // A null avatar is ignored; otherwise all three fields are overwritten, even with empty
        // values.
        if (avatar != null) {
            this.logo = avatar.iconUrl;
            this.logoIndex = avatar.iconIndex;
            this.name = avatar.nickName;
        }
    }

    public boolean hasLoadedAvatar() {
        return !TextUtils.isEmpty(logo) || logoIndex > 0;
    }

    /**
     * Keeps -1 unconverted as a sentinel that the key-value constructor checks for.
     */
    private long getSid(SessEvent.SessUInfoKeyVal userKeyVal, int key) {
        int sid = userKeyVal.getIntVal(key);
        return sid != -1 ? IntUtils.toUnsignedLong(sid) : -1;
    }

    /**
     * 设置用户权限
     *
     * @param essStr     入房信令返回的用户权限，按小端模式解析后存储到ChannelUserInfo里面
     * @param isAllClear true时清空频道用户所有权限
     */
    private void updateRoles(byte[] essStr, boolean isAllClear) {
        // The reset runs before the length check, so clearing with empty data leaves an empty,
        // non-null map.
        if (isAllClear) {//清空用户所有频道权限
            this.roles = new LongSparseArray<>();
        }
        // Inputs shorter than 4 bytes cannot hold the leading count and are skipped.
        if (essStr == null || essStr.length == 0 || essStr.length < 4)
            return;
        if (this.roles == null) {
            this.roles = new LongSparseArray<>();
        }
        // Layout: a little-endian int count, then entries of a 4-byte sid and a 2-byte role, six
        // bytes each.
        ByteBuffer byteBuffer = ByteBuffer.wrap(essStr);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        IChannelInfoCore channelInfoCore = CoreManager.getCore(IChannelInfoCore.class);
        int len = byteBuffer.getInt();
        short role;
        long sid;
        // Stops at the declared count or when fewer than 6 bytes remain, so truncated data yields
        // only the complete entries.
        for (int i = 0; i < len && byteBuffer.remaining() >= 6; i++) {
            sid = IntUtils.toUnsignedLong(byteBuffer.getInt());
            role = byteBuffer.getShort();
            // On any sid that is not a top sid, 150 is stored as 175, matching what getRole does
            // later.
            if (role == 150 && !channelInfoCore.isTopSid(sid)) {
                role = 175;//150转换为175
            }
            this.roles.put(sid, (int) role);
        }
    }

    public boolean isMale() {
        return gender == 1;
    }

    /**
     * 返回当前权限与role的差值
     */
    public int compareRole(int role) {
        // Positive when this user ranks higher: a role of 200 compared with 175 gives 25.
        int thisRole = getRole();
        return thisRole - role;
    }

    /**
     * 使用其它组件传递过来的值对组件进行更新
     */
    public void update(UserInfo otherSaveInfo) {
        // userId is always copied; name, logo, index and gender change only when the source has a
        // non-empty, positive or known value.
        if (otherSaveInfo != null) {
            this.userId = otherSaveInfo.userId;
            if (!TextUtils.isEmpty(otherSaveInfo.nickName)) {
                this.name = otherSaveInfo.nickName;
            }
            if (!TextUtils.isEmpty(otherSaveInfo.iconUrl_100_100)) {
                this.logo = otherSaveInfo.iconUrl_100_100;
            }
            if (otherSaveInfo.iconIndex > 0) {
                this.logoIndex = otherSaveInfo.iconIndex;
            }
            if (otherSaveInfo.gender != UserInfo.Gender.Unknown) {
                this.gender = otherSaveInfo.gender == UserInfo.Gender.Male ? 1 : 0;
            }
        }
    }

    /**
     * Returns true when name, roles, logo, logoIndex or subSid changed; gender and topSid updates
     * do not set the flag.
     */
    public boolean updateBy(ChannelUserInfo other) {
        boolean changed = false;
        if (other != null) {
            if (!TextUtils.isEmpty(other.name) && !other.name.equals(this.name)) {
                this.name = other.name;
                changed = true;
            }

            if (other.gender >= 0) {
                if (this.gender != other.gender) {
                    this.gender = other.gender;
                }
            }

            if (other.roles != null && other.roles.size() > 0) {
                if (this.roles == null || this.roles.size() == 0) {
                    // Takes the other map by reference, so both objects then share one roles map.
                    this.roles = other.roles;
                    changed = true;
                } else {
                    Integer thisUserRoleType;
                    Integer otherUserRoleType;
                    // Overwrites keys that differ; keys present only in this map are kept.
                    for (int i = 0, len = other.roles.size(); i < len; i++) {
                        thisUserRoleType = this.roles.get(other.roles.keyAt(i));
                        otherUserRoleType = other.roles.valueAt(i);
                        if (otherUserRoleType != null && (thisUserRoleType == null || thisUserRoleType.intValue() != otherUserRoleType.intValue())) {
                            this.roles.put(other.roles.keyAt(i), otherUserRoleType);
                            changed = true;
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(other.logo) && !other.logo.equals(this.logo)) {
                this.logo = other.logo;
                changed = true;
            }
            if (other.logoIndex > 0 && this.logoIndex != other.logoIndex) {
                this.logoIndex = other.logoIndex;
                changed = true;
            }
            if (other.topSid > 0) {
                this.topSid = other.topSid;
            }
            if (other.subSid > 0 && this.subSid != other.subSid) {
                this.subSid = other.subSid;
                changed = true;
            }
        }
        return changed;
    }

    public void update(SpeakingNotify speakingNotify) {
        // Applies only to the matching user, and clears the latch so the 2000 ms window restarts
        // from speakingTime.
        if (speakingNotify != null && speakingNotify.getUid() == this.userId) {
            stopSpeak = false;
            lastSpeakingTime = speakingNotify.speakingTime;
        }
    }

    /**
     * Copies the speaking state as is; the result reports only whether the argument was non-null.
     */
    public boolean updateOnline(ChannelUserInfo speakingUser) {
        boolean union = false;
        if (speakingUser != null) {
            stopSpeak = speakingUser.stopSpeak;
            lastSpeakingTime = speakingUser.lastSpeakingTime;
            union = true;
        }
        return union;
    }

    public boolean isSpeaking() {
        if (stopSpeak) {
            return false;
        } else {
            // At exactly 2000 ms the user counts as silent, and stopSpeak is latched.
            if ((System.currentTimeMillis() - lastSpeakingTime) >= 2 * 1000) {
                stopSpeak = true;
                return false;
            } else {
                return true;
            }
        }
    }

    public boolean checkSpeakTimeOut() {
        if (stopSpeak) {
            return false;
        } else {
            // Strictly more than 2000 ms is required here, and true is returned only on the call
            // that sets the latch.
            if ((System.currentTimeMillis() - lastSpeakingTime) > 2 * 1000) {
                stopSpeak = true;
                return true;
            }
        }
        return false;
    }

    public boolean isMe() {
        long curUid = CoreManager.getAuthCore().getUserId();
        return curUid == userId;
    }

    @Override
    public int compareTo(ChannelUserInfo other) {
        // The local user always sorts first. Speakers come before silent users, and within the
        // same speaking state a higher role comes first. Example: two silent users with roles 200
        // and 100 give 100 - 200 = -100, so the 200 user comes first. Sorting can latch stopSpeak
        // and rewrite roles through isSpeaking and getRole.
        if (this.isMe() != other.isMe()) {
            return this.isMe() ? -1 : 1;
        }
        if (this.isSpeaking()) {
            return other.isSpeaking() ? other.getRole() - this.getRole() : -1;
        } else {
            return other.isSpeaking() ? 1 : (other.getRole() - this.getRole());
        }
    }

    public boolean equalsOnlineShow(ChannelUserInfo other) {
        if (this == other) return true;
        if (other == null) return false;
        // Compares what an online list shows, using the effective role and current speaking
        // status; the sids and the raw roles map are not compared.
        return this.userId == other.userId &&
                this.gender == other.gender &&
                this.logoIndex == other.logoIndex &&
                (this.logo != null ? this.logo.equals(other.logo) : other.logo == null) &&
                (this.name != null ? this.name.equals(other.name) : other.name == null) &&
                this.isSpeaking() == other.isSpeaking() &&
                this.getRole() == other.getRole();
    }

    @Override
    public String toString() {
        return "ChannelUserInfo{" +
                "logoIndex=" + logoIndex +
                ", logo='" + logo + '\'' +
                ", gender=" + gender +
                ", role=" + getRole() +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChannelUserInfo that = (ChannelUserInfo) o;

        // Uses speakingNow rather than isSpeaking, so the comparison has no side effects. Because
        // hashCode hashes only a subset of these fields, equal objects still hash equally.
        return userId == that.userId &&
                gender == that.gender &&
                logoIndex == that.logoIndex &&
                speakingNow() == that.speakingNow() &&
                subSid == that.subSid &&
                (name != null ? name.equals(that.name) : that.name == null) &&
                (logo != null ? logo.equals(that.logo) : that.logo == null) &&
                (roles != null ? roles.equals(that.roles) : that.roles == null);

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

    private boolean speakingNow() {
        // Same test as isSpeaking but without setting the latch.
        return !stopSpeak && (System.currentTimeMillis() - lastSpeakingTime) < 2 * 1000;
    }

    /**
     * roles为空或频道ID未设置时视为无权限
     */
    public boolean hasNoRole() {
        // An empty but non-null roles map does not count as having no role here.
        return roles == null || topSid == 0L || subSid == 0L;
    }
}
