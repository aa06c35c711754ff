/*
 * Declares a response whose payload is one core LotteryInfo, bound to the GetNowLotteryResp URL
 * string passed to GmJSONResponse.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.lottery.LotteryInfo;

@DontProguardClass
public class GetNowLotteryResp extends GmJSONResponse<LotteryInfo> {
	public final static String URL = "GetNowLotteryResp";

	public GetNowLotteryResp() {
		super(URL);
	}
}
