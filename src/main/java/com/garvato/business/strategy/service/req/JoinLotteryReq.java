/*
 * Declares a request whose payload type is LotteryId; its JoinLotteryReq URL string goes to the
 * GmJSONRequest constructor.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

import com.garvato.business.strategy.service.lottery.LotteryId;
@DontProguardClass
public class JoinLotteryReq extends GmJSONRequest<LotteryId> {
	public final static String URL = "JoinLotteryReq";

	public JoinLotteryReq() {
		super(URL);
	}
}
