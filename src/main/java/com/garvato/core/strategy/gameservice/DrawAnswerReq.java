/*
 * Declares a GmJSONRequest keyed by "DrawAnswerReq", with a nested Data class of three public
 * string fields.
 */
package com.garvato.core.strategy.gameservice;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

/**
 * topSid,uid,answer
 */
@DontProguardClass
public class DrawAnswerReq extends GmJSONRequest {
	/**
	 * This string is passed to the base constructor and matches the class name.
	 */
	public static final String URL = "DrawAnswerReq";
	
	public DrawAnswerReq()
	{
		super(URL);
	}
	
	@DontProguardClass
	public static class Data
	{
		public String topSid;
		public String uid;
		public String answer;
	}
}
