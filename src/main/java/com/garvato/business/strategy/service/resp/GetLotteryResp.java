/*
 * Declares the GetLotteryResp response and types its GmJSONResponse payload as a single
 * LotteryInfo.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.lottery.LotteryInfo;

@DontProguardClass
public class GetLotteryResp extends GmJSONResponse<LotteryInfo> {
	/**
	 * Payload parses into a single LotteryInfo.
	 */
	public final static String URL = "GetLotteryResp";

	public GetLotteryResp() {
		// The only setup step is handing the URL constant to the base constructor.
		super(URL);
	}
}
