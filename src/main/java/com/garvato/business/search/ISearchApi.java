package com.garvato.business.search;

import io.reactivex.Maybe;

/**
 * reqTopSidBySearchKey gives the found topsid as a String through c_2.
 */
public interface ISearchApi {

	/**
	 * 搜索获得 topsid
	 *
	 * @param input 输入内容
	 * @param playType 是否直接加入
	 */
	Maybe<String> reqTopSidBySearchKey(String input, int playType);
}
