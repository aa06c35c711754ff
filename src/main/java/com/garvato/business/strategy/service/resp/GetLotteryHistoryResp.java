/*
 * Declares a response whose payload is a list of core LotteryInfo entries; its URL string is
 * passed to GmJSONResponse.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.lottery.LotteryInfo;

import java.util.List;

@DontProguardClass
public class GetLotteryHistoryResp extends GmJSONResponse<List<LotteryInfo>> {
	public final static String URL = "GetNowLotteryResp";

	public GetLotteryHistoryResp() {
		super(URL);
	}
}
