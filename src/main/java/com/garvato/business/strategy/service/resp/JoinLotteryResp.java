/*
 * Declares the JoinLotteryResp response and types its GmJSONResponse payload as a LotteryJoinInfo,
 * which adds joinNumber and a getNameList parser.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

import com.garvato.business.strategy.service.lottery.LotteryJoinInfo;
@DontProguardClass
public class JoinLotteryResp extends GmJSONResponse<LotteryJoinInfo> {
	/**
	 * Same LotteryJoinInfo payload as JoinLotteryPushResp.
	 */
	public final static String URL = "JoinLotteryResp";

	public JoinLotteryResp() {
		// The base constructor receives only the URL constant, and no payload is set here.
		super(URL);
	}
}
