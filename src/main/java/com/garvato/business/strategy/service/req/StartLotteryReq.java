/*
 * Declares a request whose typed Data payload carries receiveMore, the gift and limitRole text,
 * and lotteryType. It is sent under the StartLotteryReq URL string passed to GmJSONRequest.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class StartLotteryReq extends GmJSONRequest<StartLotteryReq.Data> {
	public final static String URL = "StartLotteryReq";

	@DontProguardClass
	public static class Data {
		public int receiveMore;

		public String gift;

		public String limitRole;

		/** The kind of lottery (LotteryInfo.isDiamondLottery reads 1 and 2 as diamond ones). */
		public int lotteryType;
	}

	public StartLotteryReq() {
		super(URL);
	}
}
