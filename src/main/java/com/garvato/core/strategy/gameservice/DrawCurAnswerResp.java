/*
 * Declares a GmJSONResponse typed to CurAnswerInfo, keyed by the string "DrawCurAnswerResp", which
 * the constructor passes to the base class.
 */
package com.garvato.core.strategy.gameservice;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.strategy.model.CurAnswerInfo;

/**
 * DrawCurAnswerResp 当前答案
 */
@DontProguardClass
public class DrawCurAnswerResp extends GmJSONResponse<CurAnswerInfo> {
	public static final String URL = "DrawCurAnswerResp";
	
	public DrawCurAnswerResp()
	{
		super(URL);
	}
}
