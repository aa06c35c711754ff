/*
 * Declares a GmJSONResponse typed to GameRoomInfo, keyed by the string "SaveGameRoomResp" that the
 * constructor hands to the base.
 */
package com.garvato.core.strategy.gameservice;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.strategy.model.GameRoomInfo;

@DontProguardClass
public class SaveGameRoomResp extends GmJSONResponse<GameRoomInfo> {
	public static final String URL = "SaveGameRoomResp";
	
	public SaveGameRoomResp()
	{
		super(URL);
	}
}
