/*
 * Declares a response whose payload is a core LotteryInfo, bound to the EndLotteryResp URL string
 * passed to GmJSONResponse.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.lottery.LotteryInfo;

@DontProguardClass
public class EndLotteryResp extends GmJSONResponse<LotteryInfo> {
	public final static String URL = "EndLotteryResp";

	public EndLotteryResp() {
		super(URL);
	}
}
