/*
 * Declares a GmJSONResponse typed to AnswerTipsInfo, keyed by a string passed to the base.
 */
package com.garvato.core.strategy.gameservice;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.strategy.model.AnswerTipsInfo;

/**
 * DrawAnswerTipsResp 提示
 */
@DontProguardClass
public class DrawAnswerTipsResp extends GmJSONResponse<AnswerTipsInfo> {
	/**
	 * The key reads "DrawAnswerTipResp", without the s in the class name.
	 */
	public static final String URL = "DrawAnswerTipResp";
	
	public DrawAnswerTipsResp()
	{
		super(URL);
	}
}
