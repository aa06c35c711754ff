package com.garvato.business.recent;

import com.garvato.common.core.IBaseCore;

import e.b.c_2;

import java.util.List;

public interface IRecentChannelDb extends IBaseCore {

	/**
	 * Each operation returns its result wrapped in c_2 rather than directly.
	 */
	c_2<RecentChannelInfo> insertOrUpdateRecentChannel(RecentChannelInfo recentChannelInfo);

	c_2<List<RecentChannelInfo>> queryAllRecentChannelList();

	c_2<Integer> deleteRecentChannelByTopSid(long topSid);

}
