/*
 * Deprecated serializable model of a channel, holding its identity, session and speaking-mode data
 * mostly as public strings. Numeric ids are stored as text and read through long accessors that
 * return 0 for empty or unparseable text, while isValid and isTopSid judge the top and sub id
 * pair. parseMobileChannelInfo turns NewMobileChannelInfo records into instances. getMicAuth asks
 * the IChannelPermission core whether the mic may be opened.
 */
package com.garvato.business.sydedex.channel;

import android.text.TextUtils;

import app.channel.model.ChannelLogo;
import app.core.CoreManager;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.IChannelPermission;
import com.garvato.business.search.ISearchType;
import com.garvato.business.strategy.model.NewMobileChannelInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@DontProguardClass
@Deprecated
public class MobileChannelInfo extends ChannelLogo implements Cloneable, ISearchType, Serializable {
    public String channelName;
    public String channelId;
    public String online;
    public int onlineNum;
    public String gameName = "";
    public String serverArea;
    public String topSid;
    public String subSid;
    public int channelType;

    public String parentSid;
    public String password;
    public String subChannelCount;
    public String subChannelId;
    public String subChannelName;
    public String introduce;
    public List<MobileChannelBindGamesInfo> bindGameInfos;
    public boolean locked;
    public SpeakModal speakModal; // 频道类型,自由说话/主席模式
    public String speakModalName;
    public int typingWaitfor;  //申请说话等候时间
    public int typingSize; // 申请说话人列表size
    public long enterChannelTime; // 进入频道时间
    public boolean guestAccessLimit; // 游客限制
    public boolean guestAccessLimitBC; // 游客限制

    public int tokenId;

    /**
     * One shared instance; its fields are public and mutable, so a write to it is seen by every
     * holder.
     */
    public static final MobileChannelInfo EMPTY = new MobileChannelInfo();

    public enum SpeakModal {
        Free(0), // 自由说话
        Chair(1), // 主席模式
        MicQueue(2); // 麦序模式

        public int mNumber;

        SpeakModal(int val) {
            mNumber = val;
        }

        /**
         * Returns the code given at declaration (0, 1 or 2) rather than relying on the ordinal.
         */
        public int number() {
            return mNumber;
        }
    }

    public MobileChannelInfo() {
    }

    /**
     * Never returns null: a missing name becomes an empty string, otherwise surrounding whitespace
     * is removed.
     */
    public String getTrimChannelName() {
        if (this.channelName == null) {
            return "";
        }
        return this.channelName.trim();
    }

    // 获取Token ID
    @Override
    public int token() {

        return tokenId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getSubChannelId() {
        return subChannelId;
    }

    /**
     * Example: null or "" gives 0 without parsing, and "12345" gives 12345; a
     * NumberFormatException from parsing also maps to 0, so 0 means either absent or unreadable.
     */
    public long getTopSid() {
        if (topSid == null || TextUtils.isEmpty(topSid)) {
            return 0L;
        }
        try {
            return StringUtils.safeParseLong(topSid);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Same rules as getTopSid, applied to subSid.
     */
    public long getSubSid() {
        if (subSid == null || TextUtils.isEmpty(subSid)) {
            return 0L;
        }
        try {
            return StringUtils.safeParseLong(subSid);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Same rules, applied to parentSid.
     */
    public long getParentSid() {
        if (parentSid == null || TextUtils.isEmpty(parentSid)) {
            return 0L;
        }
        try {
            return StringUtils.safeParseLong(parentSid);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Only checks that both strings are non-empty, not that they parse as numbers.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(topSid) && !TextUtils.isEmpty(subSid);
    }

    @Override
    public MobileChannelInfo clone() {
        try {
            return (MobileChannelInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            MLog.error(this, e);
            return null;
        }
    }

    /**
     * Example: top "100" with sub "100" or "0" is a top channel; top "100" with sub "200" is not;
     * a top id of 0 never is.
     */
    public boolean isTopSid() {
        long topSid = StringUtils.safeParseLong(this.topSid);
        long subSid = StringUtils.safeParseLong(this.subSid);
        return topSid != 0 && (topSid == subSid || subSid == 0);
    }

	/**
     * 获取开麦权限.
     */
    public MicAuth getMicAuth() {
        if (CoreManager.getCore(IChannelPermission.class).canSpeak()) {
            return MicAuth.allow();
        }
        // On denial the reason text comes from a second lookup of the same core.
        return MicAuth.deny(CoreManager.getCore(IChannelPermission.class).openMicFailedReason());
    }

    public static class MicAuth {
        public boolean allowed;
        public String failReason;
        public MicAuth(boolean allowed) {
            this.allowed = allowed;
        }
        public static MicAuth allow() {
            MicAuth result = new MicAuth(true);
            result.allowed = true;
            return result;
        }
        public static MicAuth deny(String reason) {
            MicAuth result = new MicAuth(false);
            result.failReason = reason;
            return result;
        }
    }

	/**
	 * Builds one instance per non-null input entry, so null entries shrink the result; an empty
	 * input yields a new empty list rather than null.
	 */
	public static List<MobileChannelInfo> parseMobileChannelInfo(List<NewMobileChannelInfo> data) {
		if (FP.empty(data))
			return new ArrayList<>(1);

		List<MobileChannelInfo> musics = new ArrayList<>(data.size());
		for (int i = 0; i < data.size(); i++) {
			NewMobileChannelInfo info = data.get(i);
			if (info != null) {
				// Only id, name, online count, topSid, logo and game name are filled; subSid stays
				// null, so isValid is false and getSubSid returns 0 for these results.
				MobileChannelInfo tempInfo = new MobileChannelInfo();
				tempInfo.channelId = info.channelId;
				tempInfo.channelName = info.channelName;
				// The integer user count is stored as text in online, and onlineNum stays 0.
				tempInfo.online = String.valueOf(info.onlineUserNum);
				tempInfo.topSid = info.topSid;
                tempInfo.setChannelLogo(info.channelLogo);

				List<MobileChannelBindGamesInfo> bindGames = info.bindGames;
				if (!FP.empty(bindGames) && bindGames.size() > 0) {
					int bindGamesSize = bindGames.size();
					for (int j = 0; j < bindGamesSize; j++) {
						MobileChannelBindGamesInfo bindGame = bindGames.get(j);
						// Names are appended with no separator onto the initial empty gameName,
						// e.g. games "A" and "B" give "AB"; games with an empty name are skipped.
						if (!FP.empty(bindGame.bindGameName)) {
							tempInfo.gameName = tempInfo.gameName + bindGame.bindGameName;
						}
					}
				}
				musics.add(tempInfo);
			}
		}
		return musics;

	}
    /**
     * Slots 1 and 3 both return channelName, and slot 2 returns the joined gameName.
     */
    @Override
    public String getStringIndex1() {
        return channelName;
    }

    @Override
    public String getStringIndex2() {
        return gameName;
    }

    @Override
    public String getStringIndex3() {
        return channelName;
    }

    @Override
    public String toString() {
        return "MobileChannelInfo{" +
            ", channelLogo='" + channelLogo + "'" +
            ", channelName='" + channelName + "'" +
            ", channelId='" + channelId + "'" +
            ", online='" + online + "'" +
            ", gameName='" + gameName + "'" +
            ", serverArea='" + serverArea + "'" +
            ", topSid='" + topSid + "'" +
            ", subSid='" + subSid + "'" +
            ", parentSid='" + parentSid + "'" +
            ", password='" + password + "'" +
            ", subChannelCount='" + subChannelCount + "'" +
            ", subChannelId='" + subChannelId + "'" +
            ", subChannelName='" + subChannelName + "'" +
            ", introduce='" + introduce + "'" +
            ", bindGameInfos=" + bindGameInfos +
            ", locked=" + locked +
            ", speakModal=" + speakModal +
            ", speakModalName='" + speakModalName + '\'' +
            ", typingWaitfor=" + typingWaitfor +
            ", typingSize=" + typingSize +
            ", enterChannelTime=" + enterChannelTime +
            ", guestAccessLimit=" + guestAccessLimit +
            '}';
    }
}
