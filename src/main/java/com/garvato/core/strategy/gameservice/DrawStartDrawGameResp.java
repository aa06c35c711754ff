/*
 * Declares a GmJSONResponse typed to StartDrawGameInfo, keyed by the string
 * "DrawStartDrawGameResp", which the constructor passes to the base.
 */
package com.garvato.core.strategy.gameservice;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.strategy.model.StartDrawGameInfo;

@DontProguardClass
public class DrawStartDrawGameResp extends GmJSONResponse<StartDrawGameInfo> {
	public static final String URL = "DrawStartDrawGameResp";
	
	public DrawStartDrawGameResp() {
		super(URL);
	}
}
