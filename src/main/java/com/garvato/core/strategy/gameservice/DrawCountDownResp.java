/*
 * Declares a GmJSONResponse typed to CountDownInfo, keyed by the string "DrawCountDownResp" that
 * the constructor hands to the base.
 */
package com.garvato.core.strategy.gameservice;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.strategy.model.CountDownInfo;

@DontProguardClass
public class DrawCountDownResp extends GmJSONResponse<CountDownInfo> {
	public static final String URL = "DrawCountDownResp";
	
	public DrawCountDownResp()
	{
		super(URL);
	}
}
