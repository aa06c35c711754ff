/*
 * Declares a GmJSONResponse typed to PaintOptInfo from the business model package, keyed by
 * "DrawOptResp".
 */
package com.garvato.core.strategy.gameservice;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.business.strategy.model.PaintOptInfo;

@DontProguardClass
public class DrawOptResp extends GmJSONResponse<PaintOptInfo> {
	public static final String URL = "DrawOptResp";
	
	public DrawOptResp() {
		super(URL);
	}
}
