/*
 * Declares a request whose payload type is LotteryId, sent under the GetNowLotteryItemReq URL
 * string given to GmJSONRequest.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

import com.garvato.business.strategy.service.lottery.LotteryId;
@DontProguardClass
public class GetNowLotteryItemReq extends GmJSONRequest<LotteryId> {
	public static final String URL = "GetNowLotteryItemReq";

	public GetNowLotteryItemReq() {
		super(URL);
	}
}
