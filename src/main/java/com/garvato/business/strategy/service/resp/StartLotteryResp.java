/*
 * Declares a response whose payload is a LotteryInfo, bound to the StartLotteryResp URL string
 * passed to GmJSONResponse.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.business.lottery.LotteryInfo;

@DontProguardClass
public class StartLotteryResp extends GmJSONResponse<LotteryInfo> {
	public final static String URL = "StartLotteryResp";

	public StartLotteryResp() {
		super(URL);
	}
}
