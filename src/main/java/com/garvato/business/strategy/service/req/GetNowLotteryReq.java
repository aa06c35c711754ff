/*
 * Declares a request with the raw GmJSONRequest type, bound to the GetNowLotteryReq URL string.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class GetNowLotteryReq extends GmJSONRequest {
	public final static String URL = "GetNowLotteryReq";

	public GetNowLotteryReq() {
		super(URL);
	}
}
