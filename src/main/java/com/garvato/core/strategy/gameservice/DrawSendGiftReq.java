/*
 * Declares a GmJSONRequest keyed by "DrawSendGiftReq"; it declares no nested Data class of its
 * own.
 */
package com.garvato.core.strategy.gameservice;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class DrawSendGiftReq extends GmJSONRequest {
	public static final String URL = "DrawSendGiftReq";
	
	public DrawSendGiftReq()
	{
		super(URL);
	}
}
