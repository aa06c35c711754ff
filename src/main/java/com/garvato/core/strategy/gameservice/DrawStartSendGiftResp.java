/*
 * Declares a GmJSONResponse typed to StartSendGiftInfo, keyed by the string
 * "DrawStartSendGiftResp", which the constructor passes to the base.
 */
package com.garvato.core.strategy.gameservice;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.strategy.model.StartSendGiftInfo;

@DontProguardClass
public class DrawStartSendGiftResp extends GmJSONResponse<StartSendGiftInfo> {
	public static final String URL = "DrawStartSendGiftResp";
	
	public DrawStartSendGiftResp() {
		super(URL);
	}
}
