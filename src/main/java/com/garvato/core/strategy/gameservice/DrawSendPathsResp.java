/*
 * Declares a GmJSONResponse typed to AllPathsInfo, keyed by the string "DrawSendPathsResp" that
 * the constructor hands to the base.
 */
package com.garvato.core.strategy.gameservice;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.strategy.model.AllPathsInfo;

@DontProguardClass
public class DrawSendPathsResp extends GmJSONResponse<AllPathsInfo> {
	public static final String URL = "DrawSendPathsResp";
	
	public DrawSendPathsResp()
	{
		super(URL);
	}
}
