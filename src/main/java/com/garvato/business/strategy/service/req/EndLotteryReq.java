/*
 * Declares a request whose payload type is LotteryId; its URL string is handed to the
 * GmJSONRequest constructor.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

import com.garvato.business.strategy.service.lottery.LotteryId;
@DontProguardClass
public class EndLotteryReq extends GmJSONRequest<LotteryId> {
	public final static String URL = "EndLotteryReq";

	public EndLotteryReq() {
		super(URL);
	}
}
