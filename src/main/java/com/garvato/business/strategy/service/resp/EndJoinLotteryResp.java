/*
 * Declares a response whose payload is a BaseLotteryResp, bound to the EndJoinLotteryResp URL
 * string passed to GmJSONResponse.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

@DontProguardClass
public class EndJoinLotteryResp extends GmJSONResponse<BaseLotteryResp> {
	public final static String URL = "EndJoinLotteryResp";

	public EndJoinLotteryResp() {
		super(URL);
	}
}
