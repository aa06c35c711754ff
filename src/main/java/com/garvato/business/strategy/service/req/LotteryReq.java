/*
 * Declares a request with the raw GmJSONRequest type, bound to the GetLotteryReq URL string. Its
 * nested Data class holds a single idMain.
 */
package com.garvato.business.strategy.service.req;

import com.garvato.core.strategy.service.lottery.GetLotteryReq;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class LotteryReq extends GmJSONRequest {
	public final static String URL = "GetLotteryReq";

	@DontProguardClass
	public static class Data {
		public long idMain;
	}

	public LotteryReq() {
		super(URL);
	}
}
