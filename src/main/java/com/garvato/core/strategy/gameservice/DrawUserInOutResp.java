/*
 * Declares a GmJSONResponse typed to UserInOutArrayInfo, keyed by the string "DrawUserInOutResp"
 * that the constructor hands to the base.
 */
package com.garvato.core.strategy.gameservice;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.strategy.model.UserInOutArrayInfo;

@DontProguardClass
public class DrawUserInOutResp extends GmJSONResponse<UserInOutArrayInfo> {
	public static final String URL = "DrawUserInOutResp";
	
	public DrawUserInOutResp() {
		super(URL);
	}
}
