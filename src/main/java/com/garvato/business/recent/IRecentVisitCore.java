/*
 * Declares the recently visited channel service: an RxJava Maybe query for the list, add and
 * remove calls that return nothing, and an Observable of the list.
 */
package com.garvato.business.recent;

import com.garvato.business.sydedex.api.MobileGameInfo;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

public interface IRecentVisitCore extends IBaseCore {

	/**
	 * 查询游戏频道
	 */
	Maybe<List<MobileGameInfo>> reqRecentVisitChannelList();

	void reqAddChannelToVisitList(MobileGameInfo channelItem);

	void reqRemoveVisitChannelList(long sid);

	Observable<List<MobileGameInfo>> getRecentObservable();
}
