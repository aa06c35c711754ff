package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class StartLotteryReq extends GmJSONRequest<StartLotteryReq.Data> {
	public final static String URL = "StartLotteryReq";

	/**
	 * Unlike the other Data classes here, this one is the request's type argument.
	 */
	@DontProguardClass
	public static class Data {
		public int receiveMore;

		public String gift;

		public String limitRole;
	}

	public StartLotteryReq() {
		super(URL);
	}
}
