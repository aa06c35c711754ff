/*
 * Declares a GmJSONRequest keyed by "SaveGameRoomReq", with a nested Data class holding token and
 * uid as public strings.
 */
package com.garvato.core.strategy.gameservice;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

/**
 * token,uid
 */
@DontProguardClass
public class SaveGameRoomReq extends GmJSONRequest {
	public static final String URL = "SaveGameRoomReq";
	
	public SaveGameRoomReq()
	{
		super(URL);
	}
	
	@DontProguardClass
	public static class Data
	{
		public String token;
		public String uid;
	}
}
