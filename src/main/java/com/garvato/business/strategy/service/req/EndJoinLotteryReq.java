/*
 * Declares a request with the raw GmJSONRequest type (no payload type), bound to the
 * EndJoinLotteryReq URL string.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class EndJoinLotteryReq extends GmJSONRequest {
	public final static String URL = "EndJoinLotteryReq";

	public EndJoinLotteryReq() {
		super(URL);
	}
}
