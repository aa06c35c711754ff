/*
 * Declares a request with the raw core GmJSONRequest type; its URL string is passed to that
 * constructor.
 */
package com.garvato.core.strategy.service.lottery;

import com.garvato.business.strategy.service.req.GetNowLotteryReq;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class GetLotteryHistoryReq extends GmJSONRequest {
	public final static String URL = "GetNowLotteryReq";

	public GetLotteryHistoryReq() {
		super(URL);
	}
}
