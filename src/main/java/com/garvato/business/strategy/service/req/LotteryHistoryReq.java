/*
 * Declares a request with the raw GmJSONRequest type, bound to the GetLotteryHistoryReq URL
 * string. Its nested Data class holds two paging numbers, pageNumber and pageSize.
 */
package com.garvato.business.strategy.service.req;

import com.garvato.core.strategy.service.lottery.GetLotteryHistoryReq;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class LotteryHistoryReq extends GmJSONRequest {
	public final static String URL = "GetLotteryHistoryReq";

	@DontProguardClass
	public static class Data {
		public int pageNumber;
		public int pageSize;
	}

	public LotteryHistoryReq() {
		super(URL);
	}
}
