/*
 * Declares a response whose payload is one core LotteryInfo, bound to the GetLotteryResp URL
 * string passed to GmJSONResponse.
 */
package com.garvato.core.strategy.service.lottery;

import com.garvato.business.strategy.service.resp.GetLotteryResp;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.lottery.LotteryInfo;

@DontProguardClass
public class LotteryResp extends GmJSONResponse<LotteryInfo> {
	public final static String URL = "GetLotteryResp";

	public LotteryResp() {
		super(URL);
	}
}
