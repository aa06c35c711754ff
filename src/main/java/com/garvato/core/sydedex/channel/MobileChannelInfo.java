/*
 * Holds the state of a channel or subchannel, mostly as strings: ids, name, password, guest rules,
 * bound games, speaking mode and typing limits. The sid getters turn the id strings into longs,
 * falling back to 0, and isTopSid compares them. getMicAuth asks the IChannelPermission core
 * whether the user may speak. clone makes a shallow copy.
 */
package com.garvato.core.sydedex.channel;

import android.text.TextUtils;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreManager;
import com.garvato.business.sydedex.IChannelPermission;

import java.util.ArrayList;
import java.util.List;

@DontProguardClass
public class MobileChannelInfo implements Cloneable {
	public MobileChannelInfo() {
		this.gameName = "";
	}

	public String channelLogo;
	public String channelName;
	public String channelId;
	public String online;
	public String gameName = "";
	public String serverArea;
	public String topSid;
	public String subSid;
	public String parentSid;
	public String password;
	public boolean guestAccessLimit;//游客是否可以免密码进入
	public boolean guestAccessLimitBC;//是否设置了游客权限

	public String subChannelCount;
	public String subChannelId;
	public String subChannelName;
	public String introduce;
	public List<MobileChannelBindGamesInfo> bindGameInfos = null;
	public boolean locked;
	public long enterChannelTime;

	public SpeakModal speakModal;
	public String speakModalName;
	public int typingWaitfor;
	public int typingSize;

	protected List<MobileChannelInfo> subChannelList = new ArrayList<MobileChannelInfo>();

	/**
	 * Returns a new ArrayList on each call, so adding to or removing from the result leaves this
	 * channel's list unchanged. The child objects themselves are still shared.
	 */
	public List<MobileChannelInfo> getSubChannelList() {
		return new ArrayList<>(subChannelList);
	}

	@Override
	public String toString() {
		// Shows only the size of subChannelList, not its entries, and leaves out
		// guestAccessLimitBC.
		return "MobileChannelInfo{" +
				"subChannelList size=" + StringUtils.size(subChannelList) +
				", channelLogo='" + channelLogo + '\'' +
				", channelName='" + channelName + '\'' +
				", channelId='" + channelId + '\'' +
				", online='" + online + '\'' +
				", gameName='" + gameName + '\'' +
				", serverArea='" + serverArea + '\'' +
				", topSid='" + topSid + '\'' +
				", subSid='" + subSid + '\'' +
				", parentSid='" + parentSid + '\'' +
				", password='" + password + '\'' +
				", subChannelCount='" + subChannelCount + '\'' +
				", subChannelId='" + subChannelId + '\'' +
				", subChannelName='" + subChannelName + '\'' +
				", introduce='" + introduce + '\'' +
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

	/**
	 * 获取频道的主Sid
	 */
	public long getTopSid() {
		// Null or empty gives 0 without parsing. Otherwise the result of safeParseLong is
		// returned, and a NumberFormatException also gives 0. getSubSid and getParentSid follow
		// the same steps.
		if (topSid == null || TextUtils.isEmpty(topSid)) {
			return 0;
		}

		try {
			return ParseUtils.safeParseLong(topSid);
		} catch (NumberFormatException e) {
		}

		return 0;
	}

	/**
	 * 获取频道的子Sid
	 */
	public long getSubSid() {
		if (subSid == null || TextUtils.isEmpty(subSid)) {
			return 0;
		}

		try {
			return ParseUtils.safeParseLong(subSid);
		} catch (NumberFormatException e) {
		}

		return 0;
	}


	/**
	 * 获取频道父Sid
	 */
	public long getParentSid() {
		if (parentSid == null || TextUtils.isEmpty(parentSid)) {
			return 0;
		}

		try {
			return ParseUtils.safeParseLong(parentSid);
		} catch (NumberFormatException e) {
		}

		return 0;
	}

	public String getTrimChannelName() {
		return channelName == null ? "" : channelName.trim();
	}

	public MicAuth getMicAuth() {
		// As the business twin's getMicAuth: free when the user may speak, else the refusal text.
		return CoreManager.getCore(IChannelPermission.class).canSpeak() ?
				MicAuth.createUnlimited() :
				MicAuth.createWithPassword(CoreManager.getCore(IChannelPermission.class).openMicFailedReason());
	}

	/**
	 * Object.clone copies references, so the copy shares subChannelList, bindGameInfos and other
	 * objects with this one. If CloneNotSupportedException is thrown, it is logged and null is
	 * returned.
	 */
	@Override
	public MobileChannelInfo clone () {
		MobileChannelInfo obj = null;
		try {
			obj = (MobileChannelInfo)super.clone();
		} catch (CloneNotSupportedException e) {
			Logger2.error(this, e);
		}
		return obj;
	}

	/**
	 * unlimited is true only through createUnlimited. createWithPassword sets it to false and
	 * stores the given string in password.
	 */
	public static class MicAuth {
        public boolean unlimited = false;
        public String password;

        public MicAuth(boolean unlimited) {
            this.unlimited = unlimited;
        }

        static MicAuth createUnlimited() {
            return new MicAuth(true);
        }

        static MicAuth createWithPassword(String password) {
            MicAuth micInfo = new MicAuth(false);
            micInfo.password = password;
            return micInfo;
        }
    }
	
	/**
	 * Each mode keeps the int code given with its constant, and number() returns it.
	 */
	public enum SpeakModal {
		Free(0),
		Chair(1),
		MicQueue(2);

		SpeakModal(int number) {
			mNumber = number;
		}

		public int number() {
			return mNumber;
		}

		private int mNumber;
	}

	/**
	 * Returns the id exactly as stored; unlike MobileChannelDetailDataInfo.getChannelId, it does
	 * not drop a leading M.
	 */
	public String getChannelId() {
		return channelId;
	}

	public String getSubChannelId() {
		return subChannelId;
	}

	/**
	 * 是否为顶级频道：topSid非0，且subSid与topSid相同或为0
	 */
	public boolean isTopSid() {
		// Parses both ids directly, without the empty check or the catch used by getTopSid. With
		// topSid "100", a subSid of "100" or "0" gives true and "200" gives false. A topSid that
		// parses to 0 always gives false.
		long topSid = ParseUtils.safeParseLong(this.topSid);
		long subSid = ParseUtils.safeParseLong(this.subSid);
		return topSid != 0 && (topSid == subSid || subSid == 0);
	}
}
