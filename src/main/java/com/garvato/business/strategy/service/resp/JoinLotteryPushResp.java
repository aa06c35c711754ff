/*
 * Declares a response whose payload is a LotteryJoinInfo, bound to the JoinLotteryPushResp URL
 * string passed to GmJSONResponse.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

import com.garvato.business.strategy.service.lottery.LotteryJoinInfo;
@DontProguardClass
public class JoinLotteryPushResp extends GmJSONResponse<LotteryJoinInfo> {
	public final static String URL = "JoinLotteryPushResp";

	public JoinLotteryPushResp() {
		super(URL);
	}
}
