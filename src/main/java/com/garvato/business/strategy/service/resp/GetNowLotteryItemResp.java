/*
 * Declares a response whose payload is a LotteryItemResult, bound to the GetNowLotteryItemResp URL
 * string passed to GmJSONResponse.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.lottery.LotteryItemResult;

@DontProguardClass
public class GetNowLotteryItemResp extends GmJSONResponse<LotteryItemResult> {
	public final static String URL = "GetNowLotteryItemResp";

	public GetNowLotteryItemResp() {
		super(URL);
	}
}
