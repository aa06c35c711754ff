package com.garvato.core.strategy.service.lottery;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class LotteryHistoryReq extends GmJSONRequest {
	public final static String URL = "GetLotteryHistoryReq";

	/**
	 * Paging fields; not bound as the type argument of this raw request.
	 */
	@DontProguardClass
	public static class Data {
		public int pageNumber;
		public int pageSize;
	}

	public LotteryHistoryReq() {
		super(URL);
	}
}
