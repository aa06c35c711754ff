/*
 * Declares a GmJSONRequest keyed by "DrawStartDrawGameReq", with a nested Data class holding
 * topSid and uid as public strings.
 */
package com.garvato.core.strategy.gameservice;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class DrawStartDrawGameReq extends GmJSONRequest {
	public static final String URL = "DrawStartDrawGameReq";
	
	public DrawStartDrawGameReq()
	{
		super(URL);
	}
	
	@DontProguardClass
	public static class Data
	{
		public String topSid;
		public String uid;
	}
}
