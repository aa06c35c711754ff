/*
 * Declares a GmJSONRequest keyed by "DrawOptReq", with a nested Data class of public fields.
 */
package com.garvato.core.strategy.gameservice;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

/**
 * topSid,uid,optType,pathId
 *
 */
@DontProguardClass
public class DrawOptReq extends GmJSONRequest {
	public static final String URL = "DrawOptReq";
	
	public DrawOptReq() {
		super(URL);
	}
	
	@DontProguardClass
	public static class Data
	{
		public String topSid;
		public String uid;
		/**
		 * The only int field in Data; topSid, uid and pathId are strings.
		 */
		public int optType;
		public String pathId;
	}
}
