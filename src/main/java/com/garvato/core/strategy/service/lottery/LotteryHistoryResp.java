/*
 * Declares a response whose payload is a list of core LotteryInfo entries, bound to the
 * GetLotteryHistoryResp URL string passed to GmJSONResponse.
 */
package com.garvato.core.strategy.service.lottery;

import com.garvato.business.strategy.service.resp.GetLotteryHistoryResp;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.lottery.LotteryInfo;

import java.util.List;

@DontProguardClass
public class LotteryHistoryResp extends GmJSONResponse<List<LotteryInfo>> {
	public final static String URL = "GetLotteryHistoryResp";

	public LotteryHistoryResp() {
		super(URL);
	}
}
