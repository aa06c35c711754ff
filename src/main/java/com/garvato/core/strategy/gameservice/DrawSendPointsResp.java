/*
 * Declares a GmJSONResponse typed to PaintInfo, keyed by the string "DrawSendPointsResp", which
 * the constructor passes on to the base.
 */
package com.garvato.core.strategy.gameservice;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.strategy.model.PaintInfo;

/**
 * DrawSendPointsResp -- 画点
 */
@DontProguardClass
public class DrawSendPointsResp extends GmJSONResponse<PaintInfo> {
	public static final String URL = "DrawSendPointsResp";
	
	public DrawSendPointsResp()
	{
		super(URL);
	}
}
