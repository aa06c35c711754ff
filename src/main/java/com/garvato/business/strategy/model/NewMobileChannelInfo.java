/*
 * Data holder for one channel listing, with a toString for logging. It carries the ids, name and
 * logo, online, member and admin counts, bound games and a single game name, area, owner uid and
 * three piazza banner strings.
 */
package com.garvato.business.strategy.model;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.sydedex.channel.MobileChannelBindGamesInfo;

import java.util.List;

@DontProguardClass
public class NewMobileChannelInfo {

	/**
	 * 频道 ID
	 */
	public String channelId;

	/**
	 * Kept as a string here, while ChannelConfig holds topSid as a long.
	 */
	public String topSid;

	/**
	 * 频道昵称
	 */
	public String channelName;

	/**
	 * 频道头像
	 */
	public String channelLogo;

	/**
	 * 在线人数
	 */
	public long onlineUserNum;

	/**
	 * 频道关注人数
	 */
	public long memberNum;

	public long adminNum;

	/**
	 * 游戏名
	 */
	public String bindGameName;

	/**
	 * Separate from bindGameName, which holds a single game name as a plain string.
	 */
	public List<MobileChannelBindGamesInfo> bindGames;

	public String areaName;

	/**
	 * 频道拥有者的 uid
	 */
	public long ownerUid;

	public String piazzaBCLogo;
	public String piazzaBCLogoIndex;
	public String piazzaBCContext;

	/**
	 * Leaves out the three piazzaBC fields; bindGames prints through the List's own toString, or
	 * as null.
	 */
	@Override
	public String toString() {
		return "NewMobileChannelInfo{" +
				"channelId='" + channelId + '\'' +
				", topSid='" + topSid + '\'' +
				", channelName='" + channelName + '\'' +
				", channelLogo='" + channelLogo + '\'' +
				", onlineUserNum=" + onlineUserNum +
				", memberNum=" + memberNum +
				", adminNum=" + adminNum +
				", bindGameName='" + bindGameName + '\'' +
				", areaName='" + areaName + '\'' +
				", bindGames=" + bindGames +
				", ownerUid=" + ownerUid +
				'}';
	}
}
