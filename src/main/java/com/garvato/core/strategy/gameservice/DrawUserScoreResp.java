/*
 * Declares a GmJSONResponse typed to UserScoreArrayInfo, keyed by the string "DrawUserScoreResp"
 * that the constructor hands to the base.
 */
package com.garvato.core.strategy.gameservice;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.strategy.model.UserScoreArrayInfo;

@DontProguardClass
public class DrawUserScoreResp extends GmJSONResponse<UserScoreArrayInfo> {
	public static final String URL = "DrawUserScoreResp";
	
	public DrawUserScoreResp() {
		super(URL);
	}

}
