/*
 * Declares a GmJSONResponse typed to DrawingUserInfo, keyed by the string "DrawDrawingUserResp",
 * which the constructor passes on to the base class.
 */
package com.garvato.core.strategy.gameservice;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.strategy.model.DrawingUserInfo;

/**
 * DrawDrawingUserResp 作画者
 */
@DontProguardClass
public class DrawDrawingUserResp extends GmJSONResponse<DrawingUserInfo> {
	public static final String URL = "DrawDrawingUserResp";
	
	public DrawDrawingUserResp()
	{
		super(URL);
	}
}
