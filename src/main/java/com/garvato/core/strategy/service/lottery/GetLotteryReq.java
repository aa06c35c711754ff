/*
 * Declares a request from the core package whose payload type is LotteryId, bound to the
 * GetLotteryReq URL string.
 */
package com.garvato.core.strategy.service.lottery;

import com.garvato.business.strategy.service.lottery.LotteryId;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class GetLotteryReq extends GmJSONRequest<LotteryId> {
	public final static String URL = "GetLotteryReq";

	public GetLotteryReq() {
		super(URL);
	}
}
