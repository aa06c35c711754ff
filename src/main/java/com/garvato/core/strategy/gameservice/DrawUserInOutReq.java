/*
 * Declares a GmJSONRequest keyed by "DrawUserInOutReq", with a nested Data class of four public
 * string fields.
 */
package com.garvato.core.strategy.gameservice;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class DrawUserInOutReq extends GmJSONRequest {
	public static final String URL = "DrawUserInOutReq";
	
	public DrawUserInOutReq() {
		super(URL);
	}
	
	@DontProguardClass
	public static class Data
	{
		public String topSid;
		public String uid;
		/**
		 * Held as a string, like type below.
		 */
		public String inOut;
		public String type;
	}
}
