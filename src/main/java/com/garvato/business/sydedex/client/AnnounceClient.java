/*
 * Callbacks for channel announcements. One reports a fetched announcement and the other the result
 * of saving one, each with a success flag.
 */
package com.garvato.business.sydedex.client;

import com.garvato.common.core.ICoreClient;
import com.garvato.business.sydedex.api.ChannelAnnounceResult;

public interface AnnounceClient extends ICoreClient {

	/**
	 * 获取频道公告信息
	 */
	public void onGetAnnounce(boolean success, ChannelAnnounceResult.AnnounceInfo data);

	/**
	 * 保存频道公告信息后的结果
	 */
	public void onSaveAnnounceResult(boolean success, ChannelAnnounceResult.AnnounceInfo data);
}
