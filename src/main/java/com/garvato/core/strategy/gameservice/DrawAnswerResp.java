/*
 * Declares a GmJSONResponse typed to DrawAnswerInfo, keyed by the string "DrawAnswerResp" that the
 * constructor hands to the base.
 */
package com.garvato.core.strategy.gameservice;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.strategy.model.DrawAnswerInfo;

@DontProguardClass
public class DrawAnswerResp extends GmJSONResponse<DrawAnswerInfo> {
	public static final String URL = "DrawAnswerResp";
	
	public DrawAnswerResp()
	{
		super(URL);
	}
}
