/*
 * Combines the remote topsid search with local search-history keeping and with a lookup of a
 * channel number by key.
 */
package com.garvato.business.search;

import com.garvato.common.core.IBaseCore;

public interface ISearchCore extends IBaseCore, ISearchApi {

	void saveSearchKey(String searchKey);

	void deleteSearchKey(String content);

	void clearHisSearchKeys();

	void getHisSearchKeys();

	/**
	 * 根据key返回对应的频道号码
	 */
	String findChannelStr(String searchKey);

	boolean isDirectJoin(String input);

}
