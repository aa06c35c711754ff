/*
 * Declares a GmJSONResponse typed to GiftInfo, keyed by the string "DrawSendGiftResp" that the
 * constructor hands to the base.
 */
package com.garvato.core.strategy.gameservice;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.strategy.model.GiftInfo;

@DontProguardClass
public class DrawSendGiftResp extends GmJSONResponse<GiftInfo> {
	public static final String URL = "DrawSendGiftResp";
	
	public DrawSendGiftResp()
	{
		super(URL);
	}
}
