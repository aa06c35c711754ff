/*
 * Declares recent channel storage: insert or update one record, read all records, and delete by
 * top sid, each as an RxJava Maybe.
 */
package com.garvato.business.recent;

import com.garvato.common.core.IBaseCore;

import io.reactivex.Maybe;

import java.util.List;

public interface IRecentChannelDb extends IBaseCore {

	Maybe<RecentChannelInfo> insertOrUpdateRecentChannel(RecentChannelInfo recentChannelInfo);

	Maybe<List<RecentChannelInfo>> queryAllRecentChannelList();

	Maybe<Integer> deleteRecentChannelByTopSid(long topSid);

}
