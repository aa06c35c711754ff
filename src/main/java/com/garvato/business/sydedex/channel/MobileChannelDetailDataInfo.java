/*
 * Carries a channel's detail data, such as owner, ids, name, counts and bound games, and gives
 * back the channel id without a leading M.
 */
package com.garvato.business.sydedex.channel;

import com.yy.mobile.util.DontProguardClass;

import java.util.List;

@DontProguardClass
public class MobileChannelDetailDataInfo {
	public String ownerUid;
	public String channelId;
	public String channelName;
	public String topSid;
	public int memberNum = 0;
	public int adminNum = 0;
	public int onlineUserNum = 0;
	public String bindGameName;
	public String areaName;
	public String channelLogo;
	public List<MobileChannelBindGamesInfo> bindGames = null;

	/**
	 * 返回除去M外的ChannelId
	 */
	public String getChannelId() {
		// Only one leading M is dropped, so "M123" gives "123". A null id, or one without that
		// prefix, comes back unchanged.
		if (channelId != null && channelId.startsWith("M")) {
			return channelId.substring(1, channelId.length());
		}

		return channelId;
	}

}
