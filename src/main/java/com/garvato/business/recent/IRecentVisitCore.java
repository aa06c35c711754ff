package com.garvato.business.recent;

import com.garvato.business.sydedex.api.MobileGameInfo;
import com.garvato.common.core.IBaseCore;

import e.b.c_2;
import e.b.f_2;

import java.util.List;

public interface IRecentVisitCore extends IBaseCore {

	/**
	 * 查询游戏频道
	 */
	c_2<List<MobileGameInfo>> reqRecentVisitChannelList();

	/**
	 * Adding and removing return nothing. Read the list through reqRecentVisitChannelList or
	 * getRecentObservable.
	 */
	void reqAddChannelToVisitList(MobileGameInfo channelItem);

	void reqRemoveVisitChannelList(long sid);

	f_2<List<MobileGameInfo>> getRecentObservable();
}
